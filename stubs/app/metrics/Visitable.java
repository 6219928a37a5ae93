/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) copy-on-write builder of Envelope.
 */
package app.metrics;

public class Visitable {
    public Envelope instance = new Envelope();
    public boolean built;

    public void copyOnWrite() {
        Envelope copy = new Envelope();
        copy.header = instance.header;
        copy.body = instance.body;
        copy.label = instance.label;
        instance = copy;
    }

    public Header getHeader() {
        return instance.header;
    }

    public void setHeader(HeaderBuilder header) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        instance.header = header.build();
    }

    public void setBody(BodyBuilder body) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        instance.body = body.build();
    }
}
