/*
 * The component container a ComponentFactory2 reads its dependencies from: hands each call on to
 * Firebase's ComponentContainer (getSet is its setOf).
 */
package injection;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.inject.Provider;
import java.util.Set;

public final class ComponentLookup {
    public final ComponentContainer container;

    public ComponentLookup(ComponentContainer container) {
        this.container = container;
    }

    public <T> T get(Class<T> type) {
        return container.get(type);
    }

    public <T> Provider<T> getProvider(Class<T> type) {
        return container.getProvider(type);
    }

    public <T> Set<T> getSet(Class<T> type) {
        return container.setOf(type);
    }
}
