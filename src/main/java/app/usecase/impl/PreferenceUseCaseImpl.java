/*
 * Exposes an on/off setting kept in PreferenceRepository through ExerciseUISwitchingGuideUseCase.
 * execute writes straight through. isEnabled calls map on the stored value with a ResultMapper
 * wrapping ToResult, whose body hands the ResultEntity to Schema.toResult, giving a Result of
 * Boolean.
 */
package app.usecase.impl;

import io.reactivex.rxjava3.core.Single;
import com.rentero.common.data.entity.ResultEntity;

import app.data.PreferenceRepository;
import app.exercise.report.Result;
import app.exercise3.ExerciseMapper;
import app.usecase.ExerciseUISwitchingGuideUseCase;
import app.usecase.Schema;
import repository.ResultMapper;

import kotlin.jvm.internal.Lambda;

public final class PreferenceUseCaseImpl implements ExerciseUISwitchingGuideUseCase {
    public final PreferenceRepository repository;

    public PreferenceUseCaseImpl(PreferenceRepository repository) {
        ExerciseMapper.requireNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public void execute(boolean isEnabled) {
        // The write returns nothing, so a caller wanting to confirm the stored value must call
        // isEnabled afterwards.
        this.repository.setEnabled(isEnabled);
    }

    @Override
    public Single<Result<Boolean>> isEnabled() {
        Single single = this.repository.isEnabled();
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
        return single.map(new ResultMapper(new ToResult(), 22));
    }
}
