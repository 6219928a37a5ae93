/*
 * Times one component's creation: create opens an Android trace section named sectionName, delegates to
 * the component's factory with the same container and returns that result.
 */
package app.tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** A factory which traces this component's instantiation. */
public final class TracedComponent implements ComponentFactory {

  public final String sectionName;
  public final Component<?> component;

  public TracedComponent(String sectionName, Component<?> component) {
    this.sectionName = sectionName;
    this.component = component;
  }

  @Override
  public Object create(ComponentContainer container) {
    try {
      Trace.beginSection(sectionName);
      return component.getFactory().create(container);
    } finally {
      // Runs even when creation throws, so every begin gets its matching end.
      Trace.endSection();
    }
  }
}
