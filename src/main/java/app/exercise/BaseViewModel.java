/*
 * The shared base for the exercise view models. It holds the disposables that ExerciseViewModel
 * registers its save observer with, and the errorMessage and errorCode holders that handleError
 * and ErrorReporter write to. It also resolves string and colour resources through the
 * Application. handleError routes each failure by its status, and onCleared calls disposables.clear()
 * when the view model is cleared.
 */
package app.exercise;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.exercise.report.Result;

import kotlin.Lazy;
import kotlin.LazyKt;

public class BaseViewModel extends AndroidViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final PublishSubject<String> errorMessage = PublishSubject.create();
    public final PublishSubject<Boolean> errorCode = PublishSubject.create();

    public final Lazy resources = LazyKt.lazy(BaseViewModelResources.INSTANCE);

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
            errorCode.onNext(Boolean.TRUE);
        } else {
            errorMessage.onNext(errorModel.message);
        }
    }

    @Override
    public void onCleared() {
        disposables.clear();
    }
}
