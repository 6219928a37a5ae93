/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) proxy failure: a code and its cause.
 */
package app.metrics;

public class ProxyException extends Exception {
    public final int code;

    public ProxyException(int code, Exception cause) {
        super(cause);
        this.code = code;
    }
}
