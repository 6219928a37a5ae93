/*
 * Reads a field of the app's generated BuildConfig by reflection, so library-like code can ask for
 * the build's settings (FLAVOR, DEBUG, ...) without naming the app's package. Dev builds carry a
 * ".dev" package suffix that BuildConfig's package does not have. A field that cannot be read
 * gives null.
 */
package analytics;

import android.content.Context;

public final class BuildConfigReader {
    private BuildConfigReader() {
    }

    public static Object getField(Context context, String fieldName) {
        String packageName = context.getPackageName();
        if (packageName.endsWith(".dev")) {
            packageName = packageName.substring(0, packageName.length() - ".dev".length());
        }
        try {
            return Class.forName(packageName + ".BuildConfig").getField(fieldName).get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
