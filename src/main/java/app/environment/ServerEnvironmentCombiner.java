/*
 * Joins the session token and the app environment: a token failure fails the whole, otherwise
 * the app environment's result is the server environment.
 */
package app.environment;

import app.exercise.report.AppEnvironment;
import app.exercise.report.Result;
import io.reactivex.rxjava3.functions.BiFunction;

public final class ServerEnvironmentCombiner implements BiFunction<Result<String>, Result<AppEnvironment>, Result<AppEnvironment>> {
    public static final ServerEnvironmentCombiner INSTANCE = new ServerEnvironmentCombiner();

    private ServerEnvironmentCombiner() {
    }

    @Override
    public Result<AppEnvironment> apply(Result<String> token, Result<AppEnvironment> appEnvironment) {
        if (token instanceof Result.Failure) {
            Result.Failure<String> failure = (Result.Failure<String>) token;
            return new Result.Failure<>(failure.status, failure.message);
        }
        return appEnvironment;
    }
}
