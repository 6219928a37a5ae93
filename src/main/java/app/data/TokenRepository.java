/*
 * The session token: each call asks the server for a new one.
 */
package app.data;

import com.rentero.common.data.entity.ResultEntity;

import io.reactivex.rxjava3.core.Single;

public interface TokenRepository {
    Single<ResultEntity<String>> getToken();
}
