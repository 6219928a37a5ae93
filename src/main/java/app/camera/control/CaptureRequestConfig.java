/*
 * Wraps a Config of capture-request options behind ReadableConfig, while its Builder collects
 * options in a mutable store. fromOptions fills a new builder by calling findOptions on the source
 * with the camera2 capture-request prefix and an ActionDispatcher of kind 0 that holds both the
 * builder and the source. build wraps ImmutableOptions.copyOf of the current mutable options in a
 * new config.
 */
package app.camera.control;

import app.config.Config;
import app.config.ImmutableOptions;
import app.config.MutableConfig;
import app.config.MutableOptions;
import app.config.ReadableConfig;

import app.support.ConfigBuilder;

public class CaptureRequestConfig implements ReadableConfig {

    public final Config options;

    public CaptureRequestConfig(Config options) {
        this.options = options;
    }

    @Override
    public Config getCaptureOptions() {
        return options;
    }

    /**
     * The {@link ConfigBuilder} implementation for building a {@link CaptureRequestConfig}.
     */
    public static final class Builder implements ConfigBuilder<CaptureRequestConfig> {

        public final MutableOptions mutableOptions;

        public Builder() {
            mutableOptions = MutableOptions.create();
        }

        public static Builder fromOptions(Config options) {
            Builder builder = new Builder();
            options.findOptions(
                    "camera2.captureRequest.option.",
                    new ActionDispatcher(builder, options)
            );

            return builder;
        }

        public CaptureRequestConfig build() {
            return new CaptureRequestConfig(ImmutableOptions.copyOf(mutableOptions));
        }

        @Override
        public MutableConfig getMutableConfig() {
            return mutableOptions;
        }
    }
}
