package repository;

import android.content.SharedPreferences;

import com.rentero.common.data.entity.ResultEntity;
import datasource.PreferencesProvider;
import hm.g_2;
import hm.h_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import source.EffectVolumeSource;
import xm.a_2;

public final class EffectVolumeRepository implements EffectVolumeSource {
    public final PreferencesProvider dataSource;

    @Override
    public h_2<ResultEntity<Float>> fetchEffectVolume() {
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
        h_2 single = h_2.c(preferencesProvider.getPreferences().getFloat("EFFECT_VOLUME", 0.5f));
        g_2 scheduler = a_2.b;
        h_2 map = single.h(scheduler).e(scheduler).d(new ResultMapper(new FloatMapper(), 2));
        return map;
    }

    @Override
    public void saveEffectVolume(float f) {
        SharedPreferences.Editor editor = this.dataSource.getPreferences().edit();
        editor.putFloat("EFFECT_VOLUME", f);
        editor.apply();
    }

    public EffectVolumeRepository(PreferencesProvider preferencesProvider) {
        this.dataSource = preferencesProvider;
    }
}
