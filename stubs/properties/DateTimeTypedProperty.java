/*
 * Stands in for Microsoft App Center's DateTimeTypedProperty (App Center is not served): a
 * property of type "dateTime", kept as a Date and written as ISO 8601 UTC text with milliseconds.
 */
package properties;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import org.json.JSONException;
import org.json.JSONObject;

public final class DateTimeTypedProperty extends TypedProperty {
    public Date value;

    private static SimpleDateFormat format() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    @Override
    public String getType() {
        return "dateTime";
    }

    @Override
    public void readValue(JSONObject json) throws JSONException {
        String text = json.getString("value");
        try {
            value = format().parse(text);
        } catch (ParseException e) {
            throw new JSONException("Bad dateTime: " + text);
        }
    }

    @Override
    public Object valueForJson() {
        return value == null ? null : format().format(value);
    }
}
