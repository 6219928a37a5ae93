/*
 * Stand-in for ML Kit acceleration's exception (mlkit acceleration, not served): a runtime failure
 * with the acceleration error code it reports.
 */
package errors;

public class AccelerationException extends RuntimeException {
    public int errorCode;
}
