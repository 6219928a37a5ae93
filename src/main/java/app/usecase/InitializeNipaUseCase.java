/*
 * The server environment: the gateway's connection environment for the named JSON, then the
 * session token and the app environment.
 */
package app.usecase;

import app.exercise.report.AppEnvironment;
import app.exercise.report.Result;
import io.reactivex.rxjava3.core.Single;

public interface InitializeNipaUseCase {
    Single<Result<AppEnvironment>> getServerEnvironment(String jsonName);
}
