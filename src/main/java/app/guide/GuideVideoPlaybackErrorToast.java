/*
 * Playback-error callback that shows a Throwable's message as a short Toast in the context of the
 * captured GuideVideoView, then returns Unit.INSTANCE.
 */
package app.guide;

import android.view.View;
import android.widget.Toast;

import app.exercise3.ExerciseMapper;
import com.rentero.mobile.presentation.view.view.GuideVideoView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GuideVideoPlaybackErrorToast extends Lambda implements Function1 {

    public final GuideVideoView guideView;

    public GuideVideoPlaybackErrorToast(GuideVideoView guideVideoView) {
        super(1);
        this.guideView = guideVideoView;

    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        View view = this.guideView;
        // String.valueOf turns a null message into "null", so the message check below always gets
        // a string and the Toast never gets null text.
        String message = String.valueOf(th.getMessage());
        ExerciseMapper.requireNotNullParameter(view, "<this>");
        ExerciseMapper.requireNotNullParameter(message, "message");

        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();

        return Unit.INSTANCE;
    }
}
