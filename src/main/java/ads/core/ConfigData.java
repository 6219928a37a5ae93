/*
 * Immutable snapshot of a ConfigDataBuilder's fields, each cast to its declared type at
 * construction. Null builder fields stay null, since casting null always succeeds. A field holding
 * another type makes the constructor throw ClassCastException. The flags and numbers are boxed, so
 * they may be null as well.
 */
package ads.core;

import ads.ConfigDataBuilder;

public final class ConfigData {
    public final String id;
    public final String name;
    public final String url;
    public final String token;
    public final PathSet mode;
    public final String locale;
    public final Boolean enabledFlag;
    public final Boolean testFlag;
    public final Boolean debugFlag;
    public final Integer timeoutMillis;
    public final Integer retryCount;

    public ConfigData(ConfigDataBuilder source) {
        this.id = (String) source.id;
        this.name = (String) source.name;
        this.url = (String) source.url;
        this.token = (String) source.token;
        this.mode = (PathSet) source.mode;
        this.locale = (String) source.locale;
        this.enabledFlag = (Boolean) source.enabledFlag;
        this.testFlag = (Boolean) source.testFlag;
        this.debugFlag = (Boolean) source.debugFlag;
        this.timeoutMillis = (Integer) source.timeoutMillis;
        this.retryCount = (Integer) source.retryCount;
    }
}
