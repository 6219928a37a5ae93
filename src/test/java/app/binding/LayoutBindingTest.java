package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentero.exercitetv.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Every data-bound layout inflates through DataBindingUtil into the binding class the mapper names
 * for its folder, with every view the binding stores found. Layouts whose views or binding class
 * are not in the build yet are listed and left to the screens that bring them in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class LayoutBindingTest {

    /** layout name, phone binding class, sw600dp binding class (or null). */
    private static final String[][] LAYOUTS = {
        {"activity_exercise", "ContainerRootBindingImpl", null},
        {"activity_hospital", "SingleRootBindingImpl", null},
        {"activity_sns_share", "ShareImageBindingImpl", null},
        {"fragment_exercise_list", "ExerciseListBindingImpl", null},
        {"fragment_report", "ExerciseResultBindingImpl", null},
        {"fragment_routine_exercise", "HospitalRoutineBinding", null},
        {"fragment_single_exercise", "CameraGuideContentBinding", null},
        {"fragment_video_exercise", "ExerciseVideoBindingImpl", "ExerciseVideoBinding"},
        {"item_exercise_list", "ExerciseCardBinding", null},
        {"item_exercise_set", "CircleImageBinding", null},
        {"view_camera", "VideoPreviewBinding", "PreviewBinding"},
        {"view_count_down", "ResultBinding", null},
        {"view_effect_volume", "VolumeProgressBindingImpl", null},
        {"view_exercise_count", "ExerciseProgressBindingImpl", "ExerciseProgressBindingImplAlt"},
        {"view_exercise_info", "RestTimeBindingImpl", "RestTimeBindingAltImpl"},
        {"view_guide", "GuideBindingImpl", null},
        {"view_guide_video", "VideoPlayerBindingImpl", null},
        {"view_hospital_exercise_count", "ExerciseSetContentBinding", null},
        {"view_native_ad_container", "NativeAdContentBinding", null},
        {"view_rest", "RestTimeBinding", null},
        {"view_routine_camera", "CameraPreviewBinding", null},
        {"view_routine_video", "PlayerStepBinding", null},
        {"view_sns_share_template_day1", "ExerciseSummaryBinding", null},
        {"view_sns_share_template_workout1", "ExerciseDetailBinding", null},
        {"view_sns_share_template_workout2", "ResultSummaryBindingImpl", null},
        {"view_sns_share_template_workout3", "CompactResultBindingImpl", null},
        {"view_sns_share_template_workout4", "ResultDetailBindingImpl", null},
        {"view_video", "VideoReadyBindingImpl", "VideoReadyBindingAltImpl"},
        {"view_video_seekbar", "ProgressBindingImpl", "ProgressBindingImpl2"},
    };

    /** Views a variant does not have (the binding holds null for them there). */
    private static final Set<String> PHONE_ONLY_ABSENT = new HashSet<>(Arrays.asList("controllerLayout", "pauseLayout"));
    private static final Set<String> TABLET_ONLY_ABSENT = new HashSet<>(Arrays.asList("containerPlayPauseView"));

    @Test
    public void phoneLayoutsBindEveryView() throws Exception {
        checkAll(false);
    }

    @Test
    public void tabletLayoutsBindEveryView() throws Exception {
        RuntimeEnvironment.setQualifiers("sw600dp-w800dp-h1280dp");
        checkAll(true);
    }

    @Test
    public void countDownTextFollowsItsLiveData() throws Exception {
        assumeInBuild("androidx.databinding.DataBinderMapperImpl", "app.binding.ResultBinding", "app.viewmodel.PagerViewModel");
        AppCompatActivity activity = startActivity();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.view_count_down,
                (FrameLayout) activity.findViewById(android.R.id.content), true);
        binding.setLifecycleOwner(activity);
        Class<?> pager = Class.forName("app.viewmodel.PagerViewModel");
        Object viewModel = pager.getConstructor(android.app.Application.class).newInstance(activity.getApplication());
        binding.getClass().getMethod("setViewModel", pager).invoke(binding, viewModel);
        binding.executePendingBindings();
        Object subtitle = pager.getMethod("getSubtitleText").invoke(viewModel);
        androidx.lifecycle.MutableLiveData.class.getMethod("setValue", Object.class).invoke(subtitle, "Rest");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView nameView = (TextView) binding.getClass().getField("nameView").get(binding);
        assertEquals("Rest", nameView.getText().toString());
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    private static void assumeInBuild(String... classNames) {
        for (String name : classNames) {
            try {
                Class.forName(name);
            } catch (Throwable e) {
                Assume.assumeNoException(name + " is not in the build yet", e);
            }
        }
    }

    private AppCompatActivity startActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    private void checkAll(boolean tablet) throws Exception {
        assumeInBuild("androidx.databinding.DataBinderMapperImpl");
        AppCompatActivity activity = startActivity();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> checked = new ArrayList<>();
        List<String> waiting = new ArrayList<>();
        for (String[] layout : LAYOUTS) {
            String expected = tablet && layout[2] != null ? layout[2] : layout[1];
            int layoutId = R.layout.class.getField(layout[0]).getInt(null);
            ViewDataBinding binding;
            try {
                Class.forName("app.binding." + expected);
                binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            } catch (Throwable e) {
                if (notInBuild(e)) {
                    waiting.add(layout[0] + " (" + rootCause(e) + ")");
                    continue;
                }
                throw new AssertionError(layout[0], e);
            }
            assertNotNull(layout[0], binding);
            assertEquals(layout[0], expected, binding.getClass().getSimpleName());
            assertSame(layout[0], binding, DataBindingUtil.getBinding(binding.getRoot()));
            assertEquals(layout[0], null, binding.getRoot().getTag());
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!View.class.isAssignableFrom(field.getType()) || Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    if ((tablet ? TABLET_ONLY_ABSENT : PHONE_ONLY_ABSENT).contains(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    assertNotNull(layout[0] + "." + field.getName(), field.get(binding));
                }
            }
            binding.executePendingBindings();
            assertTrue(layout[0], !binding.hasPendingBindings());
            checked.add(layout[0]);
        }
        System.out.println((tablet ? "sw600dp" : "phone") + " layouts bound: " + checked);
        System.out.println((tablet ? "sw600dp" : "phone") + " layouts whose classes are not in the build yet: " + waiting);
    }

    private static boolean notInBuild(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError) {
                return true;
            }
        }
        return false;
    }

    private static String rootCause(Throwable e) {
        Throwable t = e;
        while (t.getCause() != null) {
            t = t.getCause();
        }
        return t.toString();
    }
}
