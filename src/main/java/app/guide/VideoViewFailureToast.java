/*
 * Error callback that shows a Throwable's message as a short Toast, using the captured VideoView's
 * context, and then returns Unit.INSTANCE.
 */
package app.guide;

import android.view.View;
import android.widget.Toast;

import app.exercise3.ExerciseMapper;
import com.rentero.mobile.presentation.view.view.VideoView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class VideoViewFailureToast extends Lambda implements Function1 {
    public final VideoView videoView;
    public VideoViewFailureToast(VideoView videoView) {
        super(1);
        this.videoView = videoView;

    }
    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        View view = this.videoView;
        // A Throwable with no message still yields the text "null" through String.valueOf, so a
        // Toast is shown even for a bare exception.
        String message = String.valueOf(th.getMessage());
        ExerciseMapper.requireNotNullParameter(view, "<this>");
        ExerciseMapper.requireNotNullParameter(message, "message");

        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
