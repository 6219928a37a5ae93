/*
 * Stores the effect volume as a float in SharedPreferences under EFFECT_VOLUME and hands it out as
 * a Single of ResultEntity. A read gives 0.5 when nothing was saved, and writes go through an
 * editor's apply.
 */
package repository;

import android.content.SharedPreferences;

import com.rentero.common.data.entity.ResultEntity;
import datasource.PreferencesProvider;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class EffectVolumeRepository implements app.data.EffectVolumeRepository {
    public final PreferencesProvider dataSource;

    @Override
    public Single<ResultEntity<Float>> getEffectVolume() {
        final class FloatMapper extends Lambda implements Function1 {
            public FloatMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Number number = (Float) obj;
                Float value = Float.valueOf(number.floatValue());
                return new ResultEntity.Data(value);
            }
        }
        PreferencesProvider preferencesProvider = this.dataSource;
        // Single.just takes a ready value, so the preference is read here, on the caller's thread.
        // The Single then emits that snapshot, even after a later setEffectVolume.
        Single single = Single.just(preferencesProvider.getPreferences().getFloat("EFFECT_VOLUME", 0.5f));
        Scheduler scheduler = Schedulers.io();
        // subscribeOn and observeOn move only the mapping onto the io scheduler. That mapping,
        // ResultMapper variant 2, wraps the float in ResultEntity.Data.
        Single map = single.subscribeOn(scheduler).observeOn(scheduler).map(new ResultMapper(new FloatMapper(), 2));
        return map;
    }

    @Override
    public void setEffectVolume(float f) {
        SharedPreferences.Editor editor = this.dataSource.getPreferences().edit();
        editor.putFloat("EFFECT_VOLUME", f);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next getEffectVolume sees the new value.
        editor.apply();
    }

    public EffectVolumeRepository(PreferencesProvider preferencesProvider) {
        this.dataSource = preferencesProvider;
    }
}
