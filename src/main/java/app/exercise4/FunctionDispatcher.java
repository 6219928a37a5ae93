/*
 * Adapts one wrapped function to three callback methods: a boolean `test`, and the void methods
 * `accept` and `onChanged`. Each of them passes its argument straight to `function.a`. The `kind` given at
 * construction only picks a switch branch. In every method all branches do the same call, so
 * behaviour does not depend on `kind`, and values a switch does not name fall to its default. Both
 * fields are final and set once, so one instance can be registered for any of these callbacks
 * without further setup.
 */
package app.exercise4;

import androidx.lifecycle.Observer;
import jn.l_2;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * No state beyond the two final fields, so the same instance can answer all three interfaces at
 * once.
 */
public final class FunctionDispatcher implements Observer, Consumer, Predicate {
    /**
     * Target of every call; its return value is used only by `test`, where it must be a non-null
     * `Boolean`.
     */
    public final l_2 function;
    /**
     * Named values are 15 and 23 in `test`, 1 to 6, 11 to 14, 16 to 22 and 24 to 27 in `accept`, and
     * 0 and 7 to 9 in `onChanged`. Any int is accepted, since each switch has a default.
     */
    public final int kind;

    /**
     * Neither argument is checked here, so a null function is only met when one of the methods
     * calls it.
     */
    public FunctionDispatcher(kotlin.jvm.functions.Function1 function, int kind) {
        this.kind = kind;
        this.function = function == null || function instanceof l_2 ? (l_2) function : function::invoke;
    }

    @Override
    public boolean test(Object obj) {
        // The result is the function's return value unboxed. A null return throws
        // `NullPointerException` and a non-`Boolean` one throws `ClassCastException`. For example,
        // kind 15 and kind 7 reach the same cast, 7 by way of the default.
        switch (this.kind) {
            case 15:
                return ((Boolean) this.function.a(obj)).booleanValue();
            case 23:
                return ((Boolean) this.function.a(obj)).booleanValue();
            default:
                return ((Boolean) this.function.a(obj)).booleanValue();
        }
    }

