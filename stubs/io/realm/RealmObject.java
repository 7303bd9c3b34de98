/*
 * Stand-in for the Realm database (io.realm), whose native library no JVM here can load.
 * Only the members that Music Downloader calls.
 */
package io.realm;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base class of the stored model classes. An object made with new is unmanaged; the store keeps
 * its own copies, which are managed until they are deleted. The bookkeeping fields are transient,
 * so Gson and the store's field copy leave them out.
 */
public abstract class RealmObject implements RealmModel {

    transient boolean managed;
    transient boolean deleted;
    /** The key of the row in its table. */
    transient Object rowKey;
    private transient List<RealmObjectChangeListener<RealmModel>> listeners;
    /** The field values as the listeners were last told, and whether they were told of the deletion. */
    private transient Object[] shownValues;
    private transient boolean deletionShown;

    /**
     * False once the object was deleted from the store; an unmanaged object is always valid.
     */
    public final boolean isValid() {
        // Realm also answers false once the object's Realm is closed; here only deletion counts.
        return !deleted;
    }

    /**
     * Deletes this stored object; only inside a write transaction.
     */
    public final void deleteFromRealm() {
        Realm.deleteRow(this);
    }

    /**
     * The listener runs on the main looper after each commit that changed a field of this object,
     * and once after the commit that deleted it.
     */
    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmObjectChangeListener<E> listener) {
        // Realm throws for an unmanaged object; here one is accepted and told whenever a commit
        // finds its fields changed.
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
        }
        if (listeners.isEmpty()) {
            shownValues = Realm.values(this);
            deletionShown = deleted;
            Realm.watch(this);
        }
        listeners.add((RealmObjectChangeListener<RealmModel>) listener);
    }

    public final void removeAllChangeListeners() {
        if (listeners != null) {
            listeners.clear();
        }
        Realm.unwatch(this);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return !(object instanceof RealmObject) || ((RealmObject) object).isValid();
    }

    /**
     * Every query for a single object here (findFirst) runs at once, so objects are always loaded.
     */
    public static <E extends RealmModel> boolean isLoaded(E object) {
        return true;
    }

    /** Called on the main looper after a commit. */
    void notifyIfChanged() {
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        if (deleted) {
            if (deletionShown) {
                return;
            }
            deletionShown = true;
        } else {
            Object[] values = Realm.values(this);
            if (Arrays.equals(values, shownValues)) {
                return;
            }
            shownValues = values;
        }
        // Realm's change set reports the deletion and the changed field names; this one carries
        // nothing.
        ObjectChangeSet changeSet = new ObjectChangeSet() {
        };
        for (RealmObjectChangeListener<RealmModel> listener : listeners) {
            listener.onChange(this, changeSet);
        }
    }
}
