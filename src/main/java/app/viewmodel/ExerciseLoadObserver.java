/*
 * Handles the Result of an earlier step for ExerciseViewModel. On success it runs
 * hospitalExerciseUseCase with hospitalRequest, but only when that request is set; with a null
 * request, success does nothing. The outcome goes to ExerciseGroupsObserver and errors go to
 * LoadErrorObserver, each wrapped in a FunctionWrapper, and the returned handle is added to the
 * view model's disposables. Failures go to handleError.
 */
package app.viewmodel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import app.encoding.ConfigurationBinder;
import app.exercise.report.Result;
import app.guide.FunctionWrapper;
import com.rentero.common.domain.model.HospitalRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExerciseLoadObserver extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {

        Result it = (Result) o;
        if (it instanceof Result.Success) {
            HospitalRequest visit = viewModel.hospitalRequest;
            if (visit != null) {
                Single apiCall = viewModel.hospitalExerciseUseCase.execute(visit);
                // The same scheduler is passed to both subscribeOn and observeOn.
                Scheduler scheduler = Schedulers.io();
                Disposable disposable = apiCall.subscribeOn(scheduler).observeOn(scheduler)
                       .subscribe(new FunctionWrapper(new ExerciseGroupsObserver(viewModel), 5), new FunctionWrapper(new LoadErrorObserver(viewModel), 6));
                ConfigurationBinder.bind(disposable, "$this$addTo", viewModel.disposables, "compositeDisposable", disposable);
            }
        } else if (it instanceof Result.Failure) {
            viewModel.handleError((Result.Failure) it);
        }

        return Unit.INSTANCE;
    }

    public final ExerciseViewModel viewModel;

    public ExerciseLoadObserver(ExerciseViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
