/*
 * Contract for a host that exposes both its PagerViewModel data holder and its ExerciseViewModel.
 */
package app.viewmodel;

public interface ExerciseHost {

    public abstract PagerViewModel getDataHolder();

    public abstract ExerciseViewModel getExerciseViewModel();
}
