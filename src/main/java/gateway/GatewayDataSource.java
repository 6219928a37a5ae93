/*
 * The gateway that hands out the connection environment (exercite.<flavor>.json).
 */
package gateway;

import app.api.ConfigService;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GatewayDataSource {
    public final ConfigService api;

    public GatewayDataSource(String baseUrl) {
        // Retrofit resolves ConfigService's relative paths against baseUrl, which must end in "/",
        // decodes bodies with Gson and lets methods return RxJava 3 types; with no client set,
        // Retrofit builds a plain OkHttpClient without interceptors.
        this.api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(ConfigService.class);
    }
}
