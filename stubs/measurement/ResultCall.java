/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) call result made from a source's handle.
 */
package measurement;

public class ResultCall {
    public final Object handle;

    public ResultCall(Object handle) {
        this.handle = handle;
    }
}
