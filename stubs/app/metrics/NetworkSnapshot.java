/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) network signal: carrier, connection type, network type,
 * phone type, whether the active network is metered, and the detailed connection state.
 */
package app.metrics;

public class NetworkSnapshot {
    public final String carrierName;
    public final int connectionType;
    public final int networkType;
    public final int phoneType;
    public final boolean isActiveNetworkMetered;
    public final int detailedState;

    public NetworkSnapshot(String carrierName, int connectionType, int networkType, int phoneType, boolean isActiveNetworkMetered, int detailedState) {
        this.carrierName = carrierName;
        this.connectionType = connectionType;
        this.networkType = networkType;
        this.phoneType = phoneType;
        this.isActiveNetworkMetered = isActiveNetworkMetered;
        this.detailedState = detailedState;
    }
}
