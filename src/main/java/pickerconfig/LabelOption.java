/*
 * Setting read from the bridge as a plain string for a label.
 */
package pickerconfig;

import com.facebook.react.bridge.Dynamic;

public class LabelOption extends Option {
    @Override // pickerconfig.Option
    public Object read(Dynamic dynamic) {
        return dynamic.asString();
    }
}
