package devcamera;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * A landmark file for the camera stand-in: the Arm Raise of the server data, as the camera sees it
 * on a 480x640 frame at 30 fps. Arms down for 1.5 s, then each rep raises them (0.4 s), holds them
 * up (1 s), lowers them (0.4 s) and keeps them down for the given rest; the file loops.
 */
public final class ArmRaiseRecording {
    private static final int[] MLKIT_INDEX = {0, 2, 5, 7, 8, 11, 12, 13, 14, 15, 16, 23, 24, 25, 26, 27, 28};
    private static final int WIDTH = 480;
    private static final int HEIGHT = 640;
    private static final int FPS = 30;

    private ArmRaiseRecording() {
    }

    /** Writes the recording to a file, for the README's start: REPS REST_SECONDS FILE. */
    public static void main(String[] args) throws Exception {
        Files.copy(write(Integer.parseInt(args[0]), Double.parseDouble(args[1])).toPath(), Paths.get(args[2]),
                StandardCopyOption.REPLACE_EXISTING);
    }

    public static File write(int reps, double restSeconds) throws Exception {
        return write(reps, restSeconds, 0);
    }

    /** The same for each of the server data's exercises at the given places (0 Arm Raise, 1 Squat), one after another. */
    public static File write(int reps, double restSeconds, int... exercises) throws Exception {
        JsonObject data = JsonParser.parseReader(new InputStreamReader(
                ArmRaiseRecording.class.getResourceAsStream("/devserver/exercite-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        File file = File.createTempFile("arm-raise", ".frames");
        file.deleteOnExit();
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            out.println("fps " + FPS);
            out.println("size " + WIDTH + " " + HEIGHT);
            out.println("loop");
            for (int exercise : exercises) {
                JsonArray translations = data.getAsJsonArray("Exercises_noEncryption").get(exercise).getAsJsonObject()
                        .getAsJsonObject("data").getAsJsonArray("translations");
                hold(out, translations, 0, 1.5);
                for (int rep = 0; rep < reps; rep++) {
                    move(out, translations, 0, 1, 0.4);
                    hold(out, translations, 1, 1.0);
                    move(out, translations, 1, 0, 0.4);
                    hold(out, translations, 0, restSeconds);
                }
            }
        }
        return file;
    }

    private static void hold(PrintWriter out, JsonArray translations, double t, double seconds) {
        for (int i = 0; i < seconds * FPS; i++) {
            out.println(frame(translations, t));
        }
    }

    private static void move(PrintWriter out, JsonArray translations, double from, double to, double seconds) {
        int n = (int) (seconds * FPS);
        for (int k = 1; k <= n; k++) {
            out.println(frame(translations, from + (to - from) * k / n));
        }
    }

    /** One frame: the exercise's own key points at phase t between its two poses, in image pixels. */
    private static String frame(JsonArray translations, double t) {
        float[] landmarks = new float[99];
        for (int i = 0; i < 33; i++) {
            landmarks[3 * i + 2] = 0.1f;
        }
        for (int i = 0; i < MLKIT_INDEX.length; i++) {
            JsonArray poses = translations.get(i).getAsJsonObject().getAsJsonArray("poses");
            int m = MLKIT_INDEX[i];
            landmarks[3 * m] = (float) (lerp(poses, 0, t) * HEIGHT - (HEIGHT - WIDTH) / 2.0);
            landmarks[3 * m + 1] = (float) (lerp(poses, 1, t) * HEIGHT);
            landmarks[3 * m + 2] = 0.99f;
        }
        StringBuilder line = new StringBuilder();
        for (float value : landmarks) {
            line.append(value).append(' ');
        }
        return line.toString().trim();
    }

    private static double lerp(JsonArray poses, int axis, double t) {
        double a = poses.get(0).getAsJsonArray().get(axis).getAsDouble();
        double b = poses.get(1).getAsJsonArray().get(axis).getAsDouble();
        return a + (b - a) * t;
    }
}
