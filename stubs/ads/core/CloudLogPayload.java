/*
 * Stand-in for ML Kit acceleration's log payload (mlkit acceleration, not served), handed to the
 * served ML Kit logger (mlkit common's zzpz) as its payload type zzpq. It encodes the acceleration
 * event's own fields and its category as JSON; the logger's system info and model details are not
 * part of it, and no TFLite schema version is named ("NA", as the served payload gives).
 */
package ads.core;

import com.google.android.gms.internal.mlkit_common.zzln;
import com.google.android.gms.internal.mlkit_common.zzlu;
import com.google.android.gms.internal.mlkit_common.zzol;
import com.google.android.gms.internal.mlkit_common.zzpq;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import events.EventBuilder;

public final class CloudLogPayload implements zzpq {
    private final EventBuilder builder;
    private zzln category;

    private CloudLogPayload(EventBuilder builder) {
        this.builder = builder;
    }

    public static CloudLogPayload of(EventBuilder builder) {
        return new CloudLogPayload(builder);
    }

    @Override
    public zzpq zza(zzln category) {
        this.category = category;
        return this;
    }

    @Override
    public zzpq zzb(zzlu modelDownload) {
        return this;
    }

    @Override
    public zzpq zzc(zzol systemInfo) {
        return this;
    }

    @Override
    public String zzd() {
        return "NA";
    }

    @Override
    public byte[] zze(int eventType, boolean unused) {
        try {
            JSONObject json = new JSONObject();
            json.put("category", category == null ? null : category.name());
            json.put("event", encode(builder.event));
            if (builder.payload != null) {
                json.put("inputData", JSONObject.wrap(builder.payload.data));
            }
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject encode(AccelerationEvent event) throws JSONException {
        JSONObject json = new JSONObject();
        if (event == null) {
            return json;
        }
        if (event.value instanceof ErrorDetailsWrapper) {
            ErrorDetailsWrapper details = (ErrorDetailsWrapper) event.value;
            json.put("source", String.valueOf(details.source));
            json.put("code", details.code);
            return json;
        }
        BaseEvent base = ((BaseEventWrapper) event.value).event;
        json.put("timestamp", base.timestamp);
        if (base.deviceInfo != null) {
            DeviceInfoHolder device = base.deviceInfo;
            json.put("deviceInfo", new JSONObject()
                    .put("sdkVersion", device.sdkVersion)
                    .put("id", device.id)
                    .put("brand", device.brand)
                    .put("device", device.device)
                    .put("hardware", device.hardware)
                    .put("manufacturer", device.manufacturer)
                    .put("model", device.model)
                    .put("product", device.product));
        }
        if (base.gpuInfo != null) {
            json.put("gpuInfo", new JSONObject()
                    .put("renderer", base.gpuInfo.renderer)
                    .put("vendor", base.gpuInfo.vendor)
                    .put("version", base.gpuInfo.version));
        }
        if (base.settings != null) {
            json.put("settings", new JSONObject()
                    .put("first", JSONObject.wrap(base.settings.first))
                    .put("second", JSONObject.wrap(base.settings.second))
                    .put("third", JSONObject.wrap(base.settings.third))
                    .put("fourth", JSONObject.wrap(base.settings.fourth)));
        }
        if (base.options != null) {
            json.put("options", new JSONObject().put("name", base.options.name));
        }
        if (base.errorCode != null) {
            json.put("errorCode", base.errorCode.name());
        }
        if (base.errorDetails != null) {
            json.put("errorDetails", encode(base.errorDetails));
        }
        return json;
    }
}
