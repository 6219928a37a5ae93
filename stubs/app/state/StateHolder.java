/*
 * Stand-in for an enabled-state holder of an unidentified library the app's inlined code carries
 * (not served), and its listener, which holds the holder it switches.
 */
package app.state;

public class StateHolder {
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static class Listener {
        public final StateHolder holder;

        public Listener(StateHolder holder) {
            this.holder = holder;
        }
    }
}
