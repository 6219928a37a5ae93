/*
 * Times one component's creation: a opens an Android trace section named sectionName, delegates to
 * component.f.a with the same container and returns that result.
 */
package app.tracing;

import android.os.Trace;

import bg.b_2;
import bg.c_2;
import bg.f_2;

/** A factory which traces this component's instantiation. */
public final class TracedComponent implements f_2 {

  public final String sectionName;
  public final b_2<?> component;

  public TracedComponent(String sectionName, b_2<?> component) {
    this.sectionName = sectionName;
    this.component = component;
  }

  @Override
  public Object a(c_2 container) {
    try {
      Trace.beginSection(sectionName);
      return component.f.a(container);
    } finally {
      // Runs even when creation throws, so every begin gets its matching end.
      Trace.endSection();
    }
  }
}
