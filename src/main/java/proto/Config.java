package proto;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import sd.s0_2;

import yd.b2_2;
import yd.b3_2;
import yd.c3_2;
import yd.d3_2;
import yd.e3_2;
import yd.i1_2;
import yd.r3_2;
import yd.u1_2;
import yd.u2_2;
import yd.y1_2;

public final class Config extends u1_2 implements u2_2 {
    private int bitField0;
    private y1_2 items = c3_2.v;
    private int count = 0;
    private String title = "";
    private String subtitle = "";
    private String host = "";
    private String port = "";
    private String path = "";
    private static final Config DEFAULT_INSTANCE = new Config();

    public static Config defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.j(5, null, null);
    }

    public final int getCount() {
        return this.count;
    }

    public static Config parseFrom(byte[] bytes, i1_2 extensionRegistry) {
        try {
            Config defaultInstance = DEFAULT_INSTANCE;
            int length = bytes.length;
            u1_2 message = (u1_2) defaultInstance.j(4, null, null);
            try {
                if (false) {
                    throw (b2_2) null;
                }
                e3_2 schema = b3_2.c.a(message.getClass());
                schema.a(message, bytes, 0, length, new s0_2(extensionRegistry));
                schema.o(message);
                if (message.zza != 0) {
                    throw new RuntimeException();
                }
            } catch (b2_2 e) {
                throw e.s ? new b2_2(e) : e;
            } catch (r3_2 e) {
                throw e.a();
            } catch (IOException e) {
                if (e.getCause() instanceof b2_2) {
                    throw (b2_2) e.getCause();
                }
                throw new b2_2(e);
            } catch (IndexOutOfBoundsException e) {
                throw b2_2.g();
            }
            u1_2.i(message);
            return (Config) message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Config getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSubtitle(Config config, String value) {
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
        y1_2 list = config.items;
        if (!list.b()) {
            int size = list.size();
            config.items = list.h(size == 0 ? 10 : size + size);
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
    public final Object j(int method, Object arg0, Object arg1) {
        switch(method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", Setting.class, "", "", "", "", "", ""};
                return new d3_2(DEFAULT_INSTANCE, "", objects);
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
        throw (T) thrown;
    }

    static {
        u1_2.f(Config.class, DEFAULT_INSTANCE);
    }
}
