/*
 * Takes a ValueSource's value as a PathSet; any other type fails the cast.
 */
package ads.core;

import app.holder.ValueSource;

public final class ValueHolder {
  public final PathSet value;

  public ValueHolder(ValueSource source) {
    value = (PathSet) source.value;
  }
}
