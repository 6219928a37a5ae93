/*
 * Base for typed settings: value holds the current setting, and read converts bridge input without
 * storing it.
 */
package pickerconfig;

import com.facebook.react.bridge.Dynamic;

public abstract class Option<T> {
    public T value;

    public abstract T read(Dynamic dynamic);

    public Option() {
    }

    public Option(T t) {
        this.value = t;
    }
}
