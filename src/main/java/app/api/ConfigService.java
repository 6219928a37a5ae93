/*
 * Retrofit interface that fetches a JSON config by putting the given name into the GET path.
 */
package app.api;

import com.rentero.common.data.entity.HttpResponseEntity;

import io.reactivex.rxjava3.core.Single;

import com.google.gson.JsonObject;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ConfigService {
        @GET("{targetJson}")
    Single<HttpResponseEntity<JsonObject>> fetchConfig(@Path("targetJson") String targetJson);
}
