/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) lite proto envelope: header, body and label.
 */
package app.metrics;

public class Envelope {
    public Header header = new Header();
    public Body body = new Body();
    public String label;

    public static void setLabel(Envelope envelope, String label) {
        envelope.label = label;
    }

    public Body getBody() {
        return body;
    }
}
