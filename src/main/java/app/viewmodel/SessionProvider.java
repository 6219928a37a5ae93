/*
 * Contract for a component that can supply the view model holding its exercise session.
 */
package app.viewmodel;

import app.exercise.ExerciseViewModel;

public interface SessionProvider {
    public abstract ExerciseViewModel getSessionViewModel();
}
