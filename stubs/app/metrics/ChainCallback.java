/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) callback on a submitted chain
 * task; a failed task is logged under its name.
 */
package app.metrics;

import ads.core.AdsLog;

import com.google.common.util.concurrent.FutureCallback;

public class ChainCallback implements FutureCallback<Object> {
    private final Object chain;
    private final ChainTask<?> task;

    public ChainCallback(Object chain, ChainTask<?> task) {
        this.chain = chain;
        this.task = task;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
        AdsLog.warnWithThrowable("Task " + task.name + " failed.", t);
    }
}
