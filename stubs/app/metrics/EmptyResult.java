/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) "no result" failure, with its code.
 */
package app.metrics;

public class EmptyResult extends Exception {
    public final int code;

    public EmptyResult(int code) {
        this.code = code;
    }
}
