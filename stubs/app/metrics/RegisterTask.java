/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) task that sends a wrapper's collected ad parameters. No ads service runs
 * here, so nothing is sent.
 */
package app.metrics;

public final class RegisterTask implements Runnable {
    public final Object owner;

    public RegisterTask(Object owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
