/*
 * Stand-in for ML Kit acceleration's pose detector factory (mlkit acceleration and pose-detection,
 * not served): the detector for given options is the pose detector stand-in (e.g_2).
 */
package engine;

import ink.InkEngine;
import pose.InkOptions;

public final class EngineFactory {
    private EngineFactory() {
    }

    public static InkEngine create(InkOptions options) {
        return new e.g_2.Detector();
    }
}
