/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) copy-on-write builder of Header.
 */
package app.metrics;

public class HeaderBuilder {
    public Header instance = new Header();
    public boolean built;

    public void copyOnWrite() {
        Header copy = new Header();
        copy.source = instance.source;
        instance = copy;
    }

    public Header build() {
        built = true;
        return instance;
    }
}
