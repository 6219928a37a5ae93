package devserver;

import static org.junit.Assert.assertTrue;

import app.exercise.report.Result;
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
}
