/*
 * Stand-in for ML Kit acceleration's error details record (mlkit acceleration, not served): where
 * the error came from and its code, taken from the error-details builder (b0_2).
 */
package ads.core;

import androidx.appcompat.widget.b0_2;

public final class ErrorDetailsWrapper {
    public final Object source;
    public final int code;

    public ErrorDetailsWrapper(b0_2 details) {
        this.source = details.t;
        this.code = details.u;
    }
}
