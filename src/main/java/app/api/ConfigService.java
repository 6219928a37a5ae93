/*
 * Retrofit interface that fetches a JSON config by putting the given name into the GET path.
 */
package app.api;

import com.rentero.common.data.entity.HttpResponseEntity;

import hm.h_2;

import json.m_2;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ConfigService {
        @GET("{targetJson}")
    h_2<HttpResponseEntity<m_2>> fetchConfig(@Path("targetJson") String targetJson);
}
