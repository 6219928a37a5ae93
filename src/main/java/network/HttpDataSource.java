/*
 * One API server: Retrofit with Gson over OkHttp on the given base URL. With withToken the
 * ResultDecodingInterceptor refreshes an expired session token and repeats the call once.
 * getApi and client give the same service; every call is a POST of an HttpRequestEntity.
 */
package network;

import app.api.UploadService;
import app.net.intercept.ResultDecodingInterceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class HttpDataSource {
    private final UploadService api;

    public HttpDataSource(String baseUrl, boolean withToken) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ResultDecodingInterceptor(withToken))
                .build();
        this.api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(UploadService.class);
    }

    public UploadService getApi() {
        return api;
    }

    public UploadService client() {
        return api;
    }
}
