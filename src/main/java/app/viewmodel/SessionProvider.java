/*
 * Contract for a component that can supply its SessionViewModel.
 */
package app.viewmodel;

import app.exercise.SessionViewModel;

public interface SessionProvider {
    public abstract SessionViewModel getSessionViewModel();
}
