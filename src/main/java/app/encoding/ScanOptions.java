/*
 * Immutable snapshot of a ScanOptionsBuilder: the constructor copies each builder field once into
 * a matching final field.
 */
package app.encoding;

import app.metrics.ScanOptionsBuilder;

public final class ScanOptions {
    public final String token;
    public final String packageName;
    public final String apiKey;
    public final String deviceId;
    /**
     * Holds the builder's config object itself; the constructor makes no copy.
     */
    public final ImmutableList config;
    public final String region;
    public final Boolean enabled;
    public final Boolean debug;
    public final Boolean verbose;
    public final Integer sampleRate;
    public final Integer timeoutMillis;

    /**
     * Every value is cast to its declared type, so a builder field holding another type throws
     * ClassCastException here; null passes any cast, so any field may end up null.
     */
    public ScanOptions(ScanOptionsBuilder builder) {
        this.token = (String) builder.token;
        this.packageName = (String) builder.packageName;
        this.apiKey = (String) builder.apiKey;
        this.deviceId = (String) builder.deviceId;
        this.config = (ImmutableList) builder.config;
        this.region = (String) builder.region;
        this.enabled = (Boolean) builder.enabled;
        this.debug = (Boolean) builder.debug;
        this.verbose = (Boolean) builder.verbose;
        this.sampleRate = (Integer) builder.sampleRate;
        this.timeoutMillis = (Integer) builder.timeoutMillis;
    }
}
