/*
 * Builds a TypeAdapter for the given type token, using the Gson instance.
 */
package json;

import app.gson.reflect.TypeToken;
import com.google.gson.Gson;

public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken);
}
