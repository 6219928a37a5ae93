/*
 * Wraps a Throwable by passing it unchanged to JsonParseException.
 */
package ads.core;

import com.google.gson.JsonParseException;

public final class WrappedException extends JsonParseException {
  public WrappedException(Throwable t) {
    super(t);
  }
}
