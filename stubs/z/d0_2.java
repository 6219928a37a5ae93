/*
 * Stand-in for the analyzer wrapper of CameraX's ImageAnalysis (camera-core, not served): passes
 * each frame to the app's analyzer.
 */
package z;

import app.support.e0_2;

public class d0_2 implements e0_2.a_2 {
    public final e0_2 useCase;
    public final e0_2.a_2 analyzer;

    public d0_2(e0_2 useCase, e0_2.a_2 analyzer) {
        this.useCase = useCase;
        this.analyzer = analyzer;
    }

    @Override
    public void c(k0_2 image) {
        analyzer.c(image);
    }
}
