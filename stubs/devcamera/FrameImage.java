/*
 * Stand-in for a camera frame's media image (the camera is a device that isn't here): a
 * YUV_420_888 image of the recording's size whose pixels are blank and which carries the frame's
 * recorded landmarks for the pose-detection stand-in.
 */
package devcamera;

import android.media.Image;

import java.nio.ByteBuffer;

public final class FrameImage extends Image {
    /** 99 floats (x, y, likelihood per landmark), or null when no person is in the frame. */
    public final float[] landmarks;
    private final int width;
    private final int height;
    private final long timestamp;
    private final Plane[] planes;

    public FrameImage(float[] landmarks, int width, int height, long timestamp, ByteBuffer[] buffers) {
        this.landmarks = landmarks;
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
        this.planes = new Plane[buffers.length];
        for (int i = 0; i < buffers.length; i++) {
            ByteBuffer buffer = buffers[i].duplicate();
            int pixelStride = i == 0 ? 1 : 2;
            int rowStride = i == 0 ? width : width;
            planes[i] = new Plane() {
                @Override
                public int getRowStride() {
                    return rowStride;
                }

                @Override
                public int getPixelStride() {
                    return pixelStride;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }
            };
        }
    }

    @Override
    public int getFormat() {
        return 35;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getTransform() {
        return 0;
    }

    @Override
    public int getScalingMode() {
        return 0;
    }

    @Override
    public Plane[] getPlanes() {
        return planes;
    }

    @Override
    public void close() {
    }
}
