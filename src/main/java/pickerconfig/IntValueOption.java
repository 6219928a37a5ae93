/*
 * Setting whose value is read from the bridge as an int and boxed.
 */
package pickerconfig;

import com.facebook.react.bridge.Dynamic;

public class IntValueOption extends Option {
    @Override // pickerconfig.Option
    public Object read(Dynamic dynamic) {
        return Integer.valueOf(dynamic.asInt());
    }
}
