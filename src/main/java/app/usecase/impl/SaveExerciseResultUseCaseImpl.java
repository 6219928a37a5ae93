/*
 * Saves an exercise result group together with a list of results. save copies
 * the domain group into an ExerciseResultGroupEntity field by field and converts the separate
 * result list with this class's ExerciseResultMapper. It hands both to the repository and maps the
 * ResultEntity it gets back into a Result of Object. The group's own attached results go through
 * the result mapper held inside the group mapper, so two result mappers are involved.
 */
package app.usecase.impl;

import io.reactivex.rxjava3.core.Single;
import com.rentero.common.data.entity.ExerciseResultEntity;
import com.rentero.common.data.entity.ExerciseResultGroupEntity;
import com.rentero.common.data.entity.ResultEntity;

import java.util.ArrayList;
import java.util.List;

import app.data.ExerciseResultRepository;
import app.exercise.report.ExerciseResult;
import app.exercise.report.ExerciseResultGroup;
import app.exercise.report.Result;
import app.exercise3.ExerciseMapper;
import app.mapper.ExerciseResultGroupMapper;
import app.metrics.ExerciseResultMapper;
import app.usecase.ExerciseResultUseCase;
import repository.ResultMapper;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Lambda;

public final class SaveExerciseResultUseCaseImpl implements ExerciseResultUseCase {
    public final ExerciseResultRepository repository;
    public final ExerciseResultMapper exerciseResultMapper;
    public final ExerciseResultGroupMapper exerciseResultGroupMapper;

    @Override
    public Single<Result<Object>> save(ExerciseResultGroup exerciseResultGroup, List<ExerciseResult> exerciseResults) {
        ExerciseMapper.requireNotNullParameter(exerciseResultGroup, "exerciseResultGroup");
        ExerciseMapper.requireNotNullParameter(exerciseResults, "exerciseResults");
        ExerciseResultGroupMapper groupMapper = this.exerciseResultGroupMapper;
        ExerciseMapper.requireNotNullParameter(exerciseResultGroup, "model");
        // results already attached to the group, converted with the group mapper's result mapper
        Iterable groupResults = exerciseResultGroup.userExerciseResults;
        ArrayList<ExerciseResultEntity> groupResultEntities;
        // A null list of attached results is passed on as null, while an empty one becomes an
        // empty list.
        if (groupResults != null) {
            groupResultEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupResults, 10));
            for (ExerciseResult item : (Iterable<ExerciseResult>) groupResults) {
                // The field is cast to ExerciseResultMapper before use, so a mapper of another
                // type there would fail with a ClassCastException.
                groupResultEntities.add(((ExerciseResultMapper) groupMapper.exerciseResultMapper).map(item));
            }
        } else {
            groupResultEntities = null;
        }
        // Primitive fields are boxed into the entity in this exact constructor order, while the
        // id, the strings and point go in unboxed. Swapping two same-typed arguments, such as
        // totalGood and totalNotBad, would compile but store wrong values.
        ExerciseResultGroupEntity groupEntity = new ExerciseResultGroupEntity(exerciseResultGroup.userExerciseResultGroupId,
                Long.valueOf(exerciseResultGroup.userId), Long.valueOf(exerciseResultGroup.videoId),
                exerciseResultGroup.startTime, Double.valueOf(exerciseResultGroup.calorie),
                Integer.valueOf(exerciseResultGroup.rank), Integer.valueOf(exerciseResultGroup.maxCombo),
                Integer.valueOf(exerciseResultGroup.totalSeconds), Integer.valueOf(exerciseResultGroup.totalScore),
                Integer.valueOf(exerciseResultGroup.totalPerfect), Integer.valueOf(exerciseResultGroup.totalGood),
                Integer.valueOf(exerciseResultGroup.totalNotBad), Integer.valueOf(exerciseResultGroup.emojiSendCount),
                exerciseResultGroup.updateTime, exerciseResultGroup.videoTitle, exerciseResultGroup.point,
                groupResultEntities);
        // The separately passed results are converted in order with this class's own
        // ExerciseResultMapper, so an empty list sends an empty list to the repository.
        ArrayList<ExerciseResultEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(exerciseResults, 10));

        for (ExerciseResult item : exerciseResults) {
            destination.add(this.exerciseResultMapper.map(item));
        }

        // The repository is called only after both conversions finish, so an exception in either
        // mapper stops before anything is sent.
        Single single = this.repository.saveExerciseResultGroup(groupEntity, destination);
        final class ToResult extends Lambda implements jn.l_2 {
            ToResult() {
                super(1);
            }

            @Override
            public Object a(Object value) {
                ResultEntity it = (ResultEntity) value;
                ExerciseMapper.requireNotNullWithName(it, "it");
                ExerciseMapper.requireNotNullParameter(it, "resultEntity");
                Result result;
                if (it instanceof ResultEntity.Data) {
                    // The Data payload goes into Success without conversion, which matches the
                    // Object result type.
                    result = new Result.Success<>(((ResultEntity.Data) it).getData());
                } else {
                    if (!(it instanceof ResultEntity.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ResultEntity.Error error = (ResultEntity.Error) it;
                    // The failure is built as in the group query: the raw status plus
                    // status|type|message.
                    result = new Result.Failure<>(error.getStatus(),
                            error.getStatus() + "|" + error.getType() + "|" + error.getMessage());
                }
                return result;
            }
        }
        return single.map(new ResultMapper(new ToResult(), 21));
    }

    public SaveExerciseResultUseCaseImpl(ExerciseResultRepository exerciseResultRepository) {
        ExerciseMapper.requireNotNullParameter(exerciseResultRepository, "exerciseResultRepository");
        this.repository = exerciseResultRepository;
        this.exerciseResultMapper = new ExerciseResultMapper(5);
        this.exerciseResultGroupMapper = new ExerciseResultGroupMapper(0);
    }
}
