/*
 * Thrown by GuidanceEngine while joining dots into skeleton lines when a body part has no dot; the
 * message names the part.
 */
package errors;

public final class PostprocessException extends RuntimeException {
    public PostprocessException(String message) {
        super(message);
    }
}