    @Override
    public void accept(Object obj) {
        l_2 oneArgFunction1;
        // Every branch hands `obj` to `function.a` and drops the result, so `accept` exists only
        // for that call's side effects. For example, kind 3 and kind 99 (default) do exactly the
        // same thing.
        switch (this.kind) {
            case 1:
                oneArgFunction1 = this.function;
                int i = ReportFragment.INITIAL_INDEX;
                // Before each call `Intrinsics.checkNotNullParameter` receives the function together with the label
                // "$tmp0"; the call on the function comes only after it returns.
                Intrinsics.checkNotNullParameter(oneArgFunction1, "$tmp0");
                oneArgFunction1.a(obj);
                return;
            case 2:
                oneArgFunction1 = this.function;
                int i2 = ReportFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(oneArgFunction1, "$tmp0");
                oneArgFunction1.a(obj);
                return;
            case 3:
                oneArgFunction1 = this.function;
                int i3 = ReportFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(oneArgFunction1, "$tmp0");
                oneArgFunction1.a(obj);
                return;
            case 4:
                oneArgFunction1 = this.function;
                int i4 = ReportFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(oneArgFunction1, "$tmp0");
                oneArgFunction1.a(obj);
                return;
            case 5:
                oneArgFunction1 = this.function;
                int i5 = ReportFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(oneArgFunction1, "$tmp0");
                oneArgFunction1.a(obj);
                return;
            case 6:
                oneArgFunction1 = this.function;
                int i6 = ReportFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(oneArgFunction1, "$tmp0");
                oneArgFunction1.a(obj);
                return;
            // From case 11 on, the static field read comes from `RoutineExerciseFragment` rather
            // than `ReportFragment`; the call made on the function stays the same.
            case 11:
                oneArgFunction1 = this.function;
                int i7 = RoutineExerciseFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(oneArgFunction1, "$tmp0");
                oneArgFunction1.a(obj);
                return;
            case 12:
                oneArgFunction1 = this.function;
                int i8 = RoutineExerciseFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(oneArgFunction1, "$tmp0");
                oneArgFunction1.a(obj);
                return;
            case 13:
                oneArgFunction1 = this.function;
                int i9 = RoutineExerciseFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(oneArgFunction1, "$tmp0");
                oneArgFunction1.a(obj);
                return;
            case 14:
                oneArgFunction1 = this.function;
                int i10 = RoutineExerciseFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(oneArgFunction1, "$tmp0");
                oneArgFunction1.a(obj);
                return;
            case 16:
                oneArgFunction1 = this.function;
                int i11 = RoutineExerciseFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(oneArgFunction1, "$tmp0");
                oneArgFunction1.a(obj);
                return;
            case 17:
                oneArgFunction1 = this.function;
                int i12 = RoutineExerciseFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(oneArgFunction1, "$tmp0");
                oneArgFunction1.a(obj);
                return;
            case 18:
                oneArgFunction1 = this.function;
                int i13 = RoutineExerciseFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(oneArgFunction1, "$tmp0");
                oneArgFunction1.a(obj);
                return;
            case 19:
                oneArgFunction1 = this.function;
                int i14 = RoutineExerciseFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(oneArgFunction1, "$tmp0");
                oneArgFunction1.a(obj);
                return;
            case 20:
                oneArgFunction1 = this.function;
                int i15 = RoutineExerciseFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(oneArgFunction1, "$tmp0");
                oneArgFunction1.a(obj);
                return;
            case 21:
                oneArgFunction1 = this.function;
                int i16 = RoutineExerciseFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(oneArgFunction1, "$tmp0");
                oneArgFunction1.a(obj);
                return;
            case 22:
                oneArgFunction1 = this.function;
                int i17 = RoutineExerciseFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(oneArgFunction1, "$tmp0");
                oneArgFunction1.a(obj);
                return;
            case 24:
                oneArgFunction1 = this.function;
                int i18 = RoutineExerciseFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(oneArgFunction1, "$tmp0");
                oneArgFunction1.a(obj);
                return;
            case 25:
                oneArgFunction1 = this.function;
                int i19 = RoutineExerciseFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(oneArgFunction1, "$tmp0");
                oneArgFunction1.a(obj);
                return;
            case 26:
                oneArgFunction1 = this.function;
                int i20 = RoutineExerciseFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(oneArgFunction1, "$tmp0");
                oneArgFunction1.a(obj);
                return;
            case 27:
                oneArgFunction1 = this.function;
                int i21 = RoutineExerciseFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(oneArgFunction1, "$tmp0");
                oneArgFunction1.a(obj);
                return;
            // Reached by kinds 0, 7 to 10, 15, 23, 28 and above, and negatives. It still forwards
            // `obj` unchanged.
            default:
                oneArgFunction1 = this.function;
                int i22 = RoutineExerciseFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(oneArgFunction1, "$tmp0");
                oneArgFunction1.a(obj);
                return;
        }
    }

    @Override
    public void onChanged(Object obj) {
        l_2 oneArgFunction1;
        // Forwards exactly as `accept` does. Case 0 reads from `ExerciseListFragment` and the
        // other branches from `ReportFragment`; kinds other than 0 and 7 to 9 take the default.
        switch (this.kind) {
            case 0:
                oneArgFunction1 = this.function;
                int i = ExerciseListFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(oneArgFunction1, "$tmp0");
                oneArgFunction1.a(obj);
                return;
            case 7:
                oneArgFunction1 = this.function;
                int i2 = ReportFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(oneArgFunction1, "$tmp0");
                oneArgFunction1.a(obj);
                return;
            case 8:
                oneArgFunction1 = this.function;
                int i3 = ReportFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(oneArgFunction1, "$tmp0");
                oneArgFunction1.a(obj);
                return;
            case 9:
                oneArgFunction1 = this.function;
                int i4 = ReportFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(oneArgFunction1, "$tmp0");
                oneArgFunction1.a(obj);
                return;
            // Any kind not named above, including those used by `accept` and `test`, forwards here
            // just the same.
            default:
                oneArgFunction1 = this.function;
                int i5 = ReportFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(oneArgFunction1, "$tmp0");
                oneArgFunction1.a(obj);
                return;
        }
    }
}
