/*
 * Maps each Long tick to the player's current position in whole seconds, or 0 when no player is
 * attached.
 */
package app.guide;

import kotlin.jvm.internal.Lambda;
import com.rentero.mobile.presentation.view.view.VideoView;
import kotlin.jvm.functions.Function1;
import com.google.android.exoplayer2.ExoPlayer;

public final class VideoPositionHandler extends Lambda implements Function1 {

    public final VideoView videoView;

    public VideoPositionHandler(VideoView videoView) {
        super(1);
        this.videoView = videoView;
    }

    @Override
    public Object invoke(Object it) {
        Long tick = (Long) it;
        long j;
        ExoPlayer player = this.videoView.player;
        if (player != null) {
            j = player.getCurrentPosition();
        } else {
            j = 0;
        }
        // Integer division truncates: 2999 ms gives 2, and 999 ms gives 0.
        return Long.valueOf(j / 1000);
    }
}
