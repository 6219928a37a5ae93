/*
 * Stand-in for the hook interface of an unidentified library the app's inlined code carries
 * (not served): a hook receives events.
 */
package app.hooks;

public final class Hooks {
    private Hooks() {
    }

    public interface Hook {
        void onEvent(HookEvent event);
    }
}
