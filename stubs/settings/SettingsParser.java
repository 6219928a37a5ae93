/*
 * Stand-in for Firebase Crashlytics' SettingsJsonTransform: firebase-crashlytics 18.4.3 is served,
 * but keeps this interface package-private (not served as public API). Turns a settings JSON
 * object into settings, given the served clock (CurrentTimeProvider).
 */
package settings;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
    SettingsData parse(CurrentTimeProvider clock, JSONObject json) throws JSONException;
}
