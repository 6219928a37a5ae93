/*
 * Task for the player's executor that pauses or resumes the utterance returned by CollectionsKt.firstOrNull for the
 * player's queue. For example, action 1 or -1 both resume.
 */
package app.device;

import kotlin.collections.CollectionsKt;

public final class TtsControlTask implements Runnable {
    public final int action;
    public final GuideTtsPlayer owner;

    public TtsControlTask(GuideTtsPlayer owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    // Action 0 pauses the current utterance, any other value resumes it
    @Override
    public final void run() {
        switch (action) {
            case 0: {
                GuideTtsPlayer player = this.owner;
                // Until the engine is ready, the request is dropped rather than deferred, so a
                // pause or resume sent earlier has no later effect.
                if (player.ready) {
                    GuideTtsPlayer.Utterance current = CollectionsKt.firstOrNull(player.queue);
                    // A null result means there is nothing to act on, and the task just returns.
                    if (current != null) {
                        current.pause();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                GuideTtsPlayer player = this.owner;
                if (player.ready) {
                    GuideTtsPlayer.Utterance current = CollectionsKt.firstOrNull(player.queue);
                    if (current != null) {
                        current.resume();
                        return;
                    }
                    return;
                }
            }
        }
    }
}
