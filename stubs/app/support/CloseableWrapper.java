/*
 * Stand-in for a wrapper that hands close on to the resource it wraps, from an unidentified library the app's inlined code carries (not served).
 */
package app.support;

public class CloseableWrapper {
    public final WrappedResource delegate;

    public CloseableWrapper(WrappedResource delegate) {
        this.delegate = delegate;
    }

    public void close() {
        delegate.close();
    }
}
