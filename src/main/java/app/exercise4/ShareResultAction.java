/*
 * Logs a share event, then reads the result group id from the report's view model. When that id
 * exists and the host is an ExerciseActivity, it builds an Intent for SnsShareActivity carrying
 * the id and hands it to the activity's resultLauncher.
 */
package app.exercise4;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import analytics.AnalyticsEvent;
import analytics.AnalyticsLogger;
import com.rentero.mobile.presentation.view.activity.ExerciseActivity;
import com.rentero.mobile.presentation.view.activity.SnsShareActivity;
import jn.l_2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShareResultAction extends Lambda implements l_2 {
    public final ReportFragment fragment;

    public ShareResultAction(ReportFragment reportFragment) {
        super(1);
        this.fragment = reportFragment;
    }

    @Override
    public final Object a(Object obj) {
        AnalyticsLogger.INSTANCE.logEvent(this.fragment.requireContext(), AnalyticsEvent.EX_SHARE_WORKOUT_RESULT, null);
        Long l = this.fragment.getViewModel().lastSessionId;
        // A null id skips the launch, but the analytics event above has already been logged.
        if (l != null) {
            ReportFragment reportFragment = this.fragment;
            long resultGroupId = l.longValue();
            FragmentActivity hostActivity = reportFragment.requireActivity();
            // Any other host type leaves exerciseActivity null, and nothing is launched.
            ExerciseActivity exerciseActivity = hostActivity instanceof ExerciseActivity ? (ExerciseActivity) hostActivity : null;
            if (exerciseActivity != null) {
                // The static enabled flag is set only on the path that actually launches the
                // intent.
                AnalyticsLogger.enabled = true;
                Intent intent = new Intent(exerciseActivity, (Class<?>) SnsShareActivity.class);
                intent.putExtra("KEY_FROM_REACT_NATIVE", false);
                intent.putExtra("KEY_USER_EXERCISE_RESULT_GROUP_ID", resultGroupId);
                exerciseActivity.resultLauncher.launch(intent, null);
            }
        }
        return Unit.INSTANCE;
    }
}
