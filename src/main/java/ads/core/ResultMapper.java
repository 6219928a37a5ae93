/*
 * Abstract step that turns what a JsonReader supplies into a result object.
 */
package ads.core;

import com.google.gson.stream.JsonReader;

public abstract class ResultMapper {

    public abstract Object apply(JsonReader jsonReader);
}
