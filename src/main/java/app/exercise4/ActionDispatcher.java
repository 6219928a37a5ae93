/*
 * Adapts a Kotlin Function1 to several callback shapes: accept, apply and a forward their argument
 * to the delegate, and onChanged lets the same object serve as a LiveData Observer. kind selects a
 * switch branch, but every branch does the same thing: check that the delegate is non-null, then
 * invoke it with the argument. What differs between methods is the handling of the result: accept
 * and onChanged drop it, apply casts it to Long, and a unboxes it as a Boolean. A delegate
 * therefore has to return the type that the method it will be called through expects.
 */
package app.exercise4;

import androidx.lifecycle.Observer;

import com.rentero.mobile.presentation.view.view.EffectVolumeView;
import com.rentero.mobile.presentation.view.view.ExerciseCountView;
import com.rentero.mobile.presentation.view.view.GuideVideoView;
import com.rentero.mobile.presentation.view.view.GuideView;
import com.rentero.mobile.presentation.view.view.VideoSeekbarView;
import com.rentero.mobile.presentation.view.view.VideoView;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDispatcher implements Consumer, Observer, Predicate, Function {
    /**
     * kind only selects a branch; no branch behaves differently, so any number works, and values
     * such as 8, 9, 10, 23, 24 and 29 that have no case in accept fall to its default.
     */
    public final int kind;
    public final Function1 delegate;

    public ActionDispatcher(Function1 oneArgFunction, int kind) {
        this.kind = kind;
        // Both arms store the same function, so kind has no effect on construction; delegate is
        // final and set once here.
        if (kind != 1) {
            this.delegate = oneArgFunction;
        } else {
            this.delegate = oneArgFunction;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Example: new ActionDispatcher(f, 13).accept(x) enters case 13 and calls f.invoke(x);
        // kind 29 or 10 reaches default and calls f.invoke(x) in the same way.
        switch (this.kind) {
            case 0:
                Function1 firstFunction = this.delegate;
                // checkNotNullParameter throws, naming $tmp0, when the delegate is null, so a null
                // function given to the constructor fails only on the first callback, not at
                // construction.
                Intrinsics.checkNotNullParameter(firstFunction, "$tmp0");
                // The argument goes through untouched and the delegate's return value is dropped,
                // since accept returns void.
                firstFunction.invoke(obj);
                return;
            case 1:
                Function1 oneArgFunction = this.delegate;
                Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            case 2:
                Function1 oneArgFunction2 = this.delegate;
                Intrinsics.checkNotNullParameter(oneArgFunction2, "$tmp0");
                oneArgFunction2.invoke(obj);
                return;
            case 3:
                Function1 oneArgFunction3 = this.delegate;
                Intrinsics.checkNotNullParameter(oneArgFunction3, "$tmp0");
                oneArgFunction3.invoke(obj);
                return;
            case 4:
                Function1 oneArgFunction4 = this.delegate;
                Intrinsics.checkNotNullParameter(oneArgFunction4, "$tmp0");
                oneArgFunction4.invoke(obj);
                return;
            case 5:
                Function1 oneArgFunction5 = this.delegate;
                Intrinsics.checkNotNullParameter(oneArgFunction5, "$tmp0");
                oneArgFunction5.invoke(obj);
                return;
            case 6:
                Function1 oneArgFunction6 = this.delegate;
                Intrinsics.checkNotNullParameter(oneArgFunction6, "$tmp0");
                oneArgFunction6.invoke(obj);
                return;
            case 7:
                Function1 oneArgFunction7 = this.delegate;
                Intrinsics.checkNotNullParameter(oneArgFunction7, "$tmp0");
                oneArgFunction7.invoke(obj);
                return;
            case 11:
                Function1 oneArgFunction11 = this.delegate;
                int i9 = ExerciseCountView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(oneArgFunction11, "$tmp0");
                oneArgFunction11.invoke(obj);
                return;
            case 12:
                Function1 oneArgFunction12 = this.delegate;
                int i10 = ExerciseCountView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(oneArgFunction12, "$tmp0");
                oneArgFunction12.invoke(obj);
                return;
            case 13:
                Function1 oneArgFunction13 = this.delegate;
                int i11 = GuideVideoView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(oneArgFunction13, "$tmp0");
                oneArgFunction13.invoke(obj);
                return;
            case 14:
                Function1 oneArgFunction14 = this.delegate;
                int i12 = GuideVideoView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(oneArgFunction14, "$tmp0");
                oneArgFunction14.invoke(obj);
                return;
            case 15:
                Function1 oneArgFunction15 = this.delegate;
                int i13 = GuideVideoView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(oneArgFunction15, "$tmp0");
                oneArgFunction15.invoke(obj);
                return;
            case 16:
                Function1 oneArgFunction16 = this.delegate;
                int i14 = GuideVideoView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(oneArgFunction16, "$tmp0");
                oneArgFunction16.invoke(obj);
                return;
            case 17:
                Function1 oneArgFunction17 = this.delegate;
                int i15 = GuideVideoView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(oneArgFunction17, "$tmp0");
                oneArgFunction17.invoke(obj);
                return;
            case 18:
                Function1 oneArgFunction18 = this.delegate;
                int i16 = GuideVideoView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(oneArgFunction18, "$tmp0");
                oneArgFunction18.invoke(obj);
                return;
            case 19:
                Function1 oneArgFunction19 = this.delegate;
                int guideState = GuideView.defaultCode;
                Intrinsics.checkNotNullParameter(oneArgFunction19, "$tmp0");
                oneArgFunction19.invoke(obj);
                return;
            case 20:
                Function1 oneArgFunction20 = this.delegate;
                int guideState2 = GuideView.defaultCode;
                Intrinsics.checkNotNullParameter(oneArgFunction20, "$tmp0");
                oneArgFunction20.invoke(obj);
                return;
            case 21:
                Function1 oneArgFunction21 = this.delegate;
                int i17 = VideoSeekbarView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(oneArgFunction21, "$tmp0");
                oneArgFunction21.invoke(obj);
                return;
            case 22:
                Function1 oneArgFunction22 = this.delegate;
                int i18 = VideoSeekbarView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(oneArgFunction22, "$tmp0");
                oneArgFunction22.invoke(obj);
                return;
            case 25:
                Function1 oneArgFunction23 = this.delegate;
                int i19 = VideoView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(oneArgFunction23, "$tmp0");
                oneArgFunction23.invoke(obj);
                return;
            case 26:
                Function1 oneArgFunction24 = this.delegate;
                int i20 = VideoView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(oneArgFunction24, "$tmp0");
                oneArgFunction24.invoke(obj);
                return;
            case 27:
                Function1 oneArgFunction25 = this.delegate;
                int i21 = VideoView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(oneArgFunction25, "$tmp0");
                oneArgFunction25.invoke(obj);
                return;
            case 28:
                Function1 oneArgFunction26 = this.delegate;
                int i22 = VideoView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(oneArgFunction26, "$tmp0");
                oneArgFunction26.invoke(obj);
                return;
            // default covers every kind without its own case and still forwards to the delegate,
            // so adding a new kind needs no new case.
            default:
                Function1 oneArgFunction29 = this.delegate;
                int i25 = VideoView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(oneArgFunction29, "$tmp0");
                oneArgFunction29.invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            default:
                Function1 oneArgFunction = this.delegate;
                int i = VideoView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                return (Long) oneArgFunction.invoke(obj);
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 8:
                // Kinds 8 and 9 have their own cases here while accept sends them to its default;
                // the effect is the same either way.
                Function1 oneArgFunction = this.delegate;
                int i = EffectVolumeView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
                oneArgFunction.invoke(obj);
                return;
            case 9:
                Function1 oneArgFunction2 = this.delegate;
                int i2 = ExerciseCountView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(oneArgFunction2, "$tmp0");
                oneArgFunction2.invoke(obj);
                return;
            default:
                Function1 oneArgFunction3 = this.delegate;
                int i3 = ExerciseCountView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(oneArgFunction3, "$tmp0");
                oneArgFunction3.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        Function1 oneArgFunction = this.delegate;
        int i = VideoView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        return ((Boolean) oneArgFunction.invoke(obj)).booleanValue();
    }
}
