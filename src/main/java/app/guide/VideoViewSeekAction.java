/*
 * Seek callback that moves the VideoView's player to a position given in whole seconds; with no
 * player attached it does nothing.
 */
package app.guide;

import com.rentero.mobile.presentation.view.view.VideoView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.android.exoplayer2.ExoPlayer;
import kotlin.Unit;

public final class VideoViewSeekAction extends Lambda implements Function1 {
    public final VideoView videoView;

    public VideoViewSeekAction(VideoView videoView) {
        super(1);
        this.videoView = videoView;
    }

    @Override
    public Object invoke(Object obj) {

        Integer num = (Integer) obj;

        ExoPlayer playerInterface = this.videoView.player;
        // The int is widened to long before multiplying, so 90 becomes 90000 ms and large values
        // cannot overflow int.
        if (playerInterface != null) {

            // seconds to milliseconds
            playerInterface.seekTo(((long) num.intValue()) * 1000);
        }
        return Unit.INSTANCE;
    }
}
