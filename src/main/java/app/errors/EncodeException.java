/*
 * Checked exception with a message only; it adds no other state.
 */
package app.errors;

public final class EncodeException extends Exception {
	public EncodeException(String message) {
		super(message);
	}

}
