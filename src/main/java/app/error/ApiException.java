/*
 * Exception that carries a numeric error code alongside its message.
 */
package app.error;

import com.google.android.gms.common.internal.Preconditions;

public class ApiException extends Exception {

    public final int errorCode;

    public ApiException(String message, int errorCode) {
        super(message);
        // Runs after super, and throws if the message is null or empty, so such an exception is
        // never returned from the constructor.
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");
        this.errorCode = errorCode;
    }

    public ApiException(String message, int errorCode, Throwable cause) {
        super(message, cause);
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");
        this.errorCode = errorCode;
    }
}
