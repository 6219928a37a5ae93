package proto;

import stats.WorkoutStatsUtils;

import yd.r1_2;

public final class ConfigBuilder extends r1_2 {
    public ConfigBuilder() {
        super(Config.getDefaultInstance());
    }

    public final ConfigBuilder addSetting(Setting setting) {
        if (u) {
            e();
            u = false;
        }

        Config.addItem((Config) t, setting);
        return this;
    }

    public final ConfigBuilder addSetting(SettingBuilder builder) {
        if (u) {
            e();
            u = false;
        }

        Config.addItem((Config) t, (Setting) builder.c());
        return this;
    }

    // The argument is ignored.
    public ConfigBuilder(WorkoutStatsUtils marker) {
        this();
    }
}
