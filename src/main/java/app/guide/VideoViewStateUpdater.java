/*
 * Callback that takes a Video and passes its videoUrl to the captured VideoView's preparePlayer,
 * so each emitted video reloads the player, then returns Unit.INSTANCE as a unit value.
 */
package app.guide;

import app.exercise.report.Video;
import app.exercise3.ExerciseMapper;
import com.rentero.mobile.presentation.view.view.VideoView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.Objects;

public final class VideoViewStateUpdater extends Lambda implements Function1 {
    public final VideoView videoView;

    public VideoViewStateUpdater(VideoView videoView) {
        super(1);
        this.videoView = videoView;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast without a check, so a non-Video input fails here with
        // ClassCastException.
        Video video = (Video) obj;
        VideoView videoView = this.videoView;
        ExerciseMapper.requireNotNullWithName(video, "it");
        Objects.requireNonNull(videoView);
        videoView.preparePlayer(video.videoUrl);
        return Unit.INSTANCE;
    }
}
