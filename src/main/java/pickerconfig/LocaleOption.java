/*
 * Holds a locale tag with hyphens turned into underscores, so en-US becomes en_US. The default and
 * every value read go through c_2.b, and read also updates locale.
 */
package pickerconfig;

import com.facebook.react.bridge.Dynamic;

import java.util.Locale;

public class LocaleOption extends Option {
    public String locale = Locale.getDefault().toLanguageTag().replace('-', '_');

    public LocaleOption() {
        super(com.quanevik.date_picker.c_2.b(Locale.getDefault().toLanguageTag().replace('-', '_')));
    }

    @Override // pickerconfig.Option
    public Object read(Dynamic dynamic) {
        String asString = dynamic.asString();
        this.locale = asString.replace('-', '_');
        return com.quanevik.date_picker.c_2.b(this.locale);
    }
}
