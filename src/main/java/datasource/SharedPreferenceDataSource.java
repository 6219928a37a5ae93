/*
 * The preferences of PreferencesProvider, with a flag read as a Single.
 */
package datasource;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.rxjava3.core.Single;

public final class SharedPreferenceDataSource extends PreferencesProvider {

    public SharedPreferenceDataSource(Context context) {
        super(context);
    }

    public SharedPreferences getSharedPreferences() {
        return getPreferences();
    }

    /**
     * The read runs only on subscription and repeats for every subscriber, so later writes are
     * seen. If key is absent, defaultValue is emitted.
     */
    public Single<Boolean> getBoolean(String key, boolean defaultValue) {
        return Single.fromCallable(() -> getPreferences().getBoolean(key, defaultValue));
    }
}
