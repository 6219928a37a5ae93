/*
 * Model kinds as EnumLite constants. getNumber returns the code written in each constant's
 * declaration, 0 to 3.
 */
package ads.core;

import com.google.protobuf.Internal.EnumLite;

public enum ModelType implements EnumLite {

    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    public final int code;

    ModelType(int code) {
        this.code = code;
    }

    @Override
    public final int getNumber() {
        return code;
    }
}
