/*
 * Stand-in for CameraX's ImageProxy (camera-core, not served): one camera frame, with its media
 * image (f0), its info (Y, rotation degrees as c) and close.
 */
package z;

import android.media.Image;

public class k0_2 {
    private final Image image;
    private final a_2 info;
    private boolean closed;
    public Runnable onClose;

    public k0_2(Image image, int rotationDegrees) {
        this.image = image;
        this.info = new a_2(rotationDegrees);
    }

    public Image f0() {
        return image;
    }

    public a_2 Y() {
        return info;
    }

    public synchronized void close() {
        if (closed) {
            return;
        }
        closed = true;
        image.close();
        if (onClose != null) {
            onClose.run();
        }
    }

    public static final class a_2 {
        private final int rotationDegrees;

        a_2(int rotationDegrees) {
            this.rotationDegrees = rotationDegrees;
        }

        public int c() {
            return rotationDegrees;
        }
    }
}
