/*
 * Retrofit interface whose calls all POST an HttpRequestEntity body to the base URL itself.
 * They differ only in the response payload type each one declares. The repositories use request,
 * query, submit and call through network.HttpDataSource.
 */
package app.api;

import com.rentero.common.data.entity.HttpRequestEntity;
import com.rentero.common.data.entity.HttpResponseEntity;

import io.reactivex.rxjava3.core.Single;

import com.google.gson.JsonObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UploadService {
    @POST(".")
    Single<HttpResponseEntity<Object>> sendBatch(@Body HttpRequestEntity entity);

    @POST(".")
    Single<HttpResponseEntity<Object>> sendEvent(@Body HttpRequestEntity entity);

    @POST(".")
    Single<HttpResponseEntity<JsonObject>> sendRecord(@Body HttpRequestEntity entity);

    @POST(".")
    Single<HttpResponseEntity<Object>> request(@Body HttpRequestEntity entity);

    @POST(".")
    Single<HttpResponseEntity<Object>> query(@Body HttpRequestEntity entity);

    @POST(".")
    Single<HttpResponseEntity<Object>> submit(@Body HttpRequestEntity entity);

    @POST(".")
    Single<HttpResponseEntity<Object>> call(@Body HttpRequestEntity entity);
}
