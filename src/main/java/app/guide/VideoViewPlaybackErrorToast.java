/*
 * Playback-error callback that shows a Throwable's message as a short Toast, using the context of
 * the captured VideoView, and returns Unit.INSTANCE.
 */
package app.guide;

import android.view.View;
import android.widget.Toast;

import app.exercise3.ExerciseMapper;
import com.rentero.mobile.presentation.view.view.VideoView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class VideoViewPlaybackErrorToast extends Lambda implements Function1 {
    public final VideoView videoView;

    public VideoViewPlaybackErrorToast(VideoView videoView) {
        super(1);
        this.videoView = videoView;

    }

    @Override
    public Object invoke(Object obj) {

        Throwable th = (Throwable) obj;

        View view = this.videoView;
        // With a null message String.valueOf gives "null", so the message check always passes a
        // string and some text is always shown.
        String message = String.valueOf(th.getMessage());
        ExerciseMapper.requireNotNullParameter(view, "<this>");
        ExerciseMapper.requireNotNullParameter(message, "message");

        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
