/*
 * The app environment (msgType 11005) as the use cases read it.
 */
package app.data;

import com.rentero.common.data.entity.AppEnvironmentEntity;
import com.rentero.common.data.entity.ResultEntity;

import io.reactivex.rxjava3.core.Single;

public interface AppEnvironmentRepository {
    Single<ResultEntity<AppEnvironmentEntity>> getAppEnvironment();
}
