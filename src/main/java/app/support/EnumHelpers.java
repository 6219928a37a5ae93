/*
 * Converts between string names, 1-based integer codes and Android drawing or network values. The
 * parse methods turn a fixed, case-sensitive set of names into codes starting at 1, and the
 * ValueOf methods forward to them. The obtain methods lazily build arrays {1, ..., n} of codes,
 * cache them in the public static fields, and the clone methods hand out copies. The remaining
 * helpers map a code to a label, a Paint setting, a dash effect or a network class, and treat 0 or
 * an out-of-range code as an error by throwing NullPointerException.
 */
package app.support;

import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.net.NetworkInfo;

import java.util.Objects;

public class EnumHelpers {

    /**
     * Each array stays null until its obtain method first runs, then holds {1, ..., n} with n
     * fixed in that method, e.g. 4 here and 14 for videoEventValues.
     */
    public static int[] existingWorkPolicyValues;
    public static int[] justificationValues;
    public static int[] polystarTypeValues;
    public static int[] lineCapTypeValues;
    public static int[] lineJoinTypeValues;
    public static int[] matteTypeValues;
    public static int[] videoEventValues;
    public static int[] callbackTypeValues;
    public static int[] shareTypeValues;

    /**
     * Matching is exact and case-sensitive: "normal" gives 1 and "none" gives 2. A null name
     * throws NullPointerException with "Name is null", and anything else, including "Normal" or
     * "", throws IllegalArgumentException.
     */
    public static int parseFontVariantLigatures(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("normal")) {
            return 1;
        } else if (name.equals("none")) {
            return 2;
        } else {
            throw new IllegalArgumentException("No enum constant com.horcrux.svg.TextProperties.FontVariantLigatures." + name);
        }
    }

    /**
     * Codes follow the order of the checks, so "start", "middle" and "end" give 1, 2 and 3; the
     * other parse methods keep the same null and unknown-name rules.
     */
    public static int parseTextAnchor(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("start")) {
            return 1;
        } else if (name.equals("middle")) {
            return 2;
        } else if (name.equals("end")) {
            return 3;
        } else {
            throw new IllegalArgumentException("No enum constant com.horcrux.svg.TextProperties.TextAnchor." + name);
        }
    }

    public static int parseTextLengthAdjust(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("spacing")) {
            return 1;
        } else if (name.equals("spacingAndGlyphs")) {
            return 2;
        } else {
            throw new IllegalArgumentException("No enum constant com.horcrux.svg.TextProperties.TextLengthAdjust." + name);
        }
    }

    public static int parseTextPathMethod(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("align")) {
            return 1;
        } else if (name.equals("stretch")) {
            return 2;
        } else {
            throw new IllegalArgumentException("No enum constant com.horcrux.svg.TextProperties.TextPathMethod." + name);
        }
    }

    public static int parseTextPathMidLine(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("sharp")) {
            return 1;
        } else if (name.equals("smooth")) {
            return 2;
        } else {
            throw new IllegalArgumentException("No enum constant com.horcrux.svg.TextProperties.TextPathMidLine." + name);
        }
    }

    public static int parseTextPathSide(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("left")) {
            return 1;
        } else if (name.equals("right")) {
            return 2;
        } else {
            throw new IllegalArgumentException("No enum constant com.horcrux.svg.TextProperties.TextPathSide." + name);
        }
    }

    public static int parseTextPathSpacing(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("auto")) {
            return 1;
        } else if (name.equals("exact")) {
            return 2;
        } else {
            throw new IllegalArgumentException("No enum constant com.horcrux.svg.TextProperties.TextPathSpacing." + name);
        }
    }

    /**
     * Synchronized so concurrent first calls build the array only once; later calls return the
     * same cached instance, so writes into it are seen by every caller that did not clone.
     */
    public static synchronized int[] obtainExistingWorkPolicyValues() {
        if (EnumHelpers.existingWorkPolicyValues == null) {
            existingWorkPolicyValues = createIndexArray(4);
        }
        return EnumHelpers.existingWorkPolicyValues;
    }

    public static synchronized int[] obtainJustificationValues() {
        if (EnumHelpers.justificationValues == null) {
            justificationValues = createIndexArray(3);
        }
        return EnumHelpers.justificationValues;
    }

    public static synchronized int[] obtainPolystarTypeValues() {
        if (EnumHelpers.polystarTypeValues == null) {
            polystarTypeValues = createIndexArray(2);
        }
        return EnumHelpers.polystarTypeValues;
    }

    public static synchronized int[] obtainLineCapTypeValues() {
        if (EnumHelpers.lineCapTypeValues == null) {
            lineCapTypeValues = createIndexArray(3);
        }
        return EnumHelpers.lineCapTypeValues;
    }

    public static synchronized int[] obtainLineJoinTypeValues() {
        if (EnumHelpers.lineJoinTypeValues == null) {
            lineJoinTypeValues = createIndexArray(3);
        }
        return EnumHelpers.lineJoinTypeValues;
    }

    public static synchronized int[] obtainMatteTypeValues() {
        if (EnumHelpers.matteTypeValues == null) {
            matteTypeValues = createIndexArray(6);
        }
        return EnumHelpers.matteTypeValues;
    }

    /**
     * Yields {1, ..., 14}, the same range getVideoEventName accepts, so every entry can be turned
     * into an event name.
     */
    public static synchronized int[] obtainVideoEventValues() {
        if (EnumHelpers.videoEventValues == null) {
            videoEventValues = createIndexArray(14);
        }
        return EnumHelpers.videoEventValues;
    }

    public static synchronized int[] obtainCallbackTypeValues() {
        if (EnumHelpers.callbackTypeValues == null) {
            callbackTypeValues = createIndexArray(5);
        }
        return EnumHelpers.callbackTypeValues;
    }

    public static synchronized int[] obtainShareTypeValues() {
        if (EnumHelpers.shareTypeValues == null) {
            shareTypeValues = createIndexArray(2);
        }
        return EnumHelpers.shareTypeValues;
    }

    /**
     * Returns a fresh copy of the cached array, so the caller may change it without touching the
     * shared one.
     */
    public static int[] cloneExistingWorkPolicyValues() {
        return obtainExistingWorkPolicyValues().clone();
    }

    public static int[] cloneJustificationValues() {
        return obtainJustificationValues().clone();
    }

    public static int[] clonePolystarTypeValues() {
        return obtainPolystarTypeValues().clone();
    }

    public static int[] cloneLineCapTypeValues() {
        return obtainLineCapTypeValues().clone();
    }

    public static int[] cloneLineJoinTypeValues() {
        return obtainLineJoinTypeValues().clone();
    }

    public static int[] cloneMatteTypeValues() {
        return obtainMatteTypeValues().clone();
    }

    public static int[] cloneVideoEventValues() {
        return obtainVideoEventValues().clone();
    }

    public static int[] cloneCallbackTypeValues() {
        return obtainCallbackTypeValues().clone();
    }

    public static int[] cloneShareTypeValues() {
        return obtainShareTypeValues().clone();
    }

    /**
     * The ValueOf methods forward to their parse counterpart with no extra checks.
     */
    public static int borderStyleValueOf(String name) {
        return parseBorderStyle(name);
    }

    public static int fontStyleValueOf(String name) {
        return parseFontStyle(name);
    }

    public static int fontVariantLigaturesValueOf(String name) {
        return parseFontVariantLigatures(name);
    }

    public static int textAnchorValueOf(String name) {
        return parseTextAnchor(name);
    }

    public static int textLengthAdjustValueOf(String name) {
        return parseTextLengthAdjust(name);
    }

    public static int textPathMethodValueOf(String name) {
        return parseTextPathMethod(name);
    }

    public static int textPathMidLineValueOf(String name) {
        return parseTextPathMidLine(name);
    }

    public static int textPathSideValueOf(String name) {
        return parseTextPathSide(name);
    }

    public static int textPathSpacingValueOf(String name) {
        return parseTextPathSpacing(name);
    }

    /**
     * Code 0 is treated as missing and throws NullPointerException via throw null; any other value
     * is compared directly, e.g. (2, 2) is true and (3, 2) false.
     */
    public static boolean matchesCase(int value, int expected) {
        if (value != 0) {
            return value == expected;
        } else {
            throw null;
        }
    }

    /**
     * Shifts a 1-based code down for switch use, e.g. 3 becomes 2; 0 throws NullPointerException,
     * and negative values are shifted too, so -1 becomes -2.
     */
    public static int toZeroBased(int value) {
        if (value != 0) {
            return value - 1;
        } else {
            throw null;
        }
    }

    // Returns {1, 2, ..., size}.
    public static int[] createIndexArray(int size) {
        // Size 0 gives an empty array, and a negative size throws NegativeArraySizeException.
        int[] indices = new int[size];
        int i = 0;
        while (i < size) {
            // The index i is read before i++ runs, so slot 0 gets 0 + 1 and each later slot gets
            // its position plus one.
            indices[i] = i++ + 1;
        }
        return indices;
    }

    /**
     * Same zero check as matchesCase and toZeroBased, but the NullPointerException has no message;
     * the variant below attaches msg.
     */
    public static void requireNonZero(int code) {
        if (code == 0) {
            throw null;
        }
    }

    public static void requireNonZeroWithMessage(int code, String msg) {
        if (code == 0) {
            throw new NullPointerException(msg);
        }
    }

    /**
     * Code 1 maps to BUTT and 2 to ROUND. Every other non-zero code, including out-of-range ones
     * like 7, falls to SQUARE, and 0 throws from toZeroBased.
     */
    public static Paint.Cap toPaintCap(int style) {
        switch (toZeroBased(style)) {
            case 1:
                return Paint.Cap.ROUND;
            case 0:
                return Paint.Cap.BUTT;
            default:
                return Paint.Cap.SQUARE;
        }
    }

    /**
     * Codes 1, 2 and 3 give MITER, ROUND and BEVEL; any other non-zero code returns null, so
     * callers must handle a missing join.
     */
    public static Paint.Join toPaintJoin(int style) {
        switch (toZeroBased(style)) {
            case 2:
                return Paint.Join.BEVEL;
            case 1:
                return Paint.Join.ROUND;
            case 0:
                return Paint.Join.MITER;
            default:
                return null;
        }
    }

    /**
     * In the numbering parseBorderStyle produces, 1 (SOLID) returns null, 2 (DASHED) gives dashes
     * and gaps three times the width, and 3 (DOTTED) gives dashes and gaps equal to the width.
     */
    public static PathEffect toDashPathEffect(int style, float width) {
        int index = toZeroBased(style);
        if (index != 1) {
            return index != 2 ? null : new DashPathEffect(new float[]{width, width, width, width}, 0.0F);
        }
        // For width 2 this builds {6, 6, 6, 6}: alternating dashes and gaps of 6 units, starting
        // at phase 0.
        float dash = width * 3.0F;
        return new DashPathEffect(new float[]{dash, dash, dash, dash}, 0.0F);
    }

    /**
     * A null info gives 0, as does any unlisted subtype. Listed subtypes fall into classes 1 to 3,
     * and only subtype 20 gives 4. Results 1 to 4 match the codes getGenerationLabel accepts,
     * while 0 would make it throw.
     */
    public static int getNetworkType(NetworkInfo info) {
        if (info == null) {
            return 0;
        } else {
            int subtype = info.getSubtype();
            if (subtype != 20) {
                switch(subtype) {
                    case 13:
                    case 15:
                        return 3;
                    case 12:
                    case 14:
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                        return 2;
                    case 11:
                    case 7:
                    case 4:
                    case 2:
                    case 1:
                        return 1;
                    default:
                        return 0;
                }
            } else {
                return 4;
            }
        }
    }

    /**
     * Returns the code unchanged when it is 1 to 4 and throws NullPointerException otherwise,
     * acting as a range check.
     */
    public static int validateCodeOneToFour(int code) {
        if (code == 1) {
            return 1;
        } else if (code == 2) {
            return 2;
        } else if (code == 3) {
            return 3;
        } else if (code == 4) {
            return 4;
        } else {
            throw null;
        }
    }

    /**
     * Only 4 and 5 count as high; 1 to 3 return false, and any other code, 0 included, throws
     * NullPointerException.
     */
    public static boolean isHighCode(int code) {
        if (code == 1) {
            return false;
        } else if (code == 2) {
            return false;
        } else if (code == 3) {
            return false;
        } else if (code == 4) {
            return true;
        } else if (code == 5) {
            return true;
        } else {
            throw null;
        }
    }

    /**
     * Labels follow code order, from 1 giving "2g" to 4 giving "5g"; 0 from getNetworkType, or any
     * value above 4, throws.
     */
    public static String getGenerationLabel(int code) {
        if (code == 1) {
            return "2g";
        } else if (code == 2) {
            return "3g";
        } else if (code == 3) {
            return "4g";
        } else if (code == 4) {
            return "5g";
        } else {
            throw null;
        }
    }

    /**
     * Accepts codes 1 to 8 only. Codes 4 ("none") and 5 ("unknown") are real codes rather than
     * fallbacks, while unlisted codes throw NullPointerException.
     */
    public static String getConnectionTypeName(int code) {
        if (code == 1) {
            return "bluetooth";
        } else if (code == 2) {
            return "cellular";
        } else if (code == 3) {
            return "ethernet";
        } else if (code == 4) {
            return "none";
        } else if (code == 5) {
            return "unknown";
        } else if (code == 6) {
            return "wifi";
        } else if (code == 7) {
            return "wimax";
        } else if (code == 8) {
            return "vpn";
        } else {
            throw null;
        }
    }

    /**
     * Codes run from 1 to 14 in the order of the checks; anything else throws
     * NullPointerException.
     */
    public static String getVideoEventName(int code) {
        if (code == 1) {
            return "onVideoLoadStart";
        } else if (code == 2) {
            return "onVideoLoad";
        } else if (code == 3) {
            return "onVideoError";
        } else if (code == 4) {
            return "onVideoProgress";
        } else if (code == 5) {
            return "onTimedMetadata";
        } else if (code == 6) {
            return "onVideoSeek";
        } else if (code == 7) {
            return "onVideoEnd";
        } else if (code == 8) {
            return "onPlaybackStalled";
        } else if (code == 9) {
            return "onPlaybackResume";
        } else if (code == 10) {
            return "onReadyForDisplay";
        } else if (code == 11) {
            return "onVideoFullscreenPlayerWillPresent";
        } else if (code == 12) {
            return "onVideoFullscreenPlayerDidPresent";
        } else if (code == 13) {
            return "onVideoFullscreenPlayerWillDismiss";
        } else if (code == 14) {
            return "onVideoFullscreenPlayerDidDismiss";
        } else {
            throw null;
        }
    }

    /**
     * Range check for two-valued codes: 1 and 2 pass through unchanged, and everything else
     * throws.
     */
    public static int toCodeOneOrTwo(int code) {
        if (code == 1) {
            return 1;
        } else if (code == 2) {
            return 2;
        } else {
            throw null;
        }
    }

    /**
     * These names are uppercase and matched exactly, so "solid" throws IllegalArgumentException.
     */
    public static int parseBorderStyle(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("SOLID")) {
            return 1;
        } else if (name.equals("DASHED")) {
            return 2;
        } else if (name.equals("DOTTED")) {
            return 3;
        } else {
            throw new IllegalArgumentException("No enum constant com.facebook.react.views.view.ReactViewBackgroundDrawable.BorderStyle." + name);
        }
    }

    /**
     * Also returns 1 for "normal", like parseFontVariantLigatures; a code means something only
     * within its own name set.
     */
    public static int parseFontStyle(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("normal")) {
            return 1;
        } else if (name.equals("italic")) {
            return 2;
        } else if (name.equals("oblique")) {
            return 3;
        } else {
            throw new IllegalArgumentException("No enum constant com.horcrux.svg.TextProperties.FontStyle." + name);
        }
    }

}
