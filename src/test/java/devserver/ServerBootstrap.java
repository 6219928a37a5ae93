package devserver;

import static org.junit.Assert.assertTrue;

import app.exercise.report.Result;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import app.usecase.impl.AppEnvironmentUseCaseImpl;
import app.usecase.impl.ConnectionEnvironmentUseCaseImpl;
import app.usecase.impl.ServerEnvironmentUseCaseImpl;
import app.usecase.impl.TokenUseCaseImpl;
import core.constants.StringHolder;
import datasource.AppState;
import gateway.GatewayDataSource;
import repository.AppEnvironmentRepository;
import repository.ConnectionEnvironmentRepository;
import repository.SessionTokenRepositoryImpl;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Starts the server stand-in and takes the app through its gateway bootstrap (server environment
 * and token), as the app does before its first API call.
 */
public final class ServerBootstrap {
    private ServerBootstrap() {
    }

    /** Starts the server and bootstraps the gateway against it; returns the server's base URL. */
    public static String start(ExerciteServer server) throws Exception {
        String baseUrl = server.start();
        AppState.gatewayDataSource = new GatewayDataSource(baseUrl);
        StringHolder.value = "";
        Result<?> environment = new ServerEnvironmentUseCaseImpl(
                new ConnectionEnvironmentUseCaseImpl(new ConnectionEnvironmentRepository()),
                new TokenUseCaseImpl(new SessionTokenRepositoryImpl()),
                new AppEnvironmentUseCaseImpl(new AppEnvironmentRepository()))
                .getServerEnvironment("exercite.production.json").blockingGet();
        assertTrue(String.valueOf(environment), environment instanceof Result.Success);
        return baseUrl;
    }

    /** Posts one API message to the server as the app's JavaScript does (11003 gives a token); returns the reply. */
    public static JsonObject post(String baseUrl, int msgType, String token, JsonObject data) throws IOException {
        JsonObject request = new JsonObject();
        request.addProperty("msgType", msgType);
        request.addProperty("type", 0);
        request.addProperty("sessToken", token);
        request.add("data", data);
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(request.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
