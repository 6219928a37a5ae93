/*
 * Stands in for Microsoft App Center's AbstractLog (App Center is not served): the base of a log
 * record that reads and writes itself as JSON. This base writes the record's "type"; subclasses
 * add their own fields. Records of the same class with equal subclass fields are equal.
 */
package logs;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public abstract class AbstractLog {
    public abstract String getType();

    public void read(JSONObject json) throws JSONException {
    }

    public void write(JSONStringer stringer) throws JSONException {
        stringer.key("type").value(getType());
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o != null && getClass() == o.getClass());
    }

    @Override
    public int hashCode() {
        return getType().hashCode();
    }
}
