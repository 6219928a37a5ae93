/*
 * Where an exercise run stands: not started, running, stopped for now, or finished.
 */
package app.session;

public enum SessionStatus {
    NONE,
    START,
    STOP,
    FINISH
}
