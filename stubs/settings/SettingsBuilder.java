/*
 * Stand-in for ML Kit acceleration's settings builder (mlkit acceleration, not served): the four
 * settings an acceleration event carries. The constructor's number is the record kind the code
 * passes (5).
 */
package settings;

public class SettingsBuilder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public SettingsBuilder(int kind) {
    }
}
