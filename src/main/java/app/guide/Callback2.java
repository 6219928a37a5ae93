/*
 * Single-method callback, invoked with no arguments once some work has completed.
 */
package app.guide;

public interface Callback2 {
    void onCompleted();
}
