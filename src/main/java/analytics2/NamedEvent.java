/*
 * Adds a name to a log record, reads and writes it under the JSON key "name" after the superclass
 * fields, and includes it in equality and hashing.
 */
package analytics2;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import com.microsoft.appcenter.ingestion.models.AbstractLog;

public abstract class NamedEvent extends AbstractLog {
	public String name;

	@Override
	public void read(JSONObject json) throws JSONException {
		super.read(json);
		// getString throws JSONException when the key is absent, so every event that is read must
		// have a name.
		name = json.getString("name");
	}

	@Override
	public void write(JSONStringer stringer) throws JSONException {
		super.write(stringer);
		stringer.key("name").value(name);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Because runtime classes are compared, two events are equal only when they are the same
		// concrete class.
		if (o == null || getClass() != o.getClass())
			return false;
		if (!super.equals(o))
			return false;

		NamedEvent that = (NamedEvent) o;

		return name != null ? name.equals(that.name) : that.name == null;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (name != null ? name.hashCode() : 0);
		return result;
	}

}
