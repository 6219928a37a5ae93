/*
 * A new session token.
 */
package app.usecase;

import app.exercise.report.Result;
import io.reactivex.rxjava3.core.Single;

public interface TokenUseCase {
    Single<Result<String>> getToken();
}
