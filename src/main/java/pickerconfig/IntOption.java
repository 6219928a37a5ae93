/*
 * Setting read from the bridge as an int and boxed as an Integer.
 */
package pickerconfig;

import com.facebook.react.bridge.Dynamic;

public class IntOption extends Option {
    @Override // pickerconfig.Option
    public Object read(Dynamic dynamic) {
        return Integer.valueOf(dynamic.asInt());
    }
}
