/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) lite proto message body: a name and a type.
 */
package app.metrics;

public class Body {
    public String name;
    public BodyType type;

    public static void setName(Body body, String name) {
        body.name = name;
    }

    public static void setType(Body body, BodyType type) {
        body.type = type;
    }

    public BodyBuilder toBuilder() {
        BodyBuilder builder = new BodyBuilder();
        builder.instance.name = name;
        builder.instance.type = type;
        return builder;
    }
}
