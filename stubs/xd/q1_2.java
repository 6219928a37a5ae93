/*
 * Stands in for the measurement SDK's task that turns measurement on or off on its client
 * (play-services-measurement-sdk-api keeps it package-private, under an R8-renamed name).
 */
package xd;

public final class q1_2 implements Runnable {
    public final z1_2 client;
    public final boolean enabled;

    public q1_2(z1_2 client, boolean enabled) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        client.measurementEnabled = enabled;
    }
}
