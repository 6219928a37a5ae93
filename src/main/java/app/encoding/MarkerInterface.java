/*
 * Empty interface with no methods, used only as a type marker.
 */
package app.encoding;

public interface MarkerInterface {
}
