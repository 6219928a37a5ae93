/*
 * Loads an exercise result for sharing and pushes it into sharedResult. share picks a fetch by
 * shareType, runs it on scheduler xm.a_2.b, and attaches an om.e_2 observer. The observer's local
 * handlers send a Success payload into sharedResult, a Failure to handleError, and a thrown error
 * to ErrorReporter. Each observer is added to disposables next to the view model's other
 * subscriptions. shareType must be set before share is called, and the argument's type must match
 * it.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.u_2;

import app.exercise.BaseViewModel;
import app.exercise.ErrorReporter;
import app.exercise.report.Result;
import app.guide.FunctionWrapper;
import app.usecase.ExerciseResultGroupUseCase;

public final class ShareViewModel extends BaseViewModel {
    public final zm.d_2 countLiveData$delegate;
    /**
     * Receives the payload of each successful fetch from either branch, typed only as Object.
     */
    public final ym.a_2<Object> sharedResult;
    /**
     * Selects the branch in share; with any value other than 1 or 2, share does nothing.
     */
    public int shareType;
    public final ExerciseResultGroupUseCase useCase;

    public ShareViewModel(Application application, ExerciseResultGroupUseCase exerciseResultGroupUseCase) {
        super(application);
        this.useCase = exerciseResultGroupUseCase;
        this.sharedResult = ym.a_2.m();
        // The count holder starts at Integer 0 through ShareViewModel$CountLiveData.
        this.countLiveData$delegate = zm.e_2.a(ShareViewModel$CountLiveData.INSTANCE);
    }

    public final LiveData<Integer> getCount() {
        return (u_2) this.countLiveData$delegate.getValue();
    }

    // share type 1 loads one result by a Long id, type 2 a result list by a String key
    public final void share(Object obj) {
        // obj is cast without a check, so type 1 needs a Long and type 2 a String, or the cast
        // throws ClassCastException before any fetch starts.
        int i = this.shareType;
        if (i == 1) {
            hm.g_2 scheduler = xm.a_2.b;
            // The same scheduler is passed to both h and e.
            hm.h_2 single = this.useCase.fetchById((Long) obj).h(scheduler).e(scheduler);
            final class GroupResultHandler extends kn.j_2 implements jn.l_2 {
                @Override
                public Object a(Object result) {
                    // Result values that are neither Success nor Failure are dropped with no
                    // effect.
                    if (result instanceof Result.Success) {
                        ShareViewModel.this.sharedResult.e(((Result.Success) result).data);
                    } else if (result instanceof Result.Failure) {
                        ShareViewModel.this.handleError((Result.Failure) result);
                    }
                    return zm.n_2.a;
                }

                public GroupResultHandler() {
                    super(1);
                }
            }
            final class GroupErrorHandler extends kn.j_2 implements jn.l_2 {
                @Override
                public Object a(Object error) {
                    ErrorReporter.report((Throwable) error, ShareViewModel.this.errorMessage);
                    return zm.n_2.a;
                }

                public GroupErrorHandler() {
                    super(1);
                }
            }
            om.e_2 observer = new om.e_2<>(new FunctionWrapper(new GroupResultHandler(), 14), new FunctionWrapper(new GroupErrorHandler(), 15));
            // The observer is subscribed first and then added to disposables, so it is tracked
            // with the view model's other subscriptions.
            single.a(observer);
            im.a_2 compositeDisposable = this.disposables;
            compositeDisposable.c(observer);
            // Returning here skips the type-2 check below.
            return;
        }
        if (i == 2) {
            hm.g_2 scheduler = xm.a_2.b;
            // Same pipeline as type 1 but keyed by a String through fetchByKey; its handlers
            // mirror the type-1 handlers line for line.
            hm.h_2 single = this.useCase.fetchByKey((String) obj).h(scheduler).e(scheduler);
            final class GroupListResultHandler extends kn.j_2 implements jn.l_2 {
                @Override
                public Object a(Object result) {
                    if (result instanceof Result.Success) {
                        ShareViewModel.this.sharedResult.e(((Result.Success) result).data);
                    } else if (result instanceof Result.Failure) {
                        ShareViewModel.this.handleError((Result.Failure) result);
                    }
                    return zm.n_2.a;
                }

                public GroupListResultHandler() {
                    super(1);
                }
            }
            final class GroupListErrorHandler extends kn.j_2 implements jn.l_2 {
                @Override
                public Object a(Object error) {
                    ErrorReporter.report((Throwable) error, ShareViewModel.this.errorMessage);
                    return zm.n_2.a;
                }

                public GroupListErrorHandler() {
                    super(1);
                }
            }
            om.e_2 observer = new om.e_2<>(new FunctionWrapper(new GroupListResultHandler(), 16), new FunctionWrapper(new GroupListErrorHandler(), 17));
            single.a(observer);
            im.a_2 compositeDisposable = this.disposables;
            compositeDisposable.c(observer);
        }
    }
}
