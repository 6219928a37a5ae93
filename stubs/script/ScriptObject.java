/*
 * Stands in for the measurement SDK's script-interpreter object (play-services-measurement is not
 * served): named properties.
 */
package script;

public interface ScriptObject {
    boolean hasProperty(String name);

    ScriptValue getProperty(String name);
}
