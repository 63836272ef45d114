// Stand-in for Realm: Realm's native library does not load on a JVM, so this keeps the data
// in memory.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;

/**
 * In-memory Realm. Each configuration name has one store, shared by every Realm instance of
 * that configuration, holding one table per model class. A write transaction works on a private
 * copy of the tables and publishes it on commit, so queries on other instances see only
 * committed data. One write transaction runs at a time per store (other writers wait), as in
 * Realm. Objects are copied on the way in and out, so callers never share them with the store.
 */
public class Realm implements Closeable {
    private static volatile boolean initialized;
    private static final Map<String, Store> STORES = new ConcurrentHashMap<>();

    private static final class Store {
        final ReentrantLock writeLock = new ReentrantLock();
        volatile Map<Class<?>, List<RealmObject>> committed = Collections.emptyMap();
    }

    private final Store store;
    private Map<Class<?>, List<RealmObject>> working;
    private volatile boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    /** Nothing to load on a JVM; getInstance only needs init to have run. */
    public static synchronized void init(Context context) {
        // The context is ignored, even null; Realm.init throws on a null context.
        initialized = true;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (!initialized) {
            throw new IllegalStateException(
                    "Call `Realm.init(Context)` before calling this method.");
        }
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Store store = STORES.computeIfAbsent(configuration.getRealmFileName(), n -> new Store());
        // A new instance on every call, where Realm hands back the thread's cached instance and
        // counts references.
        return new Realm(store);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** Starts a write transaction; waits while another instance of this store is writing. */
    public void beginTransaction() {
        checkOpen();
        if (working != null || store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException(
                    "The Realm is already in a write transaction in this thread.");
        }
        store.writeLock.lock();
        Map<Class<?>, List<RealmObject>> copy = new HashMap<>();
        store.committed.forEach((clazz, rows) -> copy.put(clazz, new ArrayList<>(rows)));
        working = copy;
    }

    /** Publishes the transaction's changes to every instance of this configuration. */
    public void commitTransaction() {
        checkInTransaction();
        Map<Class<?>, List<RealmObject>> published = new HashMap<>();
        working.forEach((clazz, rows) ->
                published.put(clazz, Collections.unmodifiableList(new ArrayList<>(rows))));
        store.committed = Collections.unmodifiableMap(published);
        working = null;
        store.writeLock.unlock();
    }

    /** Stores copies of the objects and returns detached copies of what was stored. */
    public <E extends RealmObject> List<E> copyToRealm(Iterable<E> objects) {
        checkInTransaction();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        List<E> result = new ArrayList<>();
        for (E object : objects) {
            if (object == null) {
                throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
            }
            E stored = copyOf(object);
            working.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(stored);
            // A detached copy, where Realm returns managed objects tied to the store.
            result.add(copyOf(stored));
        }
        return result;
    }

    /** Deletes every object of the class. */
    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        working.remove(clazz);
    }

    /** Closes this instance; an unfinished write transaction is discarded. */
    @Override
    public void close() {
        if (working != null && store.writeLock.isHeldByCurrentThread()) {
            working = null;
            store.writeLock.unlock();
        }
        closed = true;
    }

    /** Copies of the matching rows: this transaction's view while in one, else committed data. */
    <E extends RealmObject> List<E> find(Class<E> clazz, Predicate<E> filter) {
        checkOpen();
        Map<Class<?>, List<RealmObject>> tables = working != null ? working : store.committed;
        List<RealmObject> rows = tables.get(clazz);
        List<E> result = new ArrayList<>();
        if (rows != null) {
            for (RealmObject row : rows) {
                E item = clazz.cast(row);
                if (filter.test(item)) {
                    result.add(copyOf(item));
                }
            }
        }
        return Collections.unmodifiableList(result);
    }

    private void checkOpen() {
        // No thread check here; Realm throws when an instance is used off the thread that opened
        // it.
        if (closed) {
            throw new IllegalStateException(
                    "This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (working == null) {
            throw new IllegalStateException(
                    "Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** A field-by-field copy made through the model's no-arg constructor. */
    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E copyOf(E source) {
        try {
            Constructor<? extends RealmObject> ctor = source.getClass().getDeclaredConstructor();
            ctor.setAccessible(true);
            E copy = (E) ctor.newInstance();
            for (Class<?> c = source.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int mods = field.getModifiers();
                    if (Modifier.isStatic(mods) || Modifier.isFinal(mods)) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(copy, field.get(source));
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + source.getClass().getName()
                    + ": it needs a no-arg constructor", e);
        }
    }
}
