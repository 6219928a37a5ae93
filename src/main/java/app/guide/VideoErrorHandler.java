/*
 * Shows the message of an error from the video view as a short Toast in that view's context. It
 * returns the unit value so it fits the one-argument function type.
 */
package app.guide;

import android.view.View;
import android.widget.Toast;

import app.exercise3.ExerciseMapper;
import kotlin.jvm.internal.Lambda;
import com.rentero.mobile.presentation.view.view.VideoView;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class VideoErrorHandler extends Lambda implements Function1 {

    public final VideoView videoView;

    public VideoErrorHandler(VideoView videoView) {
        super(1);
        this.videoView = videoView;
    }

    @Override
    public Object invoke(Object error) {
        View view = this.videoView;
        // A throwable without a message displays "null" instead of failing, because String.valueOf
        // turns a null reference into that text.
        String message = String.valueOf(((Throwable) error).getMessage());
        ExerciseMapper.requireNotNullParameter(view, "<this>");
        ExerciseMapper.requireNotNullParameter(message, "message");
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
