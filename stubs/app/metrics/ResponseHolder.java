/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) response holder: its items.
 */
package app.metrics;

import java.util.List;

public class ResponseHolder {
    public List items;
}
