/*
 * Finishes TTS setup when the engine reports its init status. On success it applies the player's
 * language, attaches an UtteranceListener, marks the player ready and unpauses its
 * PausableThreadPool so queued tasks can run. Any other status changes nothing, so the player
 * stays not ready and its executor is not resumed.
 */
package app.device;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final GuideTtsPlayer owner;

    public TtsInitListener(GuideTtsPlayer guideTtsPlayer) {
        this.owner = guideTtsPlayer;
    }

    @Override
    public final void onInit(int status) {
        GuideTtsPlayer guideTtsPlayer = this.owner;
        // 0 is TextToSpeech.SUCCESS
        if (status == 0) {
            TextToSpeech textToSpeech = guideTtsPlayer.tts;
            textToSpeech.setLanguage(guideTtsPlayer.language);
            TextToSpeech textToSpeech2 = guideTtsPlayer.tts;
            textToSpeech2.setOnUtteranceProgressListener(new GuideTtsPlayer.UtteranceListener(guideTtsPlayer));
            guideTtsPlayer.ready = true;

            PausableThreadPool pausableThreadPool = guideTtsPlayer.executor;
            // paused is cleared while holding pauseLock, the same lock beforeExecute waits under,
            // so signalAll wakes blocked workers and they see the new value.
            pausableThreadPool.pauseLock.lock();
            try {
                pausableThreadPool.paused = false;
                pausableThreadPool.resumeCondition.signalAll();
            } finally {
                pausableThreadPool.pauseLock.unlock();
            }
        }
    }
}
