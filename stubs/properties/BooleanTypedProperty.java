/*
 * Stands in for Microsoft App Center's BooleanTypedProperty (App Center is not served): a property of
 * type "boolean".
 */
package properties;

import org.json.JSONException;
import org.json.JSONObject;

public final class BooleanTypedProperty extends TypedProperty {
    public boolean value;

    @Override
    public String getType() {
        return "boolean";
    }

    @Override
    public void readValue(JSONObject json) throws JSONException {
        value = json.getBoolean("value");
    }

    @Override
    public Object valueForJson() {
        return value;
    }
}
