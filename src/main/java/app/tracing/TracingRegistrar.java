/*
 * Rebuilds the components a registrar supplies into a new list, in their original order, passing a
 * TracedComponent as the factory for each component whose name is non-null.
 */
package app.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrarProcessor;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

/**
 * A processor which wraps {@link ComponentRegistrar}-contributed components to add
 * instantiation tracing to them.
 */
public class TracingRegistrar implements ComponentRegistrarProcessor {

  @Override
  public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
    List<Component<?>> newComponents = new ArrayList<>();
    for (Component<?> component : registrar.getComponents()) {
      String name = component.getName();
      // A null name leaves no section name, so such components are added unchanged.
      if (name != null) {
        ComponentFactory factory = new TracedComponent(name, component);
        component = ((Component) component).withFactory(factory);
      }
      newComponents.add(component);
    }
    return newComponents;
  }
}
