/*
 * Stands in for Microsoft App Center's LongTypedProperty (App Center is not served): a property of
 * type "long".
 */
package properties;

import org.json.JSONException;
import org.json.JSONObject;

public final class LongTypedProperty extends TypedProperty {
    public long value;

    @Override
    public String getType() {
        return "long";
    }

    @Override
    public void readValue(JSONObject json) throws JSONException {
        value = json.getLong("value");
    }

    @Override
    public Object valueForJson() {
        return value;
    }
}
