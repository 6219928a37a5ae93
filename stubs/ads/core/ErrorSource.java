/*
 * Stand-in for ML Kit acceleration's error sources (mlkit acceleration, not served), those the
 * app's code reports.
 */
package ads.core;

public enum ErrorSource {
    OPEN_GL,
    MLKIT
}
