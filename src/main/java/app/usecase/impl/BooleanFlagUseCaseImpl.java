/*
 * Keeps a yes/no flag in FlagRepository for WorkoutFirstDoneUseCase. getFlag calls map on the stored
 * value with a ResultMapper wrapping ToResult, whose body hands each ResultEntity to
 * Schema.toResult, giving a Result of Boolean. setFlag writes the given value straight through and
 * returns nothing.
 */
package app.usecase.impl;

import io.reactivex.rxjava3.core.Single;
import com.rentero.common.data.entity.ResultEntity;

import app.data.FlagRepository;
import app.exercise.report.Result;
import app.exercise3.ExerciseMapper;
import app.usecase.Schema;
import app.usecase.WorkoutFirstDoneUseCase;
import repository.ResultMapper;

import kotlin.jvm.internal.Lambda;

public final class BooleanFlagUseCaseImpl implements WorkoutFirstDoneUseCase {
    public final FlagRepository repository;

    public BooleanFlagUseCaseImpl(FlagRepository repository) {
        super();
        ExerciseMapper.requireNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Single<Result<Boolean>> getFlag() {
        Single single = this.repository.getFlag();
        final class ToResult extends Lambda implements jn.l_2 {
            ToResult() {
                super(1);
            }

            @Override
            public Object a(Object value) {
                ResultEntity it = (ResultEntity) value;
                ExerciseMapper.requireNotNullWithName(it, "it");
                return Schema.toResult(it);
            }
        }
        return single.map(new ResultMapper(new ToResult(), 27));
    }


    @Override
    public void setFlag(boolean isDone) {
        // No Result or read-back comes from this write, so a caller needing the new value must
        // call getFlag.
        this.repository.setFlag(isDone);
    }
}
