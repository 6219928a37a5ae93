/*
 * Maps each incoming Long tick to the video view model's playing state, read at the moment of
 * the call, so every tick samples the current play state.
 */
package app.guide;

import kotlin.jvm.internal.Lambda;
import com.rentero.mobile.presentation.view.view.VideoView;
import kotlin.jvm.functions.Function1;

public final class VideoPlayingHandler extends Lambda implements Function1 {

    public final VideoView videoView;

    public VideoPlayingHandler(VideoView videoView) {
        super(1);
        this.videoView = videoView;
    }

    @Override
    public Object invoke(Object it) {
        Long tick = (Long) it;
        // guideFlag holds the playing state the video view posts.
        return Boolean.TRUE.equals(VideoView.getViewModel(this.videoView).getGuideFlag().getValue());
    }
}
