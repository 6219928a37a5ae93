/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) object that writes itself into an open JSON object.
 */
package app.metrics;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeJson(JsonWriter writer) throws IOException;
}
