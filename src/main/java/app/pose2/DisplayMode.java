/*
 * Lists three display modes, KEY, START and ALL, carrying no data.
 */
package app.pose2;

public enum DisplayMode {
    KEY, START, ALL;

    private DisplayMode() {
    }
}
