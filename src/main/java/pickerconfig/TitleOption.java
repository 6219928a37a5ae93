/*
 * Setting read from the bridge as a plain string for a title.
 */
package pickerconfig;

import com.facebook.react.bridge.Dynamic;

public class TitleOption extends Option {
    @Override // pickerconfig.Option
    public Object read(Dynamic dynamic) {
        return dynamic.asString();
    }
}
