/*
 * Retrofit interface whose three calls all POST an HttpRequestEntity body to the base URL itself.
 * They differ only in the response payload type each one declares.
 */
package app.api;

import com.rentero.common.data.entity.HttpRequestEntity;
import com.rentero.common.data.entity.HttpResponseEntity;

import hm.h_2;

import json.m_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UploadService {
    @POST(".")
    h_2<HttpResponseEntity<Object>> sendBatch(@Body HttpRequestEntity entity);

    @POST(".")
    h_2<HttpResponseEntity<Object>> sendEvent(@Body HttpRequestEntity entity);

    @POST(".")
    h_2<HttpResponseEntity<m_2>> sendRecord(@Body HttpRequestEntity entity);
}
