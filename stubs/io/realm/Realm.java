/*
 * Stand-in for the Realm database (io.realm), whose native library no JVM here can load.
 * Only the members that Music Downloader calls.
 *
 * An in-memory object store. It holds one table per model class, with rows in the order they
 * were inserted and keyed by the class's @PrimaryKey field (a class without one gets a fresh key
 * per row). Fields are found by reflection by their Java names, walking superclasses up to
 * RealmObject. The tables are static, so the data lives as long as the process. Robolectric runs
 * every test in one process and starts a new Application for each, so Realm.init empties the
 * store when it is called with a different application than the last call.
 *
 * A stored row is a copy of the object handed to insert; queries return the stored objects
 * themselves, so a setter called on a result inside a transaction is kept. Transactions hold one
 * global lock (reads take it only while they scan); a transaction that throws is rolled back.
 * After each commit the change listeners run on the main looper (see RealmResults, RealmObject).
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A handle on the store. getDefaultInstance gives a new handle each time; once closed, the handle
 * and the results it made can no longer be used.
 */
public class Realm implements Closeable {

    /** Held by a write transaction for its whole run, and by a read while it scans the tables. */
    static final ReentrantLock LOCK = new ReentrantLock();
    private static final Map<Class<?>, LinkedHashMap<Object, RealmObject>> TABLES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    /** Results and objects that are refreshed on the main looper after every commit. */
    private static final List<WeakReference<Object>> WATCHED = new ArrayList<>();
    private static final ExecutorService WRITER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "realm-async-transaction");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile Context initContext;
    private static volatile RealmConfiguration defaultConfiguration;
    /** The tables and row values as they were when the open transaction began, for a rollback. */
    private static Map<Class<?>, LinkedHashMap<Object, RealmObject>> backupTables;
    private static Map<RealmObject, Object[]> backupValues;

    private final RealmConfiguration configuration;
    volatile boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public static synchronized void init(Context context) {
        Context application = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        if (application != initContext) {
            LOCK.lock();
            try {
                TABLES.clear();
            } finally {
                LOCK.unlock();
            }
            synchronized (WATCHED) {
                WATCHED.clear();
            }
        }
        initContext = application;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (initContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(defaultConfiguration);
    }

    @Override
    public void close() {
        // Realm counts open instances per thread and throws when one is closed from another
        // thread; here close only marks this handle.
        closed = true;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        checkOpen();
        if (LOCK.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        LOCK.lock();
        backupTables = new HashMap<>();
        backupValues = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmObject>> table : TABLES.entrySet()) {
            backupTables.put(table.getKey(), new LinkedHashMap<>(table.getValue()));
            for (RealmObject row : table.getValue().values()) {
                backupValues.put(row, values(row));
            }
        }
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            rollback();
            throw e;
        } finally {
            backupTables = null;
            backupValues = null;
            LOCK.unlock();
        }
        onMainThread(Realm::deliverChanges);
    }

    /**
     * Realm returns a RealmAsyncTask that can cancel the transaction; nothing is returned here.
     */
    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    /**
     * Runs the transaction on a background thread with its own handle; the callback runs on the
     * main looper after the change listeners of that commit.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                        Transaction.OnError onError) {
        checkOpen();
        WRITER.execute(() -> {
            try (Realm realm = new Realm(configuration)) {
                realm.executeTransaction(transaction);
            } catch (Throwable e) {
                if (onError != null) {
                    onMainThread(() -> onError.onError(e));
                } else {
                    Log.e("Realm", "An async transaction failed and was rolled back", e);
                }
                return;
            }
            if (onSuccess != null) {
                onMainThread(onSuccess::onSuccess);
            }
        });
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkOpen();
        for (RealmModel object : objects) {
            store(object, false);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        checkOpen();
        store(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkOpen();
        for (RealmModel object : objects) {
            store(object, true);
        }
    }

    /**
     * Returns an unmanaged copy of a stored object; later writes to either do not reach the other.
     */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        if (!(realmObject instanceof RealmObject) || !((RealmObject) realmObject).managed
                || ((RealmObject) realmObject).deleted) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        // The copy is shallow: fields holding other objects or lists share them with the stored
        // row, where Realm copies linked objects too.
        return copyOf(realmObject);
    }

    /** Returns unmanaged copies of stored objects, in the order given. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E realmObject : realmObjects) {
            copies.add(copyFromRealm(realmObject));
        }
        return copies;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    // ---- the store (package-private, used by RealmQuery, RealmResults and RealmObject) ----

    void checkOpen() {
        // Realm also throws when a handle is used from a thread other than the one that opened it;
        // no thread is checked here, so any thread may use any handle.
        if (closed) {
            throw new IllegalStateException(
                    "This Realm instance has already been closed, making it unusable.");
        }
    }

    static void checkInTransaction() {
        // Only store and deleteRow call this, so writing a stored object's fields outside a
        // transaction goes through here, where Realm's managed setters throw
        // IllegalStateException.
        if (!LOCK.isHeldByCurrentThread()) {
            throw new IllegalStateException(
                    "Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** Inserts a copy of the object, or with update writes its values into the row of its key. */
    private static void store(RealmModel object, boolean update) {
        checkInTransaction();
        Class<?> clazz = object.getClass();
        LinkedHashMap<Object, RealmObject> table = TABLES.get(clazz);
        if (table == null) {
            table = new LinkedHashMap<>();
            TABLES.put(clazz, table);
        }
        Field primaryKey = primaryKey(clazz);
        Object key = primaryKey != null ? get(primaryKey, object) : new Object();
        RealmObject row = table.get(key);
        if (row != null && primaryKey != null) {
            if (!update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key);
            }
            setValues(row, values(object));
            return;
        }
        // Only the top object is copied; linked objects stay shared with the caller's, where Realm
        // would store copies of them as well.
        row = (RealmObject) copyOf(object);
        row.managed = true;
        row.rowKey = key;
        table.put(key, row);
    }

    static void deleteRow(RealmObject row) {
        checkInTransaction();
        if (!row.managed || row.deleted) {
            throw new IllegalStateException("Only valid managed objects can be deleted.");
        }
        LinkedHashMap<Object, RealmObject> table = TABLES.get(row.getClass());
        if (table != null && table.get(row.rowKey) == row) {
            table.remove(row.rowKey);
        }
        // A deleted object keeps its values and can still be read here, where Realm throws
        // IllegalStateException on access to a deleted object.
        row.deleted = true;
    }

    /** Puts the tables and the values of their rows back as they were when the transaction began. */
    private static void rollback() {
        for (LinkedHashMap<Object, RealmObject> table : TABLES.values()) {
            for (RealmObject row : table.values()) {
                row.deleted = true;
            }
        }
        TABLES.clear();
        TABLES.putAll(backupTables);
        for (Map.Entry<RealmObject, Object[]> row : backupValues.entrySet()) {
            row.getKey().deleted = false;
            setValues(row.getKey(), row.getValue());
        }
    }

    /** The stored rows of a class, in insertion order; the caller holds LOCK. */
    static Collection<RealmObject> rows(Class<?> clazz) {
        LinkedHashMap<Object, RealmObject> table = TABLES.get(clazz);
        return table != null ? table.values() : Collections.<RealmObject>emptyList();
    }

    /** The persisted fields of a model class: not static, not transient, below RealmObject. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class;
                 c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Fields annotated @Ignore are kept here too, unlike Realm, which neither
                    // stores nor copies them.
                    if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' is not a field of '"
                + clazz.getSimpleName() + "'.");
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object[] values(Object object) {
        LOCK.lock();
        try {
            List<Field> fields = fields(object.getClass());
            Object[] values = new Object[fields.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = get(fields.get(i), object);
            }
            return values;
        } finally {
            LOCK.unlock();
        }
    }

    private static void setValues(Object object, Object[] values) {
        List<Field> fields = fields(object.getClass());
        try {
            for (int i = 0; i < values.length; i++) {
                fields.get(i).set(object, values[i]);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new unmanaged object of the same class with the same field values. */
    @SuppressWarnings("unchecked")
    private static <E> E copyOf(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            setValues(copy, values(object));
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(
                    object.getClass().getName() + " needs a constructor without arguments.", e);
        }
    }

    // ---- change delivery ----

    static void onMainThread(Runnable runnable) {
        // Realm posts listeners and async callbacks to the looper of the thread that owns the
        // Realm or made the call; here they always go to the main looper.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void watch(Object target) {
        synchronized (WATCHED) {
            for (WeakReference<Object> reference : WATCHED) {
                if (reference.get() == target) {
                    return;
                }
            }
            WATCHED.add(new WeakReference<>(target));
        }
    }

    static void unwatch(Object target) {
        synchronized (WATCHED) {
            for (int i = WATCHED.size() - 1; i >= 0; i--) {
                if (WATCHED.get(i).get() == target) {
                    WATCHED.remove(i);
                }
            }
        }
    }

    /** Runs on the main looper after each commit: refreshes what is watched, calling listeners. */
    private static void deliverChanges() {
        List<Object> targets = new ArrayList<>();
        synchronized (WATCHED) {
            for (int i = WATCHED.size() - 1; i >= 0; i--) {
                Object target = WATCHED.get(i).get();
                if (target == null) {
                    WATCHED.remove(i);
                } else {
                    targets.add(0, target);
                }
            }
        }
        for (Object target : targets) {
            if (target instanceof RealmResults) {
                ((RealmResults<?>) target).refresh();
            } else {
                ((RealmObject) target).notifyIfChanged();
            }
        }
    }
}
