/*
 * Error callback for the seek bar that shows the throwable's message as a short Toast in the bar's
 * context.
 */
package app.guide;

import android.view.View;
import android.widget.Toast;

import app.exercise3.ExerciseMapper;
import kotlin.jvm.internal.Lambda;
import com.rentero.mobile.presentation.view.view.VideoSeekbarView;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SeekbarErrorHandler extends Lambda implements Function1 {

    public final VideoSeekbarView seekbar;

    public SeekbarErrorHandler(VideoSeekbarView seekbar) {
        super(1);
        this.seekbar = seekbar;
    }

    @Override
    public Object invoke(Object error) {
        View seekbar = this.seekbar;
        // String.valueOf turns a null message into the text "null". The toast therefore always has
        // text, and the message check below never fails.
        String message = String.valueOf(((Throwable) error).getMessage());
        ExerciseMapper.requireNotNullParameter(seekbar, "<this>");
        ExerciseMapper.requireNotNullParameter(message, "message");
        Toast.makeText(seekbar.getContext(), message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
