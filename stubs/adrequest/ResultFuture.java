/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) settable result future: set completes it with a value.
 */
package adrequest;

import java.util.concurrent.CompletableFuture;

public class ResultFuture extends CompletableFuture<Object> {
    public void set(Object value) {
        complete(value);
    }
}
