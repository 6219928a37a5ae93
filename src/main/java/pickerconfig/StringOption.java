/*
 * Setting read from the bridge as a plain string, unchanged.
 */
package pickerconfig;

import com.facebook.react.bridge.Dynamic;

public class StringOption extends Option {
    @Override // pickerconfig.Option
    public Object read(Dynamic dynamic) {
        return dynamic.asString();
    }
}
