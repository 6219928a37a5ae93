/*
 * Holds a lite protobuf message with six scalar fields, laid out like Config. Its getters read the
 * fields, and its static setters take the target instance and set a presence bit in bitField0. The
 * protobuf runtime calls dynamicMethod to make instances, builders and the schema. Config keeps
 * these messages in its repeated items list.
 */
package proto;

import java.util.Objects;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Setting extends GeneratedMessageLite<Setting, SettingBuilder> implements MessageLiteOrBuilder {
    /**
     * Presence bits: enabled 1, name 2, token 4, count_1 8, volume 16, level 32. Setting name and
     * volume gives 18.
     */
    private int bitField0;
    private float volume = 0;

    private int level;
    private String name = "";
    private String token = "";
    /**
     * Read by getCount and written by setCount.
     */
    private int count_1;
    private boolean enabled;
    private static final Setting DEFAULT_INSTANCE = new Setting();

    public static Setting getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingBuilder newBuilder() {
        return (SettingBuilder) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
    }


    public final boolean isEnabled() {
        return this.enabled;
    }

    public static void setEnabled(Setting setting, boolean value) {
        setting.bitField0 |= 1;
        setting.enabled = value;
    }

    public static void setVolume(Setting setting, float value) {
        setting.bitField0 |= 16;
        setting.volume = value;
    }

    public final float getVolume() {
        return this.volume;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getToken() {
        return this.token;
    }

    public static void setToken(Setting setting, String value) {
        // Null tokens and names are rejected before any bit or field changes.
        Objects.requireNonNull(value);
        setting.bitField0 |= 4;
        setting.token = value;
    }

    public final int getCount() {
        return this.count_1;
    }

    public static void setName(Setting setting, String value) {
        Objects.requireNonNull(value);
        setting.bitField0 |= 2;
        setting.name = value;
    }

    public static void setLevel(Setting setting, int value) {
        setting.bitField0 |= 32;
        setting.level = value;
    }

    public static void setCount(Setting setting, int value) {
        setting.bitField0 |= 8;
        setting.count_1 = value;
    }

    public final String getName() {
        return this.name;
    }

    // Dispatches on the generated-message method index.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Same ordinal dispatch as Config. Case 4 returns a new SettingBuilder for newBuilder,
        // case 0 always reports initialized, and the parser case returns null.
        switch(method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Setting();
            case 4:
                return new SettingBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            default:
                return null;
        }
    }

    static {
        registerDefaultInstance(Setting.class, DEFAULT_INSTANCE);
    }
}
