/*
 * An enabled back-press callback; while it is registered, it consumes presses before any default
 * handling.
 */
package app.exercise4;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback() {
        super(true);
    }

    // Swallows back presses.
    @Override
    public void handleOnBackPressed() {
    }
}
