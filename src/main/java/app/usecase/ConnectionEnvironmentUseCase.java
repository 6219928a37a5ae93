/*
 * Reads the gateway's connection environment and sets up the API data sources from it.
 */
package app.usecase;

import app.exercise.report.Result;
import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;

public interface ConnectionEnvironmentUseCase {
    Single<Result<Unit>> getConnectionEnvironment(String jsonName);
}
