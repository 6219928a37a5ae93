/*
 * Switches the hosting `HospitalActivity` to new system UI settings and a fixed orientation, then
 * puts a new `RoutineExerciseFragment` into `R.id.container`. The callback's argument is ignored.
 */
package app.exercise4;

import android.os.Build;
import android.view.ViewGroup;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.rentero.exercitetv.R;
import com.rentero.mobile.presentation.view.activity.HospitalActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class HospitalRoutineLauncher extends Lambda implements jn.l_2 {

    public final ExerciseListFragment activityOwner;

    public HospitalRoutineLauncher(ExerciseListFragment exerciseListFragment) {
        super(1);
        this.activityOwner = exerciseListFragment;
    }

    @Override
    public final Object a(Object obj) {
        // Throws `ClassCastException` if the fragment is hosted by any other activity type.
        HospitalActivity hospitalActivity = (HospitalActivity) this.activityOwner.requireActivity();
        // Below API level 30 the older `setSystemUiVisibility` flags are used; from 30 on, the
        // insets controller path runs instead.
        if (Build.VERSION.SDK_INT < 30) {
            hospitalActivity.getWindow().getDecorView().setSystemUiVisibility(5894);
        } else {
            WindowCompat.setDecorFitsSystemWindows(hospitalActivity.getWindow(), false);
            WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(hospitalActivity.getWindow(), (ViewGroup) hospitalActivity.findViewById(android.R.id.content));
            insetsController.hide(7);
            insetsController.setSystemBarsBehavior(2);
        }
        // 0 is `ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE`.
        hospitalActivity.setRequestedOrientation(0);
        // A fresh fragment is created on every call. Its tag "RoutineExerciseFragment" lets it be
        // looked up later by that name.
        RoutineExerciseFragment routineExerciseFragment = new RoutineExerciseFragment();
        androidx.fragment.app.FragmentManager fragmentManager = hospitalActivity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, routineExerciseFragment, "RoutineExerciseFragment");
        transaction.commit();
        return Unit.INSTANCE;
    }
}
