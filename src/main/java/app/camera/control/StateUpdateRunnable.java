/*
 * Carries one boolean to one of five targets and applies it on run, choosing the branch by the
 * kind fixed in the constructor. Each constructor overload accepts one target type and sets the
 * kind that run casts back to. For the camera control it toggles the active state: on activation
 * it forwards a deferred session update, and on deactivation it clears the collected options and
 * cancels the pending completer. The other kinds pass the flag to a holder, a speech queue, a view
 * or a delegate.
 */
package app.camera.control;

import app.ui.UiController;

import app.state.StateHolder;

import app.tasks.CaptureSession;
import app.tasks.SessionUpdateRunnable;

import app.widgets.StateView;

import app.device.GuideTtsPlayer;

import kotlin.collections.CollectionsKt;

import app.playlist.RequestOptions;

import app.support.OperationCanceledException;

public final class StateUpdateRunnable implements Runnable {

    /**
     * Typed as Object because it holds whichever target the chosen constructor received; run casts
     * it back according to kind.
     */
    public final Object target;
    public final int kind;
    public final boolean enabled;

    public StateUpdateRunnable(Camera2CameraControlImpl target, boolean enabled) {
        kind = 0;
        this.target = target;
        this.enabled = enabled;
    }

    public StateUpdateRunnable(StateHolder.Listener target, boolean enabled) {
        kind = 1;
        this.target = target;
        this.enabled = enabled;
    }

    public StateUpdateRunnable(GuideTtsPlayer target, boolean enabled) {
        kind = 2;
        this.target = target;
        this.enabled = enabled;
    }

    public StateUpdateRunnable(boolean enabled, UiController target) {
        kind = 4;
        this.enabled = enabled;
        this.target = target;
    }

    public StateUpdateRunnable(boolean enabled, StateView target) {
        kind = 3;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Camera2CameraControlImpl owner = (Camera2CameraControlImpl) target;

                // Only act when the active state changes.
                if (owner.isActive != this.enabled) {
                    owner.isActive = this.enabled;

                    if (owner.isActive) {
                        // Activated: let the session apply an update that is still pending.
                        if (owner.updatePending) {
                            CaptureSession session = owner.capturingSession;
                            session.executor.execute(new SessionUpdateRunnable(session, 1));
                            // Cleared after scheduling so that a later activation does not send
                            // the same update a second time.
                            owner.updatePending = false;
                        }
                    } else {
                        // Inactive: drop the collected options.
                        synchronized (owner.lock) {
                            // Replaced under the lock that buildOptions also takes, so a
                            // concurrent build never reads the builder while it is being reset.
                            owner.options = new RequestOptions.Builder();
                        }
                        // Also cancel the pending completer if needed.
                        if (owner.pendingCompleter != null) {
                            owner.pendingCompleter.setException(
                                    new OperationCanceledException("The camera control has became inactive.")
                            );
                            // Nulled so the result listener stops matching captures against the
                            // completer that was just cancelled.
                            owner.pendingCompleter = null;
                        }
                    }
                }
                return;
            case 1:
                StateHolder.Listener reference = (StateHolder.Listener) target;

                reference.holder.setEnabled(enabled);
                return;
            case 2:
                GuideTtsPlayer player = (GuideTtsPlayer) target;

                // Keeps only the head of the queue: it empties the queue and adds back the peeked
                // element, so [a, b, c] becomes [a]. An empty queue is left as it is.
                GuideTtsPlayer.Utterance d = CollectionsKt.firstOrNull(player.queue);

                if (d != null) {
                    player.queue.clear();
                    player.queue.add(d);

                    if (player.ready) {
                        d.play(enabled);
                    }
                }
                return;
            case 3:
                StateView host = (StateView) target;

                if (enabled) {
                    // Enabled sets state 1 with full progress; disabled sets state 2 with zero
                    // progress.
                    host.setState(1, host);
                    host.setProgress(1.0F, false);
                } else {
                    host.setState(2, host);
                    host.setProgress(0.0F, false);
                }
                return;
            case 4:
                UiController controller = (UiController) target;

                if (enabled) {
                    controller.delegate.apply(1);
                } else {
                    controller.delegate.clear(1);
                }
        }
    }
}
