/*
 * Stand-in for ML Kit acceleration's pose detector options builder (mlkit acceleration and
 * pose-detection, not served): a fresh InkOptions.Builder.
 */
package pose;

public class InkOptionsBuilder extends InkOptions.Builder {
}
