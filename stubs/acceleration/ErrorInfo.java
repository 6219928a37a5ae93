/*
 * Stand-in for ML Kit acceleration's infrastructure error (mlkit acceleration, not served): its
 * error code (1 storage, 2 system info) and the detail code reported with it.
 */
package acceleration;

public class ErrorInfo extends Exception {
    public int code;
    public int detail;
}
