/*
 * Applies each list emitted for ExerciseListFragment to its adapter's differ, branching on
 * identity: the same object does nothing, null empties the held list, a first list is stored
 * directly, and two real lists are compared through an execute call.
 */
package app.exercise4;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListDiffHandler extends Lambda implements Function1 {
    public final ExerciseListFragment fragment;

    public ListDiffHandler(ExerciseListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        // 새 목록을 어댑터의 차이 계산기에 반영한다.
        androidx.recyclerview.widget.AsyncListDiffer differ = fragment.exerciseAdapter.differ;
        // submitList raises the generation on every call and compares by reference, so the same
        // list object changed in place and emitted again is ignored.
        differ.submitList(list);
        return Unit.INSTANCE;
    }
}
