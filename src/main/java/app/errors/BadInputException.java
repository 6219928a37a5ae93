/*
 * Checked exception that only carries a message; callers must declare or catch it.
 */
package app.errors;

public final class BadInputException extends Exception {

	public BadInputException(String message) {
		super(message);
	}

}
