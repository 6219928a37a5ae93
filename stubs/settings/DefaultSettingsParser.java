/*
 * Stand-in for Firebase Crashlytics' DefaultSettingsJsonTransform: firebase-crashlytics 18.4.3 is
 * served, but keeps this class and its constructor package-private (not served as public API).
 */
package settings;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;

import org.json.JSONObject;

public class DefaultSettingsParser implements SettingsParser {
    @Override
    public SettingsData parse(CurrentTimeProvider clock, JSONObject json) {
        return new SettingsData(json);
    }
}
