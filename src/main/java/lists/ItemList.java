/*
 * Common base of the app's item lists: list holds the items, which subclasses add, and clone
 * gives a new list with the same items.
 */
package lists;

import java.util.ArrayList;
import java.util.List;

public class ItemList<T> {
    public final List<T> list = new ArrayList<>();

    public List<T> getList() {
        return list;
    }

    @Override
    public ItemList<T> clone() {
        ItemList<T> copy = new ItemList<>();
        copy.list.addAll(list);
        return copy;
    }
}
