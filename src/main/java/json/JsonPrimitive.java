/*
 * Wraps one JSON scalar held as a Boolean, Number or String, and every constructor rejects null.
 * The accessors convert between these forms on demand, and a stored String becomes a
 * LazilyParsedNumber when a number is asked for. equals and hashCode compare integral numbers by
 * their long value and other numbers by their double value, so a stored Integer 1 equals a stored
 * Long 1.
 */
package json;

import java.math.BigInteger;
import java.util.Objects;
import jsoninternal.LazilyParsedNumber;

public final class JsonPrimitive extends JsonElement {
    public final Object value;

    /**
     * Any value that is not a Boolean goes through its string form, so only text equal to "true",
     * ignoring case, gives true; the Number 1 gives false.
     */
    public boolean booleanValue() {
        Object obj = this.value;
        return obj instanceof Boolean ? ((Boolean) obj).booleanValue() : Boolean.parseBoolean(stringValue());
    }

    public String stringValue() {
        Object obj = this.value;
        return obj instanceof Number ? numberValue().toString() : obj instanceof Boolean ? ((Boolean) obj).toString() : (String) obj;
    }

    public JsonPrimitive(Boolean bool) {
        Objects.requireNonNull(bool);
        this.value = bool;
    }

    public JsonPrimitive(Number number) {
        Objects.requireNonNull(number);
        this.value = number;
    }

    public JsonPrimitive(String str) {
        Objects.requireNonNull(str);
        this.value = str;
    }

    /**
     * LazilyParsedNumber, Double and Float count as non-integral, so numbers backed by a string
     * always compare by double value.
     */
    public static boolean isIntegral(JsonPrimitive jsonPrimitive) {
        Object obj = jsonPrimitive.value;
        if (obj instanceof Number) {
            Number number = (Number) obj;
            if ((number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        JsonPrimitive jsonPrimitive = (JsonPrimitive) obj;
        if (this.value == null) {
            return jsonPrimitive.value == null;
        } else if (isIntegral(this) && isIntegral(jsonPrimitive)) {
            return numberValue().longValue() == jsonPrimitive.numberValue().longValue();
        } else {
            Object obj2 = this.value;
            // Mixed or floating numbers compare as doubles, with NaN equal to NaN, so Integer 1
            // equals Double 1.0 here.
            if ((obj2 instanceof Number) && (jsonPrimitive.value instanceof Number)) {
                double doubleValue = numberValue().doubleValue();
                double doubleValue2 = jsonPrimitive.numberValue().doubleValue();
                return doubleValue == doubleValue2 || (Double.isNaN(doubleValue) && Double.isNaN(doubleValue2));
            }
            return obj2.equals(jsonPrimitive.value);
        }
    }

    public int hashCode() {
        long longValue;
        if (this.value == null) {
            return 31;
        }
        if (isIntegral(this)) {
            longValue = numberValue().longValue();
        } else {
            Object obj = this.value;
            if (!(obj instanceof Number)) {
                return obj.hashCode();
            }
            double doubleValue = numberValue().doubleValue();
            longValue = doubleValue == (long) doubleValue ? (long) doubleValue : Double.doubleToLongBits(doubleValue);
        }
        // Folds the high 32 bits into the low ones; for example, 5 hashes to 5, and 2^32 + 1
        // hashes to 0.
        return (int) (longValue ^ (longValue >>> 32));
    }

    public Number numberValue() {
        Object obj = this.value;
        return obj instanceof String ? new LazilyParsedNumber((String) obj) : (Number) obj;
    }
}
