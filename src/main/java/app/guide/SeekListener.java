/*
 * Single-method callback for reporting a seek, given as an int position.
 */
package app.guide;

public interface SeekListener {
    void onSeek(int i);
}
