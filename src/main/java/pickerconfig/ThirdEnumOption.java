/*
 * Reads a string and returns the PlatformType constant of that exact name; an unknown name throws
 * IllegalArgumentException.
 */
package pickerconfig;

import com.facebook.react.bridge.Dynamic;

import guidance.modes.PlatformType;

public class ThirdEnumOption extends Option {
    @Override // pickerconfig.Option
    public Object read(Dynamic dynamic) {
        return PlatformType.valueOf(dynamic.asString());
    }
}
