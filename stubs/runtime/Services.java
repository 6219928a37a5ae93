/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) service locator: the query helper.
 */
package runtime;

import common.QueryUtil;

public class Services {
    public static final Services INSTANCE = new Services();

    public final QueryUtil queryUtil = new QueryUtil();
}
