/*
 * Adapts a Kotlin Function1 to RxJava's Function and Consumer, so repositories can pass their
 * mapper lambdas to RxJava operators. The int given at construction is kept as variant and picks
 * the type apply casts the block's result to; accept ignores it. Each repository shown passes its
 * own variant, from 0 in AppEnvironmentRepository to 3 in ExerciseNameRepository, and all of these
 * fall in the ResultEntity range.
 */
package repository;

import app.exercise.report.Result;
import com.rentero.common.data.entity.ResultEntity;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;
import screen.FullscreenActivity;

public final class ResultMapper implements Function, Consumer {
    /**
     * Selects the cast in apply: 0 to 14 give ResultEntity, 24 gives SingleSource, and 15 to 23,
     * 25, 26 and any other value give Result.
     */
    public final int variant;
    /**
     * Always stored, since the constructor's switch has only a default branch.
     */
    public final Function1 block;

    @Override
    public void accept(Object obj) {
        // Both branches run the block on the value and drop its result, so accept does the same
        // for every variant.
        switch (variant) {
            case 28:
                Function1 function = this.block;
                int i = FullscreenActivity.DEFAULT_FLAGS;
                function.invoke(obj);
                return;
            default:
                Function1 function2 = this.block;
                int i2 = FullscreenActivity.DEFAULT_FLAGS;
                function2.invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // The cast checks the block's result at runtime. A value of another type throws
        // ClassCastException inside the stream, which RxJava delivers as an error. A null result
        // passes the cast, but RxJava's map rejects it. For example, EffectVolumeRepository passes
        // 2, so its ResultEntity.Data passes the ResultEntity cast.
        switch (variant) {
            case 0:
                Function1 function = this.block;
                return (ResultEntity) function.invoke(obj);
            case 1:
                Function1 function2 = this.block;
                return (ResultEntity) function2.invoke(obj);
            case 2:
                Function1 function3 = this.block;
                return (ResultEntity) function3.invoke(obj);
            case 3:
                Function1 function4 = this.block;
                return (ResultEntity) function4.invoke(obj);
            case 4:
                Function1 function5 = this.block;
                return (ResultEntity) function5.invoke(obj);
            case 5:
                Function1 function6 = this.block;
                return (ResultEntity) function6.invoke(obj);
            case 6:
                Function1 function7 = this.block;
                return (ResultEntity) function7.invoke(obj);
            case 7:
                Function1 function8 = this.block;
                return (ResultEntity) function8.invoke(obj);
            case 8:
                Function1 function9 = this.block;
                return (ResultEntity) function9.invoke(obj);
            case 9:
                Function1 function10 = this.block;
                return (ResultEntity) function10.invoke(obj);
            case 10:
                Function1 function11 = this.block;
                return (ResultEntity) function11.invoke(obj);
            case 11:
                Function1 function12 = this.block;
                return (ResultEntity) function12.invoke(obj);
            case 12:
                Function1 function13 = this.block;
                return (ResultEntity) function13.invoke(obj);
            case 13:
                Function1 function14 = this.block;
                return (ResultEntity) function14.invoke(obj);
            case 14:
                Function1 function15 = this.block;
                return (ResultEntity) function15.invoke(obj);
            case 15:
                Function1 function16 = this.block;
                return (Result) function16.invoke(obj);
            case 16:
                Function1 function17 = this.block;
                return (Result) function17.invoke(obj);
            case 17:
                Function1 function18 = this.block;
                return (Result) function18.invoke(obj);
            case 18:
                Function1 function19 = this.block;
                return (Result) function19.invoke(obj);
            case 19:
                Function1 function20 = this.block;
                return (Result) function20.invoke(obj);
            case 20:
                Function1 function21 = this.block;
                return (Result) function21.invoke(obj);
            case 21:
                Function1 function22 = this.block;
                return (Result) function22.invoke(obj);
            case 22:
                Function1 function23 = this.block;
                return (Result) function23.invoke(obj);
            case 23:
                Function1 function24 = this.block;
                return (Result) function24.invoke(obj);
            case 24:
                Function1 function25 = this.block;
                // Only variant 24 returns a SingleSource, the type RxJava's flatMap expects from
                // its mapper.
                return (SingleSource) function25.invoke(obj);
            case 25:
                Function1 function26 = this.block;
                return (Result) function26.invoke(obj);
            case 26:
                Function1 function27 = this.block;
                return (Result) function27.invoke(obj);
            default:
                // Values above 26, and negative ones, land here and are cast to Result.
                Function1 function28 = this.block;
                return (Result) function28.invoke(obj);
        }
    }

    public ResultMapper(Function1 function, int i) {
        this.variant = i;
        switch (i) {
            default:
                this.block = function;
                return;
        }
    }
}
