/*
 * Collects the system and SDK details of one ML Kit log record before ScanOptions snapshots them.
 */
package app.metrics;

public final class ScanOptionsBuilder {
    public Object token;
    public Object packageName;
    public Object apiKey;
    public Object deviceId;
    public Object config;
    public Object region;
    public Object enabled;
    public Object debug;
    public Object verbose;
    public Object sampleRate;
    public Object timeoutMillis;
}
