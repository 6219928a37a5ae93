/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) executor type.
 */
package app.metrics;

import java.util.concurrent.Executor;

public interface AdExecutor extends Executor {
}
