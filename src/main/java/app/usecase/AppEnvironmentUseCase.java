/*
 * The app environment as the app reads it.
 */
package app.usecase;

import app.exercise.report.AppEnvironment;
import app.exercise.report.Result;
import io.reactivex.rxjava3.core.Single;

public interface AppEnvironmentUseCase {
    Single<Result<AppEnvironment>> getAppEnvironment();
}
