/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) ad load error: a status with its code.
 */
package app.metrics;

public class AdError extends Exception {
    public final Status status;

    public AdError(String message, int code) {
        super(message);
        this.status = new Status(code);
    }

    public static class Status {
        public final int code;

        public Status(int code) {
            this.code = code;
        }
    }
}
