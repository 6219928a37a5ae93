/*
 * Builds a hospital request's exercise groups from the exercises and the partner's exercise videos:
 * one group per prescribed exercise, in the request's order, its sets numbered on across the
 * whole routine. An error from either lookup becomes a Failure; a prescribed exercise without its
 * exercise or video throws NoSuchElementException.
 */
package app.support;

import com.rentero.common.data.entity.ExerciseVideosData;
import com.rentero.common.data.entity.ExerciseVideosEntity;
import com.rentero.common.data.entity.ResultEntity;
import com.rentero.common.data.entity.exercise.ExerciseEntity;
import com.rentero.common.domain.model.HospitalExerciseRequest;
import com.rentero.common.domain.model.HospitalRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import app.exercise.report.Result;
import app.pose2.ExerciseGroup;
import app.usecase.impl.HospitalExercisesUseCaseImpl;
import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Merges the exercises lookup and the videos lookup into one Result; as an RxJava BiFunction it
 * receives both answers together and yields either a Failure or the full list of groups.
 */
public final class HospitalExerciseCombiner implements BiFunction<ResultEntity<List<ExerciseEntity>>, ResultEntity<ExerciseVideosEntity>, Result<List<ExerciseGroup>>> {
    /**
     * Supplies the validator that turns each prescribed exercise, its entity and its video into a
     * group.
     */
    public final HospitalExercisesUseCaseImpl useCase;
    /**
     * Gives the order of the groups and each exercise's set count.
     */
    public final HospitalRequest request;

    public HospitalExerciseCombiner(HospitalExercisesUseCaseImpl useCase, HospitalRequest request) {
        this.useCase = useCase;
        this.request = request;
    }

    @Override
    public Result<List<ExerciseGroup>> apply(ResultEntity<List<ExerciseEntity>> exercisesResult, ResultEntity<ExerciseVideosEntity> videosResult) {
        // The exercises answer is checked first, so when both lookups fail, the Failure carries
        // the exercises' status and message.
        if (exercisesResult instanceof ResultEntity.Error) {
            ResultEntity.Error<?> error = (ResultEntity.Error<?>) exercisesResult;
            return new Result.Failure<>(error.getStatus(), error.getMessage());
        }
        if (videosResult instanceof ResultEntity.Error) {
            ResultEntity.Error<?> error = (ResultEntity.Error<?>) videosResult;
            return new Result.Failure<>(error.getStatus(), error.getMessage());
        }
        // Each answer that is not an Error is cast to Data here.
        List<ExerciseEntity> exercises = ((ResultEntity.Data<List<ExerciseEntity>>) exercisesResult).getData();
        List<ExerciseVideosData> videos = ((ResultEntity.Data<ExerciseVideosEntity>) videosResult).getData().getExerciseVideos();
        List<ExerciseGroup> groups = new ArrayList<>();
        // The first set number of the next group. For example, requests with 3 and 2 sets start at
        // 0 and 3, and a third would start at 5.
        int setIndex = 0;
        // An empty exercise list gives a Success with an empty list.
        for (HospitalExerciseRequest exerciseRequest : request.getExerciseList()) {
            groups.add(useCase.validator.buildExercise(findExercise(exercises, exerciseRequest), findVideo(videos, exerciseRequest), exerciseRequest, setIndex));
            setIndex += exerciseRequest.getSetCount();
        }
        return new Result.Success<>(groups);
    }

    /**
     * Matches on exercise id alone, and the first match wins.
     */
    private static ExerciseEntity findExercise(List<ExerciseEntity> exercises, HospitalExerciseRequest exerciseRequest) {
        for (ExerciseEntity exercise : exercises) {
            // An exercise with a null id never matches.
            if (exercise.getExerciseId() != null && exercise.getExerciseId() == exerciseRequest.getExerciseId()) {
                return exercise;
            }
        }
        // The exception leaves apply, so no partial list of groups is returned.
        throw new NoSuchElementException("No exercise " + exerciseRequest.getExerciseId());
    }

    /**
     * Needs both the exercise id and the name id to match, unlike findExercise; the first match
     * wins.
     */
    private static ExerciseVideosData findVideo(List<ExerciseVideosData> videos, HospitalExerciseRequest exerciseRequest) {
        for (ExerciseVideosData video : videos) {
            if (video.getExerciseId() == exerciseRequest.getExerciseId() && video.getExerciseNameId() == exerciseRequest.getExerciseNameId()) {
                return video;
            }
        }
        throw new NoSuchElementException("No video for exercise " + exerciseRequest.getExerciseId());
    }
}
