/*
 * Handles layout change events for VideoExerciseFragment: when any of the event's left, top, right
 * and bottom differs from its old value, it compares where the camera view and the video view sit inside
 * controllerLayout and applies either the full layout styles or the compact layout.
 */
package app.exercise4;

import android.view.ViewGroup;

import app.binding.ExerciseScreenBinding;
import com.jakewharton.rxbinding4.view.ViewLayoutChangeEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 레이아웃이 바뀌면 카메라 뷰와 비디오 뷰의 순서에 맞춰 레이아웃을 다시 적용한다.
 */
public final class LayoutChangeHandler extends Lambda implements Function1 {
    public final VideoExerciseFragment fragment;

    public LayoutChangeHandler(VideoExerciseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        ViewLayoutChangeEvent event = (ViewLayoutChangeEvent) obj;
        // Only an event whose four pairs all match is skipped, so repeated identical values leave
        // the layout alone.
        if (!(event.getLeft() == event.getOldLeft() && event.getTop() == event.getOldTop() && event.getRight() == event.getOldRight() && event.getBottom() == event.getOldBottom())) {
            // binding is read again before every use, and an unset binding at any step throws the
            // uninitialized-property exception instead of continuing.
            ExerciseScreenBinding binding = this.fragment.binding;
            if (binding != null) {
                ViewGroup viewGroup = binding.controllerLayout;
                Intrinsics.checkNotNull(viewGroup);
                ExerciseScreenBinding binding2 = this.fragment.binding;
                if (binding2 != null) {
                    // Child order picks the layout: with cameraView at index 0 and videoView at 1,
                    // applyLayoutStyles runs; with the video view first, applyCompactLayout runs.
                    // indexOfChild returns -1 for a view not in the group, so a missing camera
                    // view counts as coming first.
                    int indexOfChild = viewGroup.indexOfChild(binding2.cameraView);
                    ExerciseScreenBinding binding3 = this.fragment.binding;
                    if (binding3 != null) {
                        ViewGroup viewGroup2 = binding3.controllerLayout;
                        Intrinsics.checkNotNull(viewGroup2);
                        ExerciseScreenBinding binding4 = this.fragment.binding;
                        if (binding4 != null) {
                            if (indexOfChild < viewGroup2.indexOfChild(binding4.videoView)) {
                                this.fragment.applyLayoutStyles();
                            } else {
                                this.fragment.applyCompactLayout();
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
