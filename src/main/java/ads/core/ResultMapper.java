/*
 * Abstract step that turns what a JsonReader supplies into a result object.
 */
package ads.core;

public abstract class ResultMapper {

    public abstract Object apply(JsonReader jsonReader);
}
