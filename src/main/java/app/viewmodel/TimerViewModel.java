/*
 * Exercise view model that adds a tick counter in seconds. start subscribes TickHandler and
 * TickErrorHandler and keeps the handle in timerSubscription. TickHandler counts the ticks and
 * calls finish once the count passes maxTicks, and both finish and stopTimer release the handle.
 * state2 starts at 1, and ExerciseStartHandler moves it to 2 once exercise data arrives.
 */
package app.viewmodel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import android.app.Application;

import app.exercise.ExerciseViewModel;
import app.guide.FunctionWrapper;
import app.session.ExerciseSession;
import app.session.MediaType;
import app.session.SessionStatus;
import app.usecase.EffectVolumeUseCase;
import app.usecase.ExerciseResultGroupUseCase;
import app.usecase.ExerciseResultUseCase;
import app.usecase.ExerciseUseCase;

import java.util.concurrent.TimeUnit;

public final class TimerViewModel extends ExerciseViewModel {
    public final ExerciseResultGroupUseCase exerciseResultGroupUseCase;
    public final ExerciseUseCase exerciseUseCase;
    /**
     * Upper bound that TickHandler compares the tick count against before calling finish.
     */
    public int maxTicks;
    public boolean started;
    public int state2;
    /**
     * Null whenever no tick subscription is held: start sets it, and finish and stopTimer clear
     * it.
     */
    public Disposable timerSubscription;

    @Override
    public void finish() {
        Disposable disposable = this.timerSubscription;
        if (disposable != null) {
            disposable.dispose();
        }
        // Clearing the field after j means a repeated finish or stopTimer skips the release.
        this.timerSubscription = null;
        super.finish();
    }

    @Override
    public void start() {
        Observable interval = Observable.interval(1L, 1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io());
        TickHandler tickHandler = new TickHandler(this);
        FunctionWrapper tickConsumer = new FunctionWrapper(tickHandler, 12);
        TickErrorHandler tickErrorHandler = new TickErrorHandler(this);
        // The handle is stored before super.start runs, so the ticks are already wired when the
        // base start executes.
        this.timerSubscription = interval.subscribe(tickConsumer, new FunctionWrapper(tickErrorHandler, 13), Functions.EMPTY_ACTION);
        super.start();
    }

    /**
     * Starts the ticks again after stopTimer; a session that is running, not started or finished
     * is left as it is.
     */
    public void resume() {
        if (this.state.getValue() == SessionStatus.STOP) {
            start();
        }
    }

    public void stopTimer() {
        Disposable disposable = this.timerSubscription;
        if (disposable != null) {
            disposable.dispose();
        }
        this.timerSubscription = null;
        // Unlike finish, this emits STOP on state and stops the ExerciseSession in result2,
        // without calling super.finish.
        this.state.onNext(SessionStatus.STOP);
        ExerciseSession exerciseSession = this.result2;
        if (exerciseSession != null) {
            exerciseSession.stop();
        }
    }

    public TimerViewModel(Application application, ExerciseResultUseCase exerciseResultUseCase, EffectVolumeUseCase effectVolumeUseCase, ExerciseUseCase exerciseUseCase, ExerciseResultGroupUseCase exerciseResultGroupUseCase) {
        super(application, exerciseResultUseCase, effectVolumeUseCase);
        this.exerciseUseCase = exerciseUseCase;
        this.exerciseResultGroupUseCase = exerciseResultGroupUseCase;
        this.state2 = 1;
        // The report holder is set to MediaType.SINGLE from construction on.
        getReportLive().setValue(MediaType.SINGLE);
    }
}
