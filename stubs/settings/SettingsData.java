/*
 * Stand-in for Firebase Crashlytics' Settings. The served class (firebase-crashlytics 18.4.3) is
 * public, but only its package-private JSON transforms fill it from settings JSON; the stand-in
 * parsers above can't reach them, so this keeps the settings JSON a parser read (not served).
 */
package settings;

import org.json.JSONObject;

public class SettingsData {
    public final JSONObject json;

    public SettingsData(JSONObject json) {
        this.json = json;
    }
}
