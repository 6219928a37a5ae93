/*
 * Holds a lite protobuf message with six scalar fields and a repeated list of Setting messages,
 * built on GeneratedMessageLite. Each scalar field has a getter and a static setter that takes the
 * target instance and sets both the value and that field's bit in bitField0. ConfigBuilder calls
 * addItem on its copy-on-write instance. The protobuf runtime reaches construction, builders and
 * the default instance through dynamicMethod, and the static block registers DEFAULT_INSTANCE for
 * lookup by class.
 */
package proto;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Config extends GeneratedMessageLite<Config, ConfigBuilder> implements MessageLiteOrBuilder {
    /**
     * Presence bits, one per scalar field: title 1, subtitle 2, count 4, host 8, port 16, path 32.
     * For example, after setTitle and setPort it is 17. The items list has no bit.
     */
    private int bitField0;
    /**
     * Starts as the shared empty protobuf list, which is not modifiable, so addItem swaps in a
     * mutable copy before the first add.
     */
    private ProtobufList<Setting> items = emptyProtobufList();
    private int count = 0;
    private String title = "";
    private String subtitle = "";
    private String host = "";
    private String port = "";
    private String path = "";
    /**
     * Static initializers run in text order, so this instance exists before the static block
     * registers it.
     */
    private static final Config DEFAULT_INSTANCE = new Config();

    public static Config defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigBuilder newBuilder() {
        // Goes through dynamicMethod with NEW_BUILDER, which lands in case 4 and returns a new
        // ConfigBuilder over the default instance.
        return (ConfigBuilder) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
    }

    public final int getCount() {
        return this.count;
    }

    public static Config parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) {
        try {
            return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        } catch (Throwable thrown) {
            // Any parse failure, including checked ones, leaves unwrapped and undeclared through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public static Config getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSubtitle(Config config, String value) {
        // A null value throws NullPointerException here, before any bit or field changes; the
        // other string setters do the same.
        Objects.requireNonNull(value);
        config.bitField0 |= 2;
        config.subtitle = value;
    }

    public final String getHost() {
        return this.host;
    }

    public static void setCount(Config config, int value) {
        config.bitField0 |= 4;
        config.count = value;
    }

    public final String getTitle() {
        return this.title;
    }

    public static void setHost(Config config, String value) {
        Objects.requireNonNull(value);
        config.bitField0 |= 8;
        config.host = value;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getPort() {
        return this.port;
    }

    public static void setPort(Config config, String value) {
        Objects.requireNonNull(value);
        config.bitField0 |= 16;
        config.port = value;
    }

    public final List<Setting> getItems() {
        return this.items;
    }

    public static void addItem(Config config, Setting setting) {
        Objects.requireNonNull(setting);
        ProtobufList<Setting> list = config.items;
        if (!list.isModifiable()) {
            int size = list.size();
            // Growth rule: an empty list gets room for 10, otherwise twice its size, so 4 items
            // give capacity 8. The copy keeps the old items.
            config.items = list.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        }

        config.items.add(setting);
    }

    public final String getPath() {
        return this.path;
    }

    public static void setPath(Config config, String value) {
        Objects.requireNonNull(value);
        config.bitField0 |= 32;
        config.path = value;
    }

    public static void setTitle(Config config, String value) {
        Objects.requireNonNull(value);
        config.bitField0 |= 1;
        config.title = value;
    }

    // Dispatches on the generated-message method index.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow protobuf's MethodToInvoke order: 0 reads the memoized initialized state,
        // 1 writes it, 2 builds message info, 3 makes a new instance, 4 a builder, 5 gives the
        // default instance, 6 the parser. Case 0 returning 1 makes isInitialized always true.
        switch(method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Setting.class gives the runtime the element type of the repeated message field.
                Object[] objects = new Object[]{"", "", Setting.class, "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Config();
            case 4:
                return new ConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            default:
                return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast erases to Throwable, so the original exception is thrown as is; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }

    static {
        // Makes DEFAULT_INSTANCE available to the protobuf runtime by class.
        registerDefaultInstance(Config.class, DEFAULT_INSTANCE);
    }
}
