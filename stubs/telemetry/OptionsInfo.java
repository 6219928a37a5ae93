/*
 * Stand-in for ML Kit acceleration's options info (mlkit acceleration, not served): the name of
 * the configuration an acceleration event is about.
 */
package telemetry;

import builders.FieldBuilder;

public class OptionsInfo {
    public final String name;

    public OptionsInfo(FieldBuilder builder) {
        this.name = builder.value;
    }
}
