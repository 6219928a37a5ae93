/*
 * Stand-in for Volley's NetworkDispatcher as the WaitingRequestManager copy in ObjectHolder names it: a
 * thread with a quit flag (not served in this shape: the served one keeps the flag private).
 */
package app.metrics;

public class DispatchThread extends Thread {
    public volatile boolean quit;
}
