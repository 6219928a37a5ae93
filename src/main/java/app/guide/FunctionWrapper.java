/*
 * Adapter that lets one Function1 act as both a reactive consumer and a mapper. accept passes
 * the value to the function and discards the result. apply returns the function's result cast to
 * SingleSource. Both methods switch on the stored kind code, but every branch does the same null
 * check and call.
 */
package app.guide;

import app.exercise3.ExerciseMapper;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.SingleSource;

public final class FunctionWrapper implements Consumer, Function<Object, SingleSource> {

    /**
     * Assigned once in the constructor; every call checks it for null before invoking, so a
     * wrapper built with null throws on first use.
     */
    public final Function1 function;

    /**
     * Case selector read by apply and accept. Any int is accepted, because both switches end in a
     * default branch with the same steps.
     */
    public final int kind;

    /**
     * The constructor switch has only a default branch, so every kind stores the function the same
     * way.
     */
    public FunctionWrapper(Function1 function, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.function = function;
                return;
        }
    }

    @Override
    public SingleSource apply(Object o) {
        // Kinds 9 and 18 have their own labels but run the default steps; for example, kind 18 and
        // kind 5 both invoke the function and cast its result.
        switch (kind) {
            case 9:
                // The label "$tmp0" names the value in the exception thrown when function is null.
                ExerciseMapper.requireNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(o);
            case 18:
                ExerciseMapper.requireNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(o);
            default:
                ExerciseMapper.requireNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(o);
        }
    }

    @Override
    public void accept(Object obj) {
        // Labels cover 0 to 8, 10 to 17 and 20 to 26, and default catches 9, 18, 19 and all
        // others. Every branch runs the same null check and invoke, so kind 19 behaves exactly
        // like kind 0.
        switch (kind) {
            case 0:
                Function1 function = this.function;
                ExerciseMapper.requireNotNullParameter(function, "$tmp0");
                // Any exception the function throws propagates to the caller of accept unchanged.
                function.invoke(obj);
                return;
            case 1:
                Function1 function2 = this.function;
                ExerciseMapper.requireNotNullParameter(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 2:
                Function1 function3 = this.function;
                ExerciseMapper.requireNotNullParameter(function3, "$tmp0");
                function3.invoke(obj);
                return;
            case 3:
                Function1 function4 = this.function;
                ExerciseMapper.requireNotNullParameter(function4, "$tmp0");
                function4.invoke(obj);
                return;
            case 4:
                Function1 function5 = this.function;
                ExerciseMapper.requireNotNullParameter(function5, "$tmp0");
                function5.invoke(obj);
                return;
            case 5:
                Function1 function6 = this.function;
                ExerciseMapper.requireNotNullParameter(function6, "$tmp0");
                function6.invoke(obj);
                return;
            case 6:
                Function1 function7 = this.function;
                ExerciseMapper.requireNotNullParameter(function7, "$tmp0");
                function7.invoke(obj);
                return;
            case 7:
                Function1 function8 = this.function;
                ExerciseMapper.requireNotNullParameter(function8, "$tmp0");
                function8.invoke(obj);
                return;
            case 8:
                Function1 function9 = this.function;
                ExerciseMapper.requireNotNullParameter(function9, "$tmp0");
                function9.invoke(obj);
                return;
            // This default sits between cases 8 and 10, but its position does not change matching.
            // It still catches only kinds without a label, such as 9, 18, 19 or negative values.
            default:
                Function1 function10 = this.function;
                ExerciseMapper.requireNotNullParameter(function10, "$tmp0");
                function10.invoke(obj);
                return;
            case 10:
                Function1 function11 = this.function;
                ExerciseMapper.requireNotNullParameter(function11, "$tmp0");
                function11.invoke(obj);
                return;
            case 11:
                Function1 function12 = this.function;
                ExerciseMapper.requireNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
            case 12:
                Function1 function13 = this.function;
                ExerciseMapper.requireNotNullParameter(function13, "$tmp0");
                function13.invoke(obj);
                return;
            case 13:
                Function1 function14 = this.function;
                ExerciseMapper.requireNotNullParameter(function14, "$tmp0");
                function14.invoke(obj);
                return;
            case 14:
                Function1 function15 = this.function;
                ExerciseMapper.requireNotNullParameter(function15, "$tmp0");
                function15.invoke(obj);
                return;
            case 15:
                Function1 function16 = this.function;
                ExerciseMapper.requireNotNullParameter(function16, "$tmp0");
                function16.invoke(obj);
                return;
            case 16:
                Function1 function17 = this.function;
                ExerciseMapper.requireNotNullParameter(function17, "$tmp0");
                function17.invoke(obj);
                return;
            case 17:
                Function1 function18 = this.function;
                ExerciseMapper.requireNotNullParameter(function18, "$tmp0");
                function18.invoke(obj);
                return;
            case 20:
                Function1 function21 = this.function;
                ExerciseMapper.requireNotNullParameter(function21, "$tmp0");
                function21.invoke(obj);
                return;
            case 21:
                Function1 function22 = this.function;
                ExerciseMapper.requireNotNullParameter(function22, "$tmp0");
                function22.invoke(obj);
                return;
            case 22:
                Function1 function23 = this.function;
                ExerciseMapper.requireNotNullParameter(function23, "$tmp0");
                function23.invoke(obj);
                return;
            case 23:
                Function1 function24 = this.function;
                ExerciseMapper.requireNotNullParameter(function24, "$tmp0");
                function24.invoke(obj);
                return;
            case 24:
                Function1 function25 = this.function;
                ExerciseMapper.requireNotNullParameter(function25, "$tmp0");
                function25.invoke(obj);
                return;
            case 25:
                Function1 function26 = this.function;
                ExerciseMapper.requireNotNullParameter(function26, "$tmp0");
                function26.invoke(obj);
                return;
            case 26:
                Function1 function27 = this.function;
                ExerciseMapper.requireNotNullParameter(function27, "$tmp0");
                function27.invoke(obj);
                // Kind 26 is the highest label; 27 and above fall to default with the same result.
                return;
        }
    }
}
