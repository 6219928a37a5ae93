/*
 * Setting read from the bridge as a boolean and boxed as a Boolean.
 */
package pickerconfig;

import com.facebook.react.bridge.Dynamic;

public class BooleanOption extends Option {
    @Override // pickerconfig.Option
    public Object read(Dynamic dynamic) {
        return Boolean.valueOf(dynamic.asBoolean());
    }
}
