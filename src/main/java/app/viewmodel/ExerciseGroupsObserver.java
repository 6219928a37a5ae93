/*
 * Receives the loaded exercise groups for ExerciseViewModel. On success it does four things: it
 * builds a new ExerciseSession over the list, publishes the list on exerciseGroupsSubject, sends
 * one ExerciseGroupItem row per group to exerciseListData, and stores the last set of the last
 * group as lastExerciseSet. setCurrentExercise and finishExercise both depend on these values.
 * Failures go to handleError.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.exercise.report.Result;
import app.list.ExerciseGroupItem;
import app.pose2.ExerciseGroup;
import app.session.ExerciseSession;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ExerciseGroupsObserver extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {

        Result it = (Result) o;
        if (it instanceof Result.Success) {
            List<ExerciseGroup> exerciseGroups = (List<ExerciseGroup>) ((Result.Success) it).data;
            // Each successful load replaces the session in this field, so finishExercise reports
            // stats only from the latest session.
            viewModel.exerciseSession = new ExerciseSession(exerciseGroups);
            viewModel.exerciseGroupsSubject.onNext(exerciseGroups);

            List<ExerciseGroupItem> exerciseItemList = new ArrayList<>();
            Iterator<ExerciseGroup> groupIterator = exerciseGroups.iterator();

            int index = 0;
            while (groupIterator.hasNext()) {
                ExerciseGroup group = groupIterator.next();
                int nextIndex = index + 1;
                // Prefer the exercise's Korean name, fall back to the group name
                String value = group.exercise.nameKr;
                if (value == null) {
                    value = group.name;
                }

                // Each row holds the zero-based position, the display name, the set count and the
                // first set's goalReps. Example: a second group with 3 sets, whose first set aims
                // for 10 reps, gives (1, name, 3, 10). A group with no sets gives a goalReps of 0.
                exerciseItemList.add(new ExerciseGroupItem(index, value, group.exerciseSets.size(), group.exerciseSets.isEmpty() ? 0 : group.exerciseSets.get(0).goalReps));
                index = nextIndex;
            }

            ((MutableLiveData) viewModel.exerciseListData.getValue()).postValue(exerciseItemList);

            // An empty group list, or a last group with no sets, leaves lastExerciseSet null.
            ExerciseGroup lastGroup = CollectionsKt.lastOrNull(exerciseGroups);
            viewModel.lastExerciseSet = lastGroup == null ? null : CollectionsKt.lastOrNull(lastGroup.exerciseSets);
        } else if (it instanceof Result.Failure) {
            viewModel.handleError((Result.Failure) it);
        }

        return Unit.INSTANCE;
    }

    public final ExerciseViewModel viewModel;

    public ExerciseGroupsObserver(ExerciseViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
