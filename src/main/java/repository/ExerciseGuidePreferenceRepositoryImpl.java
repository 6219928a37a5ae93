/*
 * Stores and reads a flag that records whether the exercise UI switching guide has been shown. The
 * flag lives under one SharedPreferences key and defaults to false.
 */
package repository;

import android.content.SharedPreferences;

import com.rentero.common.data.entity.ResultEntity;

import io.reactivex.rxjava3.core.Single;
import datasource.SharedPreferenceDataSource;
import app.data.PreferenceRepository;

public final class ExerciseGuidePreferenceRepositoryImpl implements PreferenceRepository {

    public final SharedPreferenceDataSource sharedPreferenceDataSource;

    /**
     * The data source is supplied by the caller and shared by both methods.
     */
    public ExerciseGuidePreferenceRepositoryImpl(SharedPreferenceDataSource sharedPreferenceDataSource) {
        super();
        this.sharedPreferenceDataSource = sharedPreferenceDataSource;
    }

    @Override
    public void setEnabled(boolean isShown) {
        SharedPreferences.Editor editor = sharedPreferenceDataSource.getSharedPreferences().edit();
        editor.putBoolean("EXERCISE_UI_SWITCHING_GUIDE_SHOWED", isShown);
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // and it reports no failure.
        editor.apply();
    }

    @Override
    public Single<ResultEntity<Boolean>> isEnabled() {
        // This must use the same key as setEnabled. A flag that was never written reads as
        // false, and the Boolean is wrapped as ResultEntity.Data.
        return sharedPreferenceDataSource.getBoolean("EXERCISE_UI_SWITCHING_GUIDE_SHOWED", false)
                .map(new ResultMapper(it -> new ResultEntity.Data<>((Boolean) it), 10));
    }
}
