/*
 * Stand-in for CameraX's Camera2ImplConfig (camera-camera2, not served), under the name the app's
 * inlined CameraX code uses: capture-request options, built from mutable options.
 */
package app.playlist;

import app.config.Config;
import app.config.ImmutableOptions;
import app.config.MutableOptions;

public final class RequestOptions {
    public static final String TAG_OPTION = "camera2.captureRequest.tag";

    public final Config config;

    public RequestOptions(Config config) {
        this.config = config;
    }

    public static final class Builder {
        public final MutableOptions mutableConfig = MutableOptions.create();

        public RequestOptions build() {
            return new RequestOptions(ImmutableOptions.copyOf(mutableConfig));
        }
    }
}
