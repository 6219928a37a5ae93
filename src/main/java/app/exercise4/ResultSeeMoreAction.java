/*
 * Logs the see-more event and stores the result group id in the host ExerciseActivity's
 * resultIntent when both exist. It then always calls onBackPressed on the host.
 */
package app.exercise4;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import analytics.AnalyticsEvent;
import analytics.AnalyticsLogger;
import com.rentero.mobile.presentation.view.activity.ExerciseActivity;
import jn.l_2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResultSeeMoreAction extends Lambda implements l_2 {
    public final ReportFragment fragment;

    public ResultSeeMoreAction(ReportFragment reportFragment) {
        super(1);
        this.fragment = reportFragment;
    }

    @Override
    public final Object a(Object obj) {
        AnalyticsLogger.INSTANCE.logEvent(this.fragment.requireContext(), AnalyticsEvent.NT_REPORT_SEE_MORE, null);
        ExerciseActivity exerciseActivity = null;
        Long l = this.fragment.getViewModel().lastSessionId;
        if (l != null) {
            long resultGroupId = l.longValue();
            FragmentActivity hostActivity = this.fragment.requireActivity();
            if (hostActivity instanceof ExerciseActivity) {
                exerciseActivity = (ExerciseActivity) hostActivity;
            }
            // Without an id, or with another host type, resultIntent is left untouched.
            if (exerciseActivity != null) {
                Intent intent = new Intent().putExtra("KEY_USER_EXERCISE_RESULT_GROUP_ID", resultGroupId);
                exerciseActivity.resultIntent = intent;
            }
        }
        // This runs on every path, after resultIntent has been stored, so the id is already in
        // place when back handling begins.
        this.fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
