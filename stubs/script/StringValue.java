/*
 * Stands in for the measurement SDK's script-interpreter string value (play-services-measurement
 * is not served).
 */
package script;

public final class StringValue implements ScriptValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public String asString() {
        return value;
    }
}
