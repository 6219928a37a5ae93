/*
 * Unchecked failure for JSON parsing that carries a message, a cause, or both.
 */
package json;

public final class JsonParseException extends com.google.gson.JsonParseException {
    public JsonParseException(String str) {
        super(str);
    }

    public JsonParseException(String str, Throwable th) {
        super(str, th);
    }

    public JsonParseException(Throwable th) {
        super(th);
    }
}
