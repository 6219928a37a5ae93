/*
 * Single-method callback that DetectorGroup uses to forward each MarkerInterface.
 */
package app.encoding;

public interface DetectorListener {
    void dispatch(MarkerInterface markerInterface);
}
