/*
 * Stands in for Microsoft App Center's DoubleTypedProperty (App Center is not served): a property of
 * type "double".
 */
package properties;

import org.json.JSONException;
import org.json.JSONObject;

public final class DoubleTypedProperty extends TypedProperty {
    public double value;

    @Override
    public String getType() {
        return "double";
    }

    @Override
    public void readValue(JSONObject json) throws JSONException {
        value = json.getDouble("value");
    }

    @Override
    public Object valueForJson() {
        return value;
    }
}
