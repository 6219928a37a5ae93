/*
 * Builds Config messages through GeneratedMessageLite.Builder, starting from the default instance
 * and copying before each write so shared or already built messages stay unchanged.
 */
package proto;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigBuilder extends GeneratedMessageLite.Builder<Config, ConfigBuilder> {
    public ConfigBuilder() {
        super(Config.getDefaultInstance());
    }

    public final ConfigBuilder addSetting(Setting setting) {
        copyOnWrite();

        Config.addItem(instance, setting);
        return this;
    }

    public final ConfigBuilder addSetting(SettingBuilder builder) {
        copyOnWrite();

        Config.addItem(instance, builder.build());
        return this;
    }

    // The argument is ignored.
    public ConfigBuilder(Object marker) {
        // Config's dynamicMethod calls this with null for NEW_BUILDER.
        this();
    }
}
