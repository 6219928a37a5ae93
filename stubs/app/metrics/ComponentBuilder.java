/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) ad component builder (a Dagger
 * component builder): tag and input, then build.
 */
package app.metrics;

public interface ComponentBuilder {
    ComponentBuilder setTag(RequestTag tag);

    ComponentBuilder setInput(ComponentInput componentInput);

    AdComponent build();
}
