/*
 * Stand-in for the Realm database (io.realm), whose native library no JVM here can load.
 * Only the members that Music Downloader calls.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;

/**
 * A query over one model class. Conditions name fields by their Java names; consecutive
 * conditions must all hold, or() starts an alternative, and beginGroup/endGroup bracket them.
 */
public class RealmQuery<E> {

    private interface Condition {
        boolean matches(Object value);
    }

    /** Alternatives joined by or(); every condition of an alternative must hold. */
    private static class Group implements Condition {
        final List<List<Condition>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<>());
        }

        @Override
        public boolean matches(Object row) {
            for (List<Condition> alternative : alternatives) {
                boolean all = true;
                for (Condition condition : alternative) {
                    all = all && condition.matches(row);
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final Deque<Group> groups = new ArrayDeque<>();
    private Field sortField;
    private Sort sortOrder;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.push(new Group());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, fieldValue -> sameValue(fieldValue, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, fieldValue -> sameValue(fieldValue, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, fieldValue -> !sameValue(fieldValue, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Byte value) {
        return add(fieldName, fieldValue -> !sameValue(fieldValue, value));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, fieldValue -> fieldValue == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, fieldValue -> fieldValue != null);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() has no matching beginGroup().");
        }
        Group group = groups.pop();
        current().add(group);
        return this;
    }

    public RealmQuery<E> or() {
        // An or() with no condition after it leaves an empty alternative that every row matches;
        // Realm throws for a missing side of an OR.
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortField = Realm.field(clazz, fieldName);
        this.sortOrder = sortOrder;
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(realm, this, false);
    }

    /**
     * The results start empty and unloaded; they fill on the main looper, which then calls their
     * listeners with the INITIAL state.
     */
    public RealmResults<E> findAllAsync() {
        // Realm throws here on a thread without a looper; this accepts any thread.
        realm.checkOpen();
        return new RealmResults<>(realm, this, true);
    }

    public E findFirst() {
        realm.checkOpen();
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The stored objects that match, in insertion order or sorted. */
    List<E> run() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("beginGroup() has no matching endGroup().");
        }
        List<E> rows = new ArrayList<>();
        Realm.LOCK.lock();
        try {
            for (RealmObject row : Realm.rows(clazz)) {
                if (groups.peek().matches(row)) {
                    rows.add(clazz.cast(row));
                }
            }
            if (sortField != null) {
                Comparator<E> order = (a, b) ->
                        compare(Realm.get(sortField, a), Realm.get(sortField, b));
                Collections.sort(rows, sortOrder == Sort.DESCENDING ? order.reversed() : order);
            }
        } finally {
            Realm.LOCK.unlock();
        }
        return rows;
    }

    private RealmQuery<E> add(String fieldName, Condition onValue) {
        // The value's type is not checked against the field's: a mismatch simply never matches
        // here, where Realm throws IllegalArgumentException.
        Field field = Realm.field(clazz, fieldName);
        current().add(row -> onValue.matches(Realm.get(field, row)));
        return this;
    }

    private List<Condition> current() {
        List<List<Condition>> alternatives = groups.peek().alternatives;
        return alternatives.get(alternatives.size() - 1);
    }

    /** Numbers compare by value whatever their boxed type; anything else by equals. */
    private static boolean sameValue(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return a == null ? b == null : a.equals(b);
    }

    /** Nulls first; text ignoring case first; numbers by value; otherwise natural order. */
    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof String && b instanceof String) {
            int result = String.CASE_INSENSITIVE_ORDER.compare((String) a, (String) b);
            return result != 0 ? result : ((String) a).compareTo((String) b);
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
