// Stand-in for Realm's RealmResults: Realm's native library does not load on a JVM.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * Read-only snapshot of a query's matches. The elements are detached copies, so changing them
 * does not change the store.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    /**
     * Realm's results are live; these never update.
     */
    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
