/*
 * Setting whose value is read from the bridge as a plain string.
 */
package pickerconfig;

import com.facebook.react.bridge.Dynamic;

public class StringValueOption extends Option {
    @Override // pickerconfig.Option
    public Object read(Dynamic dynamic) {
        return dynamic.asString();
    }
}
