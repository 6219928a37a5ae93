/*
 * The gateway's connection environment: reading the named JSON sets up the API data sources.
 */
package app.data;

import com.rentero.common.data.entity.ResultEntity;

import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;

public interface ConnectionEnvironmentRepository {
    Single<ResultEntity<Unit>> getConnectionEnvironment(String jsonName);
}
