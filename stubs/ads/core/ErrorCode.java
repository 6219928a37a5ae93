/*
 * Stand-in for ML Kit acceleration's error codes (mlkit acceleration, not served), those the app's
 * code reports.
 */
package ads.core;

public enum ErrorCode {
    CANNOT_ACCESS_STORAGE,
    CANNOT_GET_SYSTEM_INFO,
    PIPELINE_ERROR
}
