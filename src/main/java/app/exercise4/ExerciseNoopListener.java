/*
 * Holds one shared ads-initialization listener in INSTANCE whose onInitializationComplete reads a
 * static constant and otherwise ignores the value it receives.
 */
package app.exercise4;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class ExerciseNoopListener implements OnInitializationCompleteListener {
    public static final ExerciseNoopListener INSTANCE = new ExerciseNoopListener();

    @Override
    public final void onInitializationComplete(InitializationStatus value) {
        int i = VideoExerciseFragment.NO_FLAGS;
    }
}
