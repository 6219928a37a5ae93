/*
 * Stand-in for an unidentified ML Kit internal loader (ML Kit's logging internals are not served),
 * under the name the code uses: ensureLoaded() makes sure its library is loaded. Nothing native
 * is loaded here.
 */
package app.encoding;

public final class Bootstrap {
    private Bootstrap() {
    }

    public static void ensureLoaded() {
    }
}
