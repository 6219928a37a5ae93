/*
 * Stands in for the measurement SDK's script-interpreter function value (play-services-measurement
 * is not served): called with the calling scope and its argument expressions.
 */
package script;

import java.util.List;

public interface ScriptFunction extends ScriptValue {
    ScriptValue call(Object scope, List args);
}
