/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) lite proto message header: its source.
 */
package app.metrics;

public class Header {
    public com.google.android.gms.internal.ads.j_2 source;

    public static void setSource(Header header, com.google.android.gms.internal.ads.j_2 source) {
        header.source = source;
    }

    public HeaderBuilder toBuilder() {
        HeaderBuilder builder = new HeaderBuilder();
        builder.instance.source = source;
        return builder;
    }
}
