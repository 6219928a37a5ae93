/*
 * Checked exception holding just a message; no cause or extra fields.
 */
package app.errors;

public final class DecodeException extends Exception {

	public DecodeException(String message) {
		super(message);
	}

}
