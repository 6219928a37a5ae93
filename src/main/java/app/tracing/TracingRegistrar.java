/*
 * Rebuilds the components a registrar supplies into a new list, in their original order, passing a
 * TracedComponent as the factory argument for each component whose a is non-null.
 */
package app.tracing;

import bg.b_2;
import bg.f_2;
import bg.g_2;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

/**
 * A processor which wraps {@link ComponentRegistrar}-contributed components to add
 * instantiation tracing to them.
 */
public class TracingRegistrar implements g_2 {

  @Override
  public List<b_2<?>> a(ComponentRegistrar registrar) {
    List<b_2<?>> newComponents = new ArrayList<>();
    for (b_2<?> component : registrar.getComponents()) {
      String name = component.a;
      // A null a leaves no section name, so such components are added unchanged.
      if (name != null) {
        f_2 factory = new TracedComponent(name, component);
        component =
            new b_2<>(
                name,
                component.b,
                component.c,
                component.d,
                component.e,
                factory,
                component.g);
      }
      newComponents.add(component);
    }
    return newComponents;
  }
}
