/*
 * Stands in for ML Kit's installation-token store (ML Kit's installation-id internals are not
 * served): keeps the token and its expiry in the app's shared preferences.
 */
package ads.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class TokenStore {
    public final SharedPreferences preferences;

    public TokenStore(Context context) {
        preferences = context.getSharedPreferences("mlkit_installation_id", Context.MODE_PRIVATE);
    }

    public InstallationToken load(TaskCompleter task) {
        String token = preferences.getString("token", null);
        return token == null ? null : new InstallationToken(token, preferences.getLong("expiresAt", 0L));
    }

    public void save(InstallationToken token, TaskCompleter task) {
        preferences.edit().putString("token", token.token).putLong("expiresAt", token.expiresAt).apply();
    }
}
