/*
 * Guards a wrapped resource against double closing: the closed flag, set under the object lock
 * before delegating, makes later close calls no-ops.
 */
package app.support;

public final class CloseOnceWrapper extends CloseableWrapper {

    public boolean closed = false;

    public CloseOnceWrapper(WrappedResource delegate) {
        super(delegate);
    }

    // Only the first call is passed on to the wrapped resource.
    @Override
    public synchronized void close() {
        if (!this.closed) {
            this.closed = true;
            super.close();
        }
    }
}
