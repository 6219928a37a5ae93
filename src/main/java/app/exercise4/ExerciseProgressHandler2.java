/*
 * Reacts to each playback position. It updates the pose overlay's timestamp, then takes one of
 * three exclusive branches tried in order: show the time left in the current set, pick the
 * exercise whose set follows the gap holding the position when a result is pending, or pick the
 * goal exercise while the current set has rest. Nothing happens without a camera presenter and its
 * overlay.
 */
package app.exercise4;

import androidx.lifecycle.MutableLiveData;

import app.exercise2.ExerciseTracker;
import app.format.TimeFormatter;
import app.pose.PoseTracker;
import app.pose.PreviewController;
import app.pose2.Exercise;
import app.pose2.ExerciseGroup;
import app.pose2.ExerciseSet;
import app.viewmodel.ExerciseVideoViewModel;
import jn.l_2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ExerciseProgressHandler2 extends Lambda implements l_2 {
    public final VideoExerciseFragment fragment;

    public ExerciseProgressHandler2(VideoExerciseFragment videoExerciseFragment) {
        super(1);
        this.fragment = videoExerciseFragment;
    }

    @Override
    public final Object a(Object obj) {
        Integer position = (Integer) obj;
        VideoExerciseFragment videoExerciseFragment = this.fragment;
        PreviewController previewController = videoExerciseFragment.cameraPresenter;
        if (previewController == null) {
            return Unit.INSTANCE;
        }
        PoseTracker poseTracker = previewController.overlay;
        if (poseTracker == null) {
            return Unit.INSTANCE;
        }
        // The timestamp is pushed to the overlay before the current set is read from
        // exerciseEngine.
        poseTracker.setTimestamp(position.intValue());
        ExerciseTracker exerciseTracker = poseTracker.exerciseEngine;
        ExerciseGroup currentExercise = exerciseTracker.currentExercise;
        ExerciseSet exerciseSet = exerciseTracker.currentFrame;
        int endTime = exerciseSet.endTime;
        int startTime = exerciseSet.startTime;
        int intValue = position;
        String exerciseName = "";
        // Both bounds are inclusive. With a set from 100 to 200, positions 100 and 200 both count
        // as inside.
        if (startTime <= intValue && intValue <= endTime) {
            ExerciseVideoViewModel viewModel = videoExerciseFragment.getViewModel();
            int remaining = endTime - position.intValue();
            viewModel.getReadyFlag().setValue(Boolean.FALSE);
            TimeFormatter timeFormatter = TimeFormatter.INSTANCE;
            // remaining is the end minus the position, for example 200 - 150 = 50, formatted with
            // true. A negative value would be formatted as 0.
            String strFormat = remaining >= 0 ? timeFormatter.format(remaining, true) : timeFormatter.format(0, true);
            CharSequence charSequence = (CharSequence) viewModel.getSubtitle().getValue();
            boolean subtitleEmpty = charSequence == null || charSequence.length() == 0;
            MutableLiveData<String> exerciseNameText = viewModel.getExerciseNameText();
            // The countdown text is published only while the subtitle holds text; a null or empty
            // subtitle clears it to "".
            if (!subtitleEmpty) {
                exerciseNameText.setValue(strFormat);
            } else {
                exerciseNameText.setValue("");
            }
        } else if (videoExerciseFragment.getViewModel().hasPendingResult) {
            boolean isKoreanLocale = videoExerciseFragment.getViewModel().isKoreanLocale();
            ExerciseSet previousSet = new ExerciseSet(0, 0, 0, 0, 0, 0, 0, false, 0.0, 8);
            ExerciseSet matchedSet = new ExerciseSet(0, 0, 0, 0, 0, 0, 0, false, 0.0, 8);
            // Looks for the set that starts right after the gap containing the position
            for (ExerciseGroup exerciseGroup : poseTracker.exerciseGroups) {
                for (ExerciseSet nextSet : exerciseGroup.exerciseSets) {
                    // previousSet carries across group boundaries, so the last set of one group is
                    // compared with the first set of the next. Matching is strict on both sides,
                    // and the last match wins. For example, with sets 100–200 and 300–400,
                    // position 250 matches the second set.
                    if (intValue > previousSet.endTime && intValue < nextSet.startTime) {
                        Exercise exercise = exerciseGroup.exercise;
                        if (isKoreanLocale) {
                            exerciseName = exercise.nameKr;
                            // A null Korean name falls back to the plain name.
                            if (exerciseName == null) {
                                exerciseName = exercise.name;
                            }
                        } else {
                            exerciseName = exercise.name;
                        }
                        matchedSet = nextSet;
                    }
                    previousSet = nextSet;
                }
            }
            // selectExercise runs only when the matched set's restTime is above 0.
            if (matchedSet.restTime > 0) {
                videoExerciseFragment.getViewModel().selectExercise(exerciseName);
            }
        } else if (exerciseSet.restTime > 0) {
            String goalName;
            if (videoExerciseFragment.getViewModel().isKoreanLocale()) {
                Exercise exercise = poseTracker.exerciseEngine.goalInfo;
                goalName = exercise.nameKr;
                if (goalName == null) {
                    goalName = exercise.name;
                }
            } else {
                Exercise exercise2 = poseTracker.exerciseEngine.goalInfo;
                goalName = exercise2.name;
            }
            videoExerciseFragment.getViewModel().selectExercise(goalName);
        }
        return Unit.INSTANCE;
    }
}
