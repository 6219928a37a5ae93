/*
 * Reads and writes the effect volume through EffectVolumeRepository. getEffectVolume calls map on
 * the stored value with a ResultMapper wrapping ToResult, whose body hands each ResultEntity to
 * Schema.toResult, giving a Result of Float. setVolume forwards the float straight to the
 * repository and returns nothing.
 */
package app.usecase.impl;

import io.reactivex.rxjava3.core.Single;
import com.rentero.common.data.entity.ResultEntity;

import app.data.EffectVolumeRepository;
import app.exercise.report.Result;
import app.exercise3.ExerciseMapper;
import app.usecase.EffectVolumeUseCase;
import app.usecase.Schema;
import repository.ResultMapper;

import kotlin.jvm.internal.Lambda;

public final class EffectVolumeUseCaseImpl implements EffectVolumeUseCase {
    public final EffectVolumeRepository repository;

    @Override
    public Single<Result<Float>> getEffectVolume() {
        Single single = this.repository.getEffectVolume();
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
        return single.map(new ResultMapper(new ToResult(), 17));
    }

    @Override
    public void setVolume(float effectVolume) {
        // Any float, including negatives or NaN, is passed on as is, because no bounds are applied
        // here.
        this.repository.setEffectVolume(effectVolume);
    }

    public EffectVolumeUseCaseImpl(EffectVolumeRepository effectVolumeRepository) {
        super();
        ExerciseMapper.requireNotNullParameter(effectVolumeRepository, "effectVolumeRepository");
        this.repository = effectVolumeRepository;
    }

}
