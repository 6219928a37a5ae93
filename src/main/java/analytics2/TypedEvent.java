/*
 * Reads and writes, as JSON, an analytics event that has an id and a list of typed properties on
 * top of the inherited name. read parses the id as a UUID, then picks a property class from each
 * entry's type string and lets that property load itself. write emits the id and the property
 * array after the superclass fields. equals and hashCode cover both fields plus the inherited
 * ones.
 */
package analytics2;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import com.microsoft.appcenter.ingestion.models.properties.BooleanTypedProperty;
import com.microsoft.appcenter.ingestion.models.properties.DateTimeTypedProperty;
import com.microsoft.appcenter.ingestion.models.properties.DoubleTypedProperty;
import com.microsoft.appcenter.ingestion.models.properties.LongTypedProperty;
import com.microsoft.appcenter.ingestion.models.properties.StringTypedProperty;
import com.microsoft.appcenter.ingestion.models.properties.TypedProperty;

import com.microsoft.appcenter.ingestion.models.json.JSONUtils;

import text.StringFormat;

public class TypedEvent extends NamedEvent {

	public UUID eventId;

	public List<TypedProperty> typedProperties;

	@Override
	public void read(JSONObject json) throws JSONException {
		super.read(json);
		// A missing id throws JSONException, and a malformed one makes UUID.fromString throw
		// IllegalArgumentException.
		eventId = UUID.fromString(json.getString("id"));
		// The list stays null when the JSON has no typedProperties array, so an absent array reads
		// back as null while an empty one reads back as an empty list.
		List<TypedProperty> typedProperties = null;
		JSONArray typedPropertiesArray = json.optJSONArray("typedProperties");
		if (typedPropertiesArray != null) {
			typedProperties = new ArrayList<>(typedPropertiesArray.length());
			for (int i = 0; i < typedPropertiesArray.length(); i++) {
				JSONObject typedPropertyJSON = typedPropertiesArray.getJSONObject(i);
				String type = typedPropertyJSON.getString("type");
				final TypedProperty typedProperty;
				if ("boolean".equals(type)) {
					typedProperty = new BooleanTypedProperty();
				} else if ("dateTime".equals(type)) {
					typedProperty = new DateTimeTypedProperty();
				} else if ("double".equals(type)) {
					typedProperty = new DoubleTypedProperty();
				} else if ("long".equals(type)) {
					typedProperty = new LongTypedProperty();
				} else if ("string".equals(type)) {
					typedProperty = new StringTypedProperty();
				} else {
					// An unknown type aborts the whole read: eventId is already set, but
					// typedProperties keeps its previous value.
					throw new JSONException(StringFormat.concat("Unsupported type: ", type));
				}
				typedProperty.read(typedPropertyJSON);
				typedProperties.add(typedProperty);
			}
		}
		this.typedProperties = typedProperties;
	}

	@Override
	public void write(JSONStringer stringer) throws JSONException {
		super.write(stringer);
		stringer.key("id").value(eventId);
		JSONUtils.writeArray(stringer, "typedProperties", typedProperties);
	}

	@Override
	public String getType() {
		return "event";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// The classes must match exactly, so an instance of a subclass never equals a TypedEvent.
		if (o == null || TypedEvent.class != o.getClass())
			return false;
		if (!super.equals(o))
			return false;

		TypedEvent that = (TypedEvent) o;

		if (eventId != null ? !eventId.equals(that.eventId) : that.eventId != null)
			return false;
		return typedProperties != null ? typedProperties.equals(that.typedProperties) : that.typedProperties == null;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Null fields add 0, which matches the null handling in equals.
		result = 31 * result + (eventId != null ? eventId.hashCode() : 0);
		result = 31 * result + (typedProperties != null ? typedProperties.hashCode() : 0);
		return result;
	}

}
