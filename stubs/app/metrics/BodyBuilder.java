/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) copy-on-write builder of Body.
 */
package app.metrics;

public class BodyBuilder {
    public Body instance = new Body();
    public boolean built;

    public void copyOnWrite() {
        Body copy = new Body();
        copy.name = instance.name;
        copy.type = instance.type;
        instance = copy;
    }

    public Body build() {
        built = true;
        return instance;
    }
}
