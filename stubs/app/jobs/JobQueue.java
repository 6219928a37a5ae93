/*
 * Stand-in for the job type of an unidentified library the app's inlined code carries (not
 * served).
 */
package app.jobs;

public final class JobQueue {
    private JobQueue() {
    }

    public interface Job {
    }
}
