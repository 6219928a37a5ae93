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
        androidx.recyclerview.widget.e_2 differ = fragment.exerciseAdapter.differ;
        // The counter rises on every call, even for an identical list, and its new value travels
        // with the comparison task in the last-but-one branch.
        int generation = ++differ.g;
        List currentList = differ.e;
        // The comparison is by reference, so the same list object changed in place and emitted
        // again is ignored.
        if (list != currentList) {
            List previousList = differ.f;
            if (list == null) {
                int size = currentList.size();
                differ.e = null;
                differ.f = Collections.emptyList();
                differ.a.c(0, size);
                differ.a(previousList, null);
            } else if (currentList != null) {
                differ.b.a.execute(new androidx.recyclerview.widget.d_2(differ, currentList, list, generation, null));
            } else {
                differ.e = list;
                differ.f = Collections.unmodifiableList(list);
                differ.a.b(0, list.size());
                differ.a(previousList, null);
            }
        }
        return Unit.INSTANCE;
    }
}
