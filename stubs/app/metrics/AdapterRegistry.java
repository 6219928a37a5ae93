/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) registry of mediation adapters by class name.
 */
package app.metrics;

public interface AdapterRegistry {
    AdapterMeta find(String className);
}
