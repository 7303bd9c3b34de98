/*
 * Stand-in for the Realm database (io.realm), whose native library no JVM here can load.
 * Only the members that Music Downloader calls.
 */
package io.realm;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stored objects a query found. Results made on the main thread, by findAllAsync, or with a
 * listener re-run their query on the main looper after every commit; if that changed them, their
 * listeners get the ranges that changed since the listeners last ran. A moved row is reported as
 * the whole list removed and inserted again.
 */
public class RealmResults<E> extends java.util.AbstractList<E> {

    private static final OrderedCollectionChangeSet.Range[] NONE = new OrderedCollectionChangeSet.Range[0];

    private final Realm realm;
    private final RealmQuery<E> query;
    private final List<OrderedRealmCollectionChangeListener<RealmResults<E>>> listeners =
            new CopyOnWriteArrayList<>();
    private volatile List<E> rows = new ArrayList<>();
    private volatile boolean loaded;
    /** The rows, and the values of their fields, as the listeners were last told. */
    private List<E> shownRows = new ArrayList<>();
    private List<Object[]> shownValues = new ArrayList<>();

    RealmResults(Realm realm, RealmQuery<E> query, boolean async) {
        this.realm = realm;
        this.query = query;
        if (async) {
            Realm.watch(this);
            Realm.onMainThread(this::firstLoad);
        } else {
            load();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Realm.watch(this);
            }
        }
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isValid() {
        return !realm.closed;
    }

    /**
     * Deletes every object of these results from the store and empties them. Returns false when
     * there was nothing to delete.
     */
    public boolean deleteAllFromRealm() {
        realm.checkOpen();
        Realm.checkInTransaction();
        List<E> deleted = rows;
        rows = new ArrayList<>();
        for (E row : deleted) {
            if (((RealmObject) row).isValid()) {
                Realm.deleteRow((RealmObject) row);
            }
        }
        return !deleted.isEmpty();
    }

    /**
     * A null listener is stored here and fails only when a change is delivered to it, unlike
     * Realm, which throws IllegalArgumentException at once. Realm also throws
     * IllegalStateException when listeners are added on a thread without a Looper, which this stub
     * does not check.
     */
    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        realm.checkOpen();
        listeners.add(listener);
        Realm.watch(this);
    }

    public void removeAllChangeListeners() {
        realm.checkOpen();
        listeners.clear();
    }

    private void firstLoad() {
        if (realm.closed) {
            return;
        }
        load();
        notifyListeners(new ChangeSet(OrderedCollectionChangeSet.State.INITIAL, NONE, NONE, NONE));
    }

    private void load() {
        Realm.LOCK.lock();
        try {
            rows = query.run();
            remember();
        } finally {
            Realm.LOCK.unlock();
        }
        loaded = true;
    }

    /** Called on the main looper after a commit. */
    void refresh() {
        if (realm.closed) {
            Realm.unwatch(this);
            return;
        }
        if (!loaded) {
            return;
        }
        ChangeSet changeSet;
        Realm.LOCK.lock();
        try {
            rows = query.run();
            changeSet = changesSinceShown();
            if (changeSet != null) {
                remember();
            }
        } finally {
            Realm.LOCK.unlock();
        }
        if (changeSet != null) {
            notifyListeners(changeSet);
        }
    }

    private void notifyListeners(OrderedCollectionChangeSet changeSet) {
        for (OrderedRealmCollectionChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this, changeSet);
        }
    }

    private void remember() {
        shownRows = new ArrayList<>(rows);
        shownValues = new ArrayList<>();
        for (E row : shownRows) {
            shownValues.add(Realm.values(row));
        }
    }

    /**
     * Compares rows with shownRows by identity: rows no longer there are deletions (positions in
     * shownRows), new rows are insertions and kept rows whose field values differ are changes
     * (positions in rows). Returns null when nothing changed.
     */
    private ChangeSet changesSinceShown() {
        Map<Object, Integer> oldPositions = positions(shownRows);
        Map<Object, Integer> newPositions = positions(rows);
        List<Integer> deletions = new ArrayList<>();
        List<Integer> insertions = new ArrayList<>();
        List<Integer> changes = new ArrayList<>();
        List<Object> keptInOldOrder = new ArrayList<>();
        List<Object> keptInNewOrder = new ArrayList<>();
        for (int i = 0; i < shownRows.size(); i++) {
            if (newPositions.containsKey(shownRows.get(i))) {
                keptInOldOrder.add(shownRows.get(i));
            } else {
                deletions.add(i);
            }
        }
        for (int i = 0; i < rows.size(); i++) {
            Integer old = oldPositions.get(rows.get(i));
            if (old == null) {
                insertions.add(i);
            } else {
                keptInNewOrder.add(rows.get(i));
                if (!Arrays.equals(shownValues.get(old), Realm.values(rows.get(i)))) {
                    changes.add(i);
                }
            }
        }
        for (int i = 0; i < keptInOldOrder.size(); i++) {
            if (keptInOldOrder.get(i) != keptInNewOrder.get(i)) {
                deletions = allPositions(shownRows.size());
                insertions = allPositions(rows.size());
                changes.clear();
                break;
            }
        }
        if (deletions.isEmpty() && insertions.isEmpty() && changes.isEmpty()) {
            return null;
        }
        return new ChangeSet(OrderedCollectionChangeSet.State.UPDATE,
                ranges(deletions), ranges(insertions), ranges(changes));
    }

    private static Map<Object, Integer> positions(List<?> list) {
        Map<Object, Integer> positions = new IdentityHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            positions.put(list.get(i), i);
        }
        return positions;
    }

    private static List<Integer> allPositions(int size) {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            positions.add(i);
        }
        return positions;
    }

    /** Joins ascending positions into runs of neighbours. */
    private static OrderedCollectionChangeSet.Range[] ranges(List<Integer> positions) {
        List<OrderedCollectionChangeSet.Range> ranges = new ArrayList<>();
        int i = 0;
        while (i < positions.size()) {
            int start = positions.get(i);
            int length = 1;
            while (i + length < positions.size() && positions.get(i + length) == start + length) {
                length++;
            }
            ranges.add(new OrderedCollectionChangeSet.Range(start, length));
            i += length;
        }
        return ranges.toArray(NONE);
    }

    private static final class ChangeSet implements OrderedCollectionChangeSet {
        private final State state;
        private final Range[] deletions;
        private final Range[] insertions;
        private final Range[] changes;

        ChangeSet(State state, Range[] deletions, Range[] insertions, Range[] changes) {
            this.state = state;
            this.deletions = deletions;
            this.insertions = insertions;
            this.changes = changes;
        }

        @Override
        public State getState() {
            return state;
        }

        @Override
        public Range[] getDeletionRanges() {
            return deletions;
        }

        @Override
        public Range[] getInsertionRanges() {
            return insertions;
        }

        @Override
        public Range[] getChangeRanges() {
            return changes;
        }
    }
}
