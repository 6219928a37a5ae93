/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) ad component factory: it hands
 * out a component builder for each loader request, from the builder source it is made with.
 */
package app.metrics;

public class ComponentFactory {
    public interface BuilderSource {
        ComponentBuilder newBuilder(LoaderRequest request);
    }

    private final BuilderSource builderSource;

    public ComponentFactory(BuilderSource builderSource) {
        this.builderSource = builderSource;
    }

    // The ad-loading role's factory: the inputs a component is built from, with no builder source.
    public ComponentFactory(android.content.Context context, Settings settings, AdapterInfo adapterInfo, AdRequestInfoImpl requestInfo, int kind) {
        this.builderSource = null;
    }

    public ComponentBuilder newBuilder(LoaderRequest request) {
        return builderSource.newBuilder(request);
    }
}
