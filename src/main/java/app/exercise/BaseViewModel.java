/*
 * The shared base for the exercise view models. It holds the disposables that ExerciseViewModel
 * registers its save observer with, and the errorMessage and errorCode holders that handleError
 * and ErrorReporter write to. It also resolves string and colour resources through the
 * Application. handleError routes each failure by its status, and onCleared calls disposables.d()
 * when the view model is cleared.
 */
package app.exercise;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.exercise.report.Result;

public class BaseViewModel extends AndroidViewModel {
    public final im.a_2 disposables = new im.a_2();
    public final ym.b_2<String> errorMessage = new ym.b_2<>();
    public final ym.b_2<Boolean> errorCode = new ym.b_2<>();

    public final zm.d_2 resources = zm.e_2.a(BaseViewModelResources.INSTANCE);

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public final int getColor(int id) {
        return getApplication().getColor(id);
    }

    public final String getString(int id) {
        String string = getApplication().getString(id);
        return string;
    }

    public final void handleError(Result.Failure<?> errorModel) {
        // status 10401 is reported through errorCode, any other failure through its message
        if (errorModel.status == 10401) {
            errorCode.e(Boolean.TRUE);
        } else {
            errorMessage.e(errorModel.message);
        }
    }

    @Override
    public void onCleared() {
        disposables.d();
    }
}
