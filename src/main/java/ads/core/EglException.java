/*
 * Exception that carries an EGL error code. It is built from a message, from a message and a
 * cause, or from the current eglGetError result.
 */
package ads.core;

import javax.microedition.khronos.egl.EGL10;

public final class EglException extends Exception {
    public final int errorCode;

    public EglException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public EglException(String message, Throwable cause) {
        super(message, cause);
        this.errorCode = 0;
    }

    public static EglException fromEglError(EGL10 egl, String msg) {
        int error = egl.eglGetError();
        // Any code other than 12288 is kept and put into the message, as in "EGL error 12289
        // during swap". 12288 yields errorCode 0 and a context-not-available message instead.
        if (error != 12288) {
            return new EglException(error, "EGL error " + error + " during " + msg);
        } else {
            return new EglException(0, "EGL context not available during ".concat(msg));
        }
    }

    public static EglException fromMessage(String msg) {
        return new EglException(0, msg);
    }
}
