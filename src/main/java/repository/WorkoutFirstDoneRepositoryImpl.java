/*
 * Persists and reads a flag that tells whether the first workout has been completed. The flag is
 * kept under the WORKOUT_FIRST_DONE SharedPreferences key and defaults to false.
 */
package repository;

import android.content.SharedPreferences;

import com.rentero.common.data.entity.ResultEntity;

import io.reactivex.rxjava3.core.Single;
import datasource.SharedPreferenceDataSource;
import app.data.FlagRepository;

public final class WorkoutFirstDoneRepositoryImpl implements FlagRepository {

    public final SharedPreferenceDataSource sharedPreferenceDataSource;

    public WorkoutFirstDoneRepositoryImpl(SharedPreferenceDataSource sharedPreferenceDataSource) {
        super();
        this.sharedPreferenceDataSource = sharedPreferenceDataSource;
    }

    @Override
    public void setFlag(boolean isFirstDone) {
        SharedPreferences.Editor editor = sharedPreferenceDataSource.getSharedPreferences().edit();
        editor.putBoolean("WORKOUT_FIRST_DONE", isFirstDone);
        // apply updates memory at once and writes to disk in the background, and it gives no
        // failure result.
        editor.apply();
    }

    @Override
    public Single<ResultEntity<Boolean>> getFlag() {
        // An unset key reads as false. This must use the same key as setFlag.
        return sharedPreferenceDataSource.getBoolean("WORKOUT_FIRST_DONE", false)
                .map(new ResultMapper(it -> new ResultEntity.Data<>((Boolean) it), 14));
    }
}
