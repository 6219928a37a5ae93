/*
 * Stands in for Microsoft App Center's TypedProperty (App Center is not served): one named event
 * property with its type. load reads "name" and the value from a JSON object; write emits
 * {"type", "name", "value"}.
 */
package properties;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public abstract class TypedProperty {
    public String name;

    public abstract String getType();

    public abstract void readValue(JSONObject json) throws JSONException;

    public abstract Object valueForJson();

    public void load(JSONObject json) throws JSONException {
        name = json.getString("name");
        readValue(json);
    }

    public void write(JSONStringer stringer) throws JSONException {
        stringer.object();
        stringer.key("type").value(getType());
        stringer.key("name").value(name);
        stringer.key("value").value(valueForJson());
        stringer.endObject();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TypedProperty that = (TypedProperty) o;
        Object value = valueForJson();
        return java.util.Objects.equals(name, that.name) && java.util.Objects.equals(value, that.valueForJson());
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(getType(), name, valueForJson());
    }
}
