/*
 * Applies a Video to a GuideVideoView by setting its title text through the binding, starting
 * playback of videoUrl via playVideo, then turning on auto play; the binding must be set before
 * invoke runs.
 */
package app.guide;

import app.binding.VideoPlayerBinding;
import com.google.android.exoplayer2.ExoPlayer;
import app.exercise.report.Video;
import app.exercise3.ExerciseMapper;
import com.rentero.mobile.presentation.view.view.GuideVideoView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GuideVideoBindingUpdater extends Lambda implements Function1 {
    public final GuideVideoView guideView;

    public GuideVideoBindingUpdater(GuideVideoView guideVideoView) {
        super(1);
        this.guideView = guideVideoView;

    }

    @Override
    public Object invoke(Object obj) {
        Video video = (Video) obj;

        VideoPlayerBinding videoPlayerBinding = this.guideView.binding;
        // A missing binding is reported through throwUninitializedProperty, and throw null ends
        // the method either way, so setText never runs on a null binding.
        if (videoPlayerBinding == null) {
            ExerciseMapper.throwUninitializedProperty("binding");
            throw null;
        }
        videoPlayerBinding.textViewVideoTitle.setText(video.videoTitle);



        GuideVideoView guideVideoView = this.guideView;
        guideVideoView.playVideo(video.videoUrl);

        // The player field is read only after playVideo has run; a null player skips
        // setPlayWhenReady and playback is left as playVideo set it.
        ExoPlayer videoPlayerImpl = guideVideoView.player;
        if (videoPlayerImpl != null) {

            videoPlayerImpl.setPlayWhenReady(true);
        }

        return Unit.INSTANCE;
    }
}
