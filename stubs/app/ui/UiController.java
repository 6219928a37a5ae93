/*
 * Stand-in for a UI flag controller of an unidentified library the app's inlined code carries (not
 * served): its delegate sets and clears flag bits.
 */
package app.ui;

public class UiController {
    public final Flags delegate = new Flags();

    public static class Flags {
        public int flags;

        public void apply(int flag) {
            flags |= flag;
        }

        public void clear(int flag) {
            flags &= ~flag;
        }
    }
}
