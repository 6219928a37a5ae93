/*
 * Integer setting that starts at 1; later values are read as ints from the bridge.
 */
package pickerconfig;

import com.facebook.react.bridge.Dynamic;

public class CountOption extends Option {
    public CountOption() {
        super(Integer.valueOf(1));
    }

    @Override // pickerconfig.Option
    public Object read(Dynamic dynamic) {
        return Integer.valueOf(dynamic.asInt());
    }
}
