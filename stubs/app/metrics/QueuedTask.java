/*
 * Stand-in for a task of a serial AsyncTask queue (Google Mobile Ads internals, play-services-ads,
 * not served): it knows the queue that runs it.
 */
package app.metrics;

import android.os.AsyncTask;

public abstract class QueuedTask extends AsyncTask {
    public ObjectHolder owner;
}
