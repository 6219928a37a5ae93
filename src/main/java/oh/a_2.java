/*
 * Gson's type helpers ($Gson$Types) under their renamed names, handing on to served Gson.
 */
package oh;

import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.Type;

public final class a_2 {
    private a_2() {
    }

    public static Type a(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static Class<?> f(Type type) {
        return $Gson$Types.getRawType(type);
    }

    public static boolean d(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }

    public static String j(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
