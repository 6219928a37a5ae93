/*
 * Stands in for the ML Kit GPU-info type that ads.core.OpenGlVersionPattern holds
 * (ML Kit's acceleration internals are not served). The holder never reads it.
 */
package gl;

public final class GlVersionSpec {
    private GlVersionSpec() {
    }
}
