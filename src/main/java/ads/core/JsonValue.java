/*
 * Base JSON value with a checked downcast to SessionConfig and a toString that serializes the
 * value through ELEMENT_ADAPTER into a string.
 */
package ads.core;

import java.io.IOException;
import java.io.StringWriter;

public class JsonValue {
  @Deprecated
  public JsonValue() {}

  public final SessionConfig asJsonObject() {
    if (this instanceof SessionConfig) {
      return (SessionConfig) this;
    }

    // The message concatenates this, so building it runs the serializing toString below.
    throw new IllegalStateException("Not a JSON Object: " + this);
  }

  @Override
  public final String toString() {
    try {
      StringWriter stringWriter = new StringWriter();
      JsonStreamWriter jsonWriter = new JsonStreamWriter(stringWriter);
      jsonWriter.lenient = true;
      ((ElementTypeAdapter) JsonElementAdapter.ELEMENT_ADAPTER).write(jsonWriter, this);
      return stringWriter.toString();
    } catch (IOException e) {
      // Writing into a StringWriter does not raise IOException itself, so one arriving here is
      // rethrown unchecked.
      throw new AssertionError(e);
    }
  }
}
