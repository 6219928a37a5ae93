/*
 * Stand-in for ML Kit acceleration's settings record (mlkit acceleration, not served): the four
 * settings taken from a builder.
 */
package ads.core;

import settings.SettingsBuilder;

public final class Settings {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public Settings(SettingsBuilder builder) {
        this.first = builder.first;
        this.second = builder.second;
        this.third = builder.third;
        this.fourth = builder.fourth;
    }
}
