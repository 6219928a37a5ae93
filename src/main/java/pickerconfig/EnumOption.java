/*
 * Reads a string and returns the SourceMode constant of that exact name; an unknown name throws
 * IllegalArgumentException.
 */
package pickerconfig;

import com.facebook.react.bridge.Dynamic;

import guidance.modes.SourceMode;

public class EnumOption extends Option {
    @Override // pickerconfig.Option
    public Object read(Dynamic dynamic) {
        return SourceMode.valueOf(dynamic.asString());
    }
}
