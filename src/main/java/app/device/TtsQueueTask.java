/*
 * Looks up a registered utterance by id and adds it to the player's playback queue. It starts the
 * utterance at once only when the engine is ready and the queue held nothing before. Unknown ids
 * are ignored.
 */
package app.device;

import android.speech.tts.TextToSpeech;

public final class TtsQueueTask implements Runnable {
    public final GuideTtsPlayer owner;
    public final String utteranceId;
    public final boolean interrupt;
    public final long delayMillis;

    public TtsQueueTask(GuideTtsPlayer owner, String utteranceId, boolean interrupt, long delayMillis) {
        this.owner = owner;
        this.utteranceId = utteranceId;
        this.interrupt = interrupt;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        GuideTtsPlayer player = this.owner;
        String id = this.utteranceId;
        boolean interrupt = this.interrupt;
        long delayMillis = this.delayMillis;

        GuideTtsPlayer.Utterance utterance = player.utterances.get(id);
        if (utterance != null) {
            // Without interrupt, only queue when idle and the delay since the last utterance has passed
            if (!interrupt) {
                TextToSpeech textToSpeech = player.tts;
                // With delayMillis 2000 and the last utterance 1500 ms ago, 1500 <= 2000, so the
                // request is dropped for good; at 2001 ms it would pass. With interrupt set, the
                // checks are skipped but current speech is not stopped here.
                if (textToSpeech.isSpeaking()
                        || System.currentTimeMillis() - player.lastUtteranceTime <= delayMillis) {
                    return;
                }
            }

            player.queue.add(utterance);

            if (player.ready) {
                // A size of 1 means the queue was empty before this add. With larger sizes, or
                // before the engine is ready, the utterance is only queued.
                if (player.queue.size() == 1) {
                    utterance.start();
                }
            }
        }
    }
}
