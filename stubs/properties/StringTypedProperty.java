/*
 * Stands in for Microsoft App Center's StringTypedProperty (App Center is not served): a property of
 * type "string".
 */
package properties;

import org.json.JSONException;
import org.json.JSONObject;

public final class StringTypedProperty extends TypedProperty {
    public String value;

    @Override
    public String getType() {
        return "string";
    }

    @Override
    public void readValue(JSONObject json) throws JSONException {
        value = json.getString("value");
    }

    @Override
    public Object valueForJson() {
        return value;
    }
}
