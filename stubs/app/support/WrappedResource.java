/*
 * Stand-in for a closeable resource, from an unidentified library the app's inlined code carries (not served).
 */
package app.support;

public interface WrappedResource {
    void close();
}
