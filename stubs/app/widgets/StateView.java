/*
 * Stand-in for a state view of an unidentified library the app's inlined code carries (not
 * served): a state number with the view it came from, and a progress from 0 to 1.
 */
package app.widgets;

public class StateView {
    public int state;
    public float progress;

    public void setState(int state, StateView source) {
        this.state = state;
    }

    public void setProgress(float progress, boolean animate) {
        this.progress = progress;
    }
}
