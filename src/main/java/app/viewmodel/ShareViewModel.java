/*
 * Loads an exercise result for sharing and pushes it into sharedResult. share picks a fetch by
 * shareType, runs it on scheduler Schedulers.io(), and attaches a ConsumerSingleObserver. The observer's local
 * handlers send a Success payload into sharedResult, a Failure to handleError, and a thrown error
 * to ErrorReporter. Each observer is added to disposables next to the view model's other
 * subscriptions. shareType must be set before share is called, and the argument's type must match
 * it.
 */
package app.viewmodel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.exercise.BaseViewModel;
import app.exercise.ErrorReporter;
import app.exercise.report.Result;
import app.guide.FunctionWrapper;
import app.usecase.ExerciseResultGroupUseCase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ShareViewModel extends BaseViewModel {
    public final Lazy countLiveData$delegate;
    /**
     * Receives the payload of each successful fetch from either branch, typed only as Object.
     */
    public final BehaviorSubject<Object> sharedResult;
    /**
     * What share loads: one result group by id, or the groups of a date.
     */
    public enum ShareType {
        EXERCISE_RESULT,
        CALENDAR
    }

    /**
     * Selects the branch in share; while it is null, share does nothing.
     */
    public ShareType shareType;
    public final ExerciseResultGroupUseCase useCase;

    public ShareViewModel(Application application, ExerciseResultGroupUseCase exerciseResultGroupUseCase) {
        super(application);
        this.useCase = exerciseResultGroupUseCase;
        this.sharedResult = BehaviorSubject.create();
        // The count holder starts at Integer 0 through ShareViewModel$CountLiveData.
        this.countLiveData$delegate = LazyKt.lazy(ShareViewModel$CountLiveData.INSTANCE);
    }

    public final LiveData<Integer> getCount() {
        return (MutableLiveData) this.countLiveData$delegate.getValue();
    }

    // EXERCISE_RESULT loads one result by a Long id, CALENDAR a result list by a String key
    public final void share(Object obj) {
        // obj is cast without a check, so EXERCISE_RESULT needs a Long and CALENDAR a String, or the cast
        // throws ClassCastException before any fetch starts.
        ShareType i = this.shareType;
        if (i == ShareType.EXERCISE_RESULT) {
            Scheduler scheduler = Schedulers.io();
            // The same scheduler is passed to both subscribeOn and observeOn.
            Single single = this.useCase.fetchById((Long) obj).subscribeOn(scheduler).observeOn(scheduler);
            final class GroupResultHandler extends Lambda implements jn.l_2 {
                @Override
                public Object a(Object result) {
                    // Result values that are neither Success nor Failure are dropped with no
                    // effect.
                    if (result instanceof Result.Success) {
                        ShareViewModel.this.sharedResult.onNext(((Result.Success) result).data);
                    } else if (result instanceof Result.Failure) {
                        ShareViewModel.this.handleError((Result.Failure) result);
                    }
                    return Unit.INSTANCE;
                }

                public GroupResultHandler() {
                    super(1);
                }
            }
            final class GroupErrorHandler extends Lambda implements jn.l_2 {
                @Override
                public Object a(Object error) {
                    ErrorReporter.report((Throwable) error, ShareViewModel.this.errorMessage);
                    return Unit.INSTANCE;
                }

                public GroupErrorHandler() {
                    super(1);
                }
            }
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new FunctionWrapper(new GroupResultHandler(), 14), new FunctionWrapper(new GroupErrorHandler(), 15));
            // The observer is subscribed first and then added to disposables, so it is tracked
            // with the view model's other subscriptions.
            single.subscribe(observer);
            CompositeDisposable compositeDisposable = this.disposables;
            compositeDisposable.add(observer);
            // Returning here skips the CALENDAR check below.
            return;
        }
        if (i == ShareType.CALENDAR) {
            Scheduler scheduler = Schedulers.io();
            // Same pipeline as EXERCISE_RESULT but keyed by a String through fetchByKey; its handlers
            // mirror the EXERCISE_RESULT handlers line for line.
            Single single = this.useCase.fetchByKey((String) obj).subscribeOn(scheduler).observeOn(scheduler);
            final class GroupListResultHandler extends Lambda implements jn.l_2 {
                @Override
                public Object a(Object result) {
                    if (result instanceof Result.Success) {
                        ShareViewModel.this.sharedResult.onNext(((Result.Success) result).data);
                    } else if (result instanceof Result.Failure) {
                        ShareViewModel.this.handleError((Result.Failure) result);
                    }
                    return Unit.INSTANCE;
                }

                public GroupListResultHandler() {
                    super(1);
                }
            }
            final class GroupListErrorHandler extends Lambda implements jn.l_2 {
                @Override
                public Object a(Object error) {
                    ErrorReporter.report((Throwable) error, ShareViewModel.this.errorMessage);
                    return Unit.INSTANCE;
                }

                public GroupListErrorHandler() {
                    super(1);
                }
            }
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new FunctionWrapper(new GroupListResultHandler(), 16), new FunctionWrapper(new GroupListErrorHandler(), 17));
            single.subscribe(observer);
            CompositeDisposable compositeDisposable = this.disposables;
            compositeDisposable.add(observer);
        }
    }
}
