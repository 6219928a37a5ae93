/*
 * A runtime exception that carries a code telling which failure it reports; code 3 is a bundle
 * asked for before the CodePush instance exists.
 */
package errors;

public class CodedException extends RuntimeException {
    public final int code;

    public CodedException(String message, int code) {
        super(message);
        this.code = code;
    }
}
