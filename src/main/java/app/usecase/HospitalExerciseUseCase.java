/*
 * The exercise groups a hospital request prescribes.
 */
package app.usecase;

import java.util.List;

import app.exercise.report.Result;
import app.pose2.ExerciseGroup;
import com.rentero.common.domain.model.HospitalRequest;
import io.reactivex.rxjava3.core.Single;

public interface HospitalExerciseUseCase {
    /**
     * The groups arrive as a Result inside a Single, the same Result type HospitalExerciseCombiner
     * builds from the two lookups.
     */
    Single<Result<List<ExerciseGroup>>> execute(HospitalRequest hospitalRequest);
}
