/*
 * The first commit's renamed kotlin.jvm.internal.Intrinsics, with the members the code calls.
 */
package p4;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
    private b_2() {
    }

    // throwUninitializedPropertyAccessException
    public static void A(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // areEqual
    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // checkNotNull
    public static void h(Object value) {
        Intrinsics.checkNotNull(value);
    }

    // checkNotNullExpressionValue
    public static void j(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // checkNotNullParameter
    public static void k(Object value, String parameterName) {
        Intrinsics.checkNotNullParameter(value, parameterName);
    }

    // checkNotNull with a message
    public static void l(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }
}
