/*
 * Error callback that shows a Throwable's message as a short Toast using the captured GuideView's
 * context, then returns Unit.INSTANCE.
 */
package app.guide;

import android.view.View;
import android.widget.Toast;

import app.exercise3.ExerciseMapper;
import com.rentero.mobile.presentation.view.view.GuideView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GuideViewErrorToast extends Lambda implements Function1 {

    public final GuideView guideView;

    public GuideViewErrorToast(GuideView guideView) {
        super(1);
        this.guideView = guideView;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        View view = this.guideView;
        // String.valueOf gives "null" for a missing message, so the check below always receives a
        // string and the Toast always has some text.
        String message = String.valueOf(th.getMessage());
        ExerciseMapper.requireNotNullParameter(view, "<this>");
        ExerciseMapper.requireNotNullParameter(message, "message");

        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();

        return Unit.INSTANCE;
    }
}
