/*
 * Stand-in for the element type of TrackList, from an unidentified library the app's inlined code carries (not served) (type only).
 */
package app.playlist;

public interface Schema {
}
