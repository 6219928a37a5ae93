/*
 * Whether the first workout is done.
 */
package app.usecase;

import app.exercise.report.Result;
import io.reactivex.rxjava3.core.Single;

public interface WorkoutFirstDoneUseCase {
    Single<Result<Boolean>> getFlag();

    void setFlag(boolean done);
}
