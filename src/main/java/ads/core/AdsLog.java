/*
 * Static helpers shared across the ads code. They cover Android logging under the "Ads" tag gated
 * by level, a lazily built logger cache, and calls to script object properties. They also compare
 * Bundles deeply, open and close trace sections, and run argument, state and index checks. The
 * checks build failure messages through simple %s formatting and throw only when a condition
 * fails.
 */
package ads.core;

import android.os.Bundle;
import android.os.Trace;
import android.util.Log;

import com.google.android.gms.internal.mlkit_common.zzpt;
import com.google.android.gms.internal.mlkit_common.zzpz;

import java.lang.reflect.Array;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import ads.AdsFlags;
import ads.DeviceInfo;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import pool.ObjectPool;
import script.Arguments;
import script.ScriptFunction;
import script.ScriptObject;
import script.ScriptValue;
import script.StringValue;

public class AdsLog {
    /**
     * Created lazily by getSingleton under the AdsLog.class lock, then shared by every later call.
     */
    public static AccelerationLoggerFactory cache;
    public static ObjectPool pool;

    public static ScriptValue callFunction(ScriptObject object, ScriptValue nameValue, FabricModuleProvider fabricModuleProvider, List list) {
        StringValue name = (StringValue) nameValue;
        // A named property wins over the built-in hasOwnProperty. It must be a ScriptFunction, or
        // the call fails with IllegalArgumentException.
        if (object.hasProperty(name.value)) {
            ScriptValue property = object.getProperty(name.value);
            if (property instanceof ScriptFunction) {
                return ((ScriptFunction) property).call(fabricModuleProvider, list);
            }
            throw new IllegalArgumentException(String.format("%s is not a function", name.value));
        }
        if ("hasOwnProperty".equals(name.value)) {
            Arguments.checkCount("hasOwnProperty", 1, list);
            // The single argument is evaluated by the provider and read as a string. The answer is
            // ScriptValue.TRUE or ScriptValue.FALSE.
            return object.hasProperty(fabricModuleProvider.evaluate((ScriptValue) list.get(0)).asString()) ? ScriptValue.TRUE : ScriptValue.FALSE;
        }
        String str = name.value;
        throw new IllegalArgumentException(String.format("Object has no function %s", str));
    }

    public static zzpz getSingleton(String str) {
        Class cls = AdsLog.class;
        zzpz logger;
        // Both blocks lock the same AdsLog.class monitor, and Java monitors are reentrant, so the
        // inner acquisition succeeds at once. The cache is created at most once, and the logger is
        // looked up by the options built from str.
        synchronized (AdsLog.class) {
            zzpt options = zzpt.zzd(str).zzd();
            synchronized (cls) {
                if (cache == null) {
                    cache = new AccelerationLoggerFactory();
                }
                logger = (zzpz) cache.get(options);
            }
        }
        return logger;
    }

