/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) Dagger set of component providers.
 */
package app.metrics;

import java.util.Set;

public class ComponentSet {
    public final Set<ComponentProvider<Component>> providers;

    public ComponentSet(Set<ComponentProvider<Component>> providers) {
        this.providers = providers;
    }
}
