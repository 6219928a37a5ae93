/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) event: its name, the device info it is for, and its params.
 */
package app.metrics;

import java.util.HashMap;
import java.util.Map;

public class EventFields {
    public final Map<String, String> params = new HashMap<>();
    public String name;
    public DeviceInfo deviceInfo;

    public static EventFields create(String name) {
        EventFields fields = new EventFields();
        fields.name = name;
        return fields;
    }

    public void attach(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
