/*
 * Stand-in data for the camera and the pose model, which can't be had here: a recorded landmark
 * file, one line per camera frame, read from the path in the system property
 * exercite.camera.frames. Lines:
 *   # ...            a comment (also after any line)
 *   fps N            frames per second the camera delivers (default 30)
 *   size W H         upright image width and height in pixels (default 480 640)
 *   rotation R       rotation degrees reported with each frame: 0, 90, 180 or 270 (default 0)
 *   loop             replay from the first frame after the last
 *   none             a frame in which no person is found
 *   99 numbers       a frame: the 33 body landmarks in ML Kit order (0 nose ... 32 right foot
 *                    index), each as x y likelihood, x and y in pixels of the upright image and
 *                    likelihood the in-frame likelihood 0..1; separated by spaces or commas
 */
package devcamera;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public final class LandmarkRecording {
    public static final String PROPERTY = "exercite.camera.frames";
    public static final int LANDMARKS = 33;

    public int fps = 30;
    public int width = 480;
    public int height = 640;
    public int rotation = 0;
    public boolean loop;
    /** One entry per frame: 99 floats, or null when no person is found. */
    public final List<float[]> frames = new ArrayList<>();

    /** The recording the property names, or null when it names none. */
    public static LandmarkRecording fromProperty() {
        String path = System.getProperty(PROPERTY);
        if (path == null || path.isEmpty()) {
            return null;
        }
        try (Reader reader = new FileReader(path)) {
            return read(reader);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the landmark recording " + path, e);
        }
    }

    public static LandmarkRecording read(Reader source) throws IOException {
        LandmarkRecording recording = new LandmarkRecording();
        BufferedReader reader = new BufferedReader(source);
        String line;
        int lineNumber = 0;
        while ((line = reader.readLine()) != null) {
            lineNumber++;
            int hash = line.indexOf('#');
            String[] words = (hash >= 0 ? line.substring(0, hash) : line).trim().split("[\\s,]+");
            if (words[0].isEmpty()) {
                continue;
            }
            switch (words[0]) {
                case "fps":
                    recording.fps = Integer.parseInt(words[1]);
                    break;
                case "size":
                    recording.width = Integer.parseInt(words[1]);
                    recording.height = Integer.parseInt(words[2]);
                    break;
                case "rotation":
                    recording.rotation = Integer.parseInt(words[1]);
                    break;
                case "loop":
                    recording.loop = true;
                    break;
                case "none":
                    recording.frames.add(null);
                    break;
                default:
                    if (words.length != LANDMARKS * 3) {
                        throw new IOException("Line " + lineNumber + ": " + words.length + " numbers, not " + LANDMARKS * 3);
                    }
                    float[] frame = new float[LANDMARKS * 3];
                    for (int i = 0; i < frame.length; i++) {
                        frame[i] = Float.parseFloat(words[i]);
                    }
                    recording.frames.add(frame);
            }
        }
        return recording;
    }
}
