/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) request JSON writer: writes the header map as a "headers" object.
 */
package app.metrics;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public class RequestJsonWriter {
    public static final RequestJsonWriter shared = new RequestJsonWriter();

    public static void writeHeaders(JsonWriter writer, Map headers) throws IOException {
        if (headers == null) {
            return;
        }
        writer.name("headers").beginObject();
        for (Object entry : headers.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            writer.name(String.valueOf(e.getKey())).value(String.valueOf(e.getValue()));
        }
        writer.endObject();
    }
}
