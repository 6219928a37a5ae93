/*
 * Stands in for the Google Mobile Ads pool type that AdsLog.pool is declared with
 * (play-services-ads is not served). Nothing reads or fills that field.
 */
package pool;

public final class ObjectPool {
    private ObjectPool() {
    }
}