    public static String addCallerLine(String str) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Reads the fourth stack frame, and with fewer frames returns the message unchanged. The
        // builder capacity of length + 13 covers " @" plus an int of up to 11 characters.
        if (stackTrace.length < 4) {
            return str;
        }
        int lineNumber = stackTrace[3].getLineNumber();
        StringBuilder sb = new StringBuilder(str.length() + 13);
        sb.append(str);
        sb.append(" @");
        sb.append(lineNumber);
        return sb.toString();
    }

    public static void debug(String str) {
        if (isLoggable(3)) {
            Log.d("Ads", str);
        }
    }

    public static void debugWithThrowable(String str, Throwable th) {
        if (isLoggable(3)) {
            Log.d("Ads", str, th);
        }
    }

    public static void error(String str) {
        if (isLoggable(6)) {
            Log.e("Ads", str);
        }
    }

    public static void errorWithThrowable(String str, Throwable th) {
        if (isLoggable(6)) {
            Log.e("Ads", str, th);
        }
    }

    public static void info(String str) {
        if (isLoggable(4)) {
            Log.i("Ads", str);
        }
    }

    /**
     * Levels follow android.util.Log: 2 verbose, 3 debug, 4 info, 5 warn and 6 error. Warn and
     * error always pass whatever the tag's configured level, while lower levels ask Log.isLoggable
     * for the "Ads" tag.
     */
    public static boolean isLoggable(int i) {
        if (i >= 5) {
            return true;
        }
        return Log.isLoggable("Ads", i);
    }

    public static void logWithCallerLine(String str, Throwable th) {
        // Level 5 always passes, so the caller line is always appended. A null throwable selects
        // the plain warn call.
        if (isLoggable(5)) {
            String withLine = addCallerLine(str);
            if (th == null) {
                warn(withLine);
            } else {
                warnWithThrowable(withLine, th);
            }
        }
    }

    public static void verbose(String str) {
        if (isVerboseEnabled()) {
            Log.v("Ads", str);
        }
    }

    public static void verboseWithThrowable(String str, Throwable th) {
        if (isVerboseEnabled()) {
            Log.v("Ads", str, th);
        }
    }

    public static void warn(String str) {
        if (isLoggable(5)) {
            Log.w("Ads", str);
        }
    }

    public static void warnWithThrowable(String str, Throwable th) {
        if (isLoggable(5)) {
            Log.w("Ads", str, th);
        }
    }

    public static boolean isVerboseEnabled() {
        // Verbose output needs both the tag's verbose level and a true verboseLogging flag.
        return isLoggable(2) && ((Boolean) AdsFlags.verboseLogging.get()).booleanValue();
    }

    public static boolean bundlesEqual(Bundle bundle, Bundle bundle2) {
        // Two nulls are equal; a single null is not.
        if (bundle == null || bundle2 == null) {
            return bundle == null && bundle2 == null;
        }
        if (bundle.size() != bundle2.size()) {
            return false;
        }
        // Sizes are already equal, so it is enough that every key of the first Bundle is in the
        // second with an equal value. Nested Bundles are compared recursively, arrays element by
        // element through Objects.equal, and everything else with equals. For {"a"=[1,2]}
        // against {"a"=[1,2]}, the two arrays are distinct objects yet compare equal.
        for (String str : bundle.keySet()) {
            if (!bundle2.containsKey(str)) {
                return false;
            }
            Object obj = bundle.get(str);
            Object obj2 = bundle2.get(str);
            if (obj == null || obj2 == null) {
                if (obj == null && obj2 == null) {
                    continue;
                }
                return false;
            }
            if (obj instanceof Bundle) {
                if (!(obj2 instanceof Bundle) || !bundlesEqual((Bundle) obj, (Bundle) obj2)) {
                    return false;
                }
            } else if (obj.getClass().isArray()) {
                int length = Array.getLength(obj);
                if (!obj2.getClass().isArray() || length != Array.getLength(obj2)) {
                    return false;
                }
                for (int i = 0; i < length; i++) {
                    if (!Objects.equal(Array.get(obj, i), Array.get(obj2, i))) {
                        return false;
                    }
                }
            } else if (!obj.equals(obj2)) {
                return false;
            }
        }
        return true;
    }

    public static void beginTrace(String str) {
        // Trace sections exist only from API level 18. Below that, beginTrace and endTrace both do
        // nothing, so a pair of calls stays balanced.
        if (DeviceInfo.sdkInt >= 18) {
            Trace.beginSection(str);
        }
    }

    public static void checkArgument(boolean z, Object obj) {
        if (!z) {
            throw new IllegalArgumentException(String.valueOf(obj));
        }
    }

    public static int checkElementIndex(int i, int i2, String str) {
        // Valid indexes run from 0 to i2 - 1. For i = 5 and i2 = 3 the message is "index (5) must
        // be less than size (3)". For i = -1 it is "index (-1) must not be negative", even when i2
        // is negative.
        if (i >= 0 && i < i2) {
            return i;
        }
        String message;
        if (i >= 0) {
            if (i2 < 0) {
                throw new IllegalArgumentException("negative size: " + i2);
            }
            message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
        } else {
            message = Strings.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(i));
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static <T> T checkNotNull(T t, Object obj) {
        if (t == null) {
            throw new NullPointerException(String.valueOf(obj));
        }
        return t;
    }

    public static void checkPositionIndexes(int i, int i2, int i3) {
        // Passes when 0 <= i <= i2 <= i3. The message checks the start first, then the end, then
        // their order: i = 4, i2 = 2, i3 = 10 gives "end index (2) must not be less than start
        // index (4)".
        if (i < 0 || i2 < i || i2 > i3) {
            throw new IndexOutOfBoundsException((i >= 0 && i <= i3) ? (i2 >= 0 && i2 <= i3) ? Strings.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i)) : badPositionIndex(i2, i3, "end index") : badPositionIndex(i, i3, "start index"));
        }
    }

    public static void checkState(boolean z) {
        if (!z) {
            throw new IllegalStateException();
        }
    }

    public static void checkNotFalse(Boolean bool) {
        // Only an explicit FALSE throws; null passes.
        if (bool != null && !bool.booleanValue()) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkStateWithMessage(boolean z, Object obj) {
        if (!z) {
            throw new IllegalStateException(String.valueOf(obj));
        }
    }

    public static String format(String str, Object... objArr) {
        // A null template becomes "null". Each %s takes the next argument, leftover arguments are
        // appended in brackets, and leftover %s markers stay as written. format("a %s b", 1, 2)
        // gives "a 1 b [2]".
        String template = String.valueOf(str);
        int length = template.length();
        StringBuilder sb = new StringBuilder(objArr.length * 16 + length);
        int i = 0;
        int i2 = 0;
        for (; i < objArr.length; i++) {
            int indexOf = template.indexOf("%s", i2);
            if (indexOf == -1) {
                break;
            }
            sb.append(template.substring(i2, indexOf));
            sb.append(objArr[i]);
            i2 = indexOf + 2;
        }
        sb.append(template.substring(i2));
        if (i < objArr.length) {
            sb.append(" [");
            sb.append(objArr[i]);
            int i7 = i + 1;
            while (i7 < objArr.length) {
                sb.append(", ");
                sb.append(objArr[i7]);
                i7++;
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static int rotationForExifOrientation(int i) {
        // Maps EXIF orientation 3 to 180, 6 to 90 and 8 to 270 degrees; every other value gives 0.
        if (i != 3) {
            return i != 6 ? i != 8 ? 0 : 270 : 90;
        }
        return 180;
    }

    public static void endTrace() {
        if (DeviceInfo.sdkInt >= 18) {
            Trace.endSection();
        }
    }

    public static String lenientFormat(String str, Object... objArr) {
        int i = 0;
        // The first pass replaces each argument in the caller's array with its string form, so
        // that array is modified. The second pass substitutes the strings the same way format
        // does. Unlike format, a null template throws NullPointerException at str.length().
        while (true) {
            int length = objArr.length;
            if (i >= length) {
                StringBuilder sb = new StringBuilder(str.length() + (length * 16));
                int i2 = 0;
                int i3 = 0;
                while (i2 < objArr.length) {
                    int indexOf = str.indexOf("%s", i3);
                    if (indexOf == -1) {
                        break;
                    }
                    sb.append((CharSequence) str, i3, indexOf);
                    sb.append(objArr[i2]);
                    i3 = indexOf + 2;
                    i2++;
                }
                sb.append((CharSequence) str, i3, str.length());
                if (i2 < objArr.length) {
                    sb.append(" [");
                    sb.append(objArr[i2]);
                    for (int i4 = i2 + 1; i4 < objArr.length; i4++) {
                        sb.append(", ");
                        sb.append(objArr[i4]);
                    }
                    sb.append(']');
                }
                return sb.toString();
            }
            Object obj = objArr[i];
            String rendered = "null";
            if (obj != null) {
                // A toString that throws does not abort the message. The failure is logged as a
                // warning through java.util.logging, and the argument shows as
                // "<ClassName@hexIdentityHash threw ExceptionClass>".
                try {
                    rendered = obj.toString();
                } catch (Exception e) {
                    String str2 = obj.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str2), (Throwable) e);
                    StringBuilder sb2 = new StringBuilder(str2.length() + 36);
                    sb2.append("<");
                    sb2.append(str2);
                    sb2.append(" threw ");
                    sb2.append(e.getClass().getName());
                    sb2.append(">");
                    rendered = sb2.toString();
                }
            }
            objArr[i] = rendered;
            i++;
        }
    }

    public static String badPositionIndex(int i, int i2, String str) {
        // checkPositionIndexes calls this for whichever index is out of range. A negative index is
        // reported before the size is checked. A negative size with a non-negative index throws
        // IllegalArgumentException instead.
        if (i < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", str, Integer.valueOf(i));
        }
        if (i2 < 0) {
            throw new IllegalArgumentException("negative size: " + i2);
        }
        return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
    }

    public static Object checkElementNotNull(Object obj, int i) {
        if (obj == null) {
            // The message carries the failing index.
            throw new NullPointerException("at index " + i);
        }
        return obj;
    }

    public static Object[] checkElementsNotNull(Object[] objArr, int i) {
        // Checks only the first i slots and returns the same array, so later slots may still hold
        // nulls.
        for (int i2 = 0; i2 < i; i2++) {
            checkElementNotNull(objArr[i2], i2);
        }
        return objArr;
    }
}
