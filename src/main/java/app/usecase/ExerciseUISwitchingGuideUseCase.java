/*
 * Whether the exercise UI switching guide was shown: execute stores it.
 */
package app.usecase;

import app.exercise.report.Result;
import io.reactivex.rxjava3.core.Single;

public interface ExerciseUISwitchingGuideUseCase {
    void execute(boolean shown);

    Single<Result<Boolean>> isEnabled();
}
