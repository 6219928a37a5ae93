/*
 * Firebase's ComponentFactory for the ML Kit component factories of di/factories: they build
 * their component from a ComponentLookup over the container.
 */
package injection;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public interface ComponentFactory2 extends ComponentFactory<Object> {
    Object create(ComponentLookup lookup);

    @Override
    default Object create(ComponentContainer container) {
        return create(new ComponentLookup(container));
    }
}
