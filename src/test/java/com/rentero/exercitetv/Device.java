package com.rentero.exercitetv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.speech.tts.TextToSpeech;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

/**
 * The device's part for the app's screens under Robolectric, as a phone and its user give it: the
 * runtime permissions the manifest asks for are allowed, the app's raw sounds are known to the
 * media player, and the text-to-speech engine reports ready.
 */
public final class Device {
    private static final Set<TextToSpeech> reported = Collections.newSetFromMap(new WeakHashMap<>());

    private Device() {
    }

    /** Allows the manifest's permissions and gives the media player each raw sound (500 ms long). */
    public static void prepare(Application app) throws Exception {
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        for (Field sound : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + sound.getInt(null)),
                    new ShadowMediaPlayer.MediaInfo(500, 0));
        }
    }

    /** The engine of the latest TextToSpeech reports ready, once, as a device's does when it is bound. */
    public static void reportSpeechReady() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (tts != null && reported.add(tts)) {
            shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
    }
}
