/*
 * Stands in for the measurement SDK's script-interpreter value type (play-services-measurement is
 * not served), with its two booleans.
 */
package script;

import values.Value;

public interface ScriptValue extends Value {
    ScriptValue TRUE = () -> "true";
    ScriptValue FALSE = () -> "false";
}
