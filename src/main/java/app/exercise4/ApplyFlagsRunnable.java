/*
 * Captures two flags at construction and, when run, passes them unchanged to the guide panel's
 * setCollapsed. The panel state applied is therefore the one chosen when the runnable was created.
 */
package app.exercise4;

import app.binding.RoutineBinding;

public final class ApplyFlagsRunnable implements Runnable {
    public final RoutineBinding binding;
    public final boolean value;
    public final boolean visible;

    public ApplyFlagsRunnable(RoutineBinding routineBinding, boolean z, boolean z2) {
        this.binding = routineBinding;
        this.value = z;
        this.visible = z2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.binding.countDownView.showCountDown(this.value, this.visible);
    }
}
