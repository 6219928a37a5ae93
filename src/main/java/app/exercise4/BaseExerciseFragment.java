/*
 * Gives exercise fragments two shared steps. loadApiConfig reads the API URL and token from the
 * fragment arguments and installs them globally. showDataError reports bad input and backs out of
 * the screen.
 */
package app.exercise4;

import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import app.base.BaseFragment;
import datasource.AppState;
import network.HttpDataSource;
import core.constants.StringHolder;
import kotlin.text.StringsKt;
import screen.FullscreenActivity;

public class BaseExerciseFragment extends BaseFragment {
    /**
     * A missing bundle or key counts as an empty string. Only when both values contain
     * non-whitespace text is the token stored in StringHolder.value and are both AppState data sources
     * rebuilt on the same URL; otherwise showDataError runs.
     */
    public void loadApiConfig() {
        Bundle bundle = getArguments();
        String token = null;
        String tokenValue = "";
        String apiUrl;
        if (bundle != null) {
            apiUrl = bundle.getString("KEY_API_URL", "");
        } else {
            apiUrl = null;
        }
        if (apiUrl == null) {
            apiUrl = "";
        }
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            token = bundle2.getString("KEY_TOKEN", "");
        }
        if (token != null) {
            tokenValue = token;
        }
        if (!StringsKt.isBlank(tokenValue) && !StringsKt.isBlank(apiUrl)) {
            StringHolder.value = tokenValue;
            AppState.tokenHttpDataSource = new HttpDataSource(apiUrl, false);
            AppState.httpDataSource = new HttpDataSource(apiUrl, false);
        } else {
            showDataError();
        }
    }

    public final void showDataError() {
        // The host activity must be a FullscreenActivity or the cast throws; after the short "data
        // error" toast, it triggers the activity's back handling.
        ComponentActivity activity = (FullscreenActivity) requireActivity();
        Toast.makeText(activity, "data error", Toast.LENGTH_SHORT).show();
        activity.onBackPressed();
    }
}
