/*
 * Reads a string and returns the TimeFormat constant of that exact name; an unknown name throws
 * IllegalArgumentException.
 */
package pickerconfig;

import com.facebook.react.bridge.Dynamic;

import guidance.modes.TimeFormat;

public class SecondEnumOption extends Option {
    @Override // pickerconfig.Option
    public Object read(Dynamic dynamic) {
        return TimeFormat.valueOf(dynamic.asString());
    }
}
