/*
 * The app's shared preferences (effect volume, guide shown, first workout done): one file, the
 * package's default preferences.
 */
package datasource;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesProvider {
    private final SharedPreferences preferences;

    public PreferencesProvider(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
