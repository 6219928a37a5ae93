/*
 * Setting read from the bridge as a plain string of text.
 */
package pickerconfig;

import com.facebook.react.bridge.Dynamic;

public class TextOption extends Option {
    @Override // pickerconfig.Option
    public Object read(Dynamic dynamic) {
        return dynamic.asString();
    }
}
