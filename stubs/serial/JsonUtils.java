/*
 * Stands in for Microsoft App Center's JSONUtils.writeArray (App Center is not served): writes a
 * list of typed properties as a JSON array under a key; a null list writes nothing.
 */
package serial;

import java.util.List;
import org.json.JSONException;
import org.json.JSONStringer;
import properties.TypedProperty;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static void writeArray(JSONStringer stringer, String key, List<TypedProperty> items) throws JSONException {
        if (items == null) {
            return;
        }
        stringer.key(key).array();
        for (TypedProperty item : items) {
            item.write(stringer);
        }
        stringer.endArray();
    }
}
