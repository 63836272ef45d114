// Stand-in for Realm's RealmQuery: Realm's native library does not load on a JVM.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** A query on one model class; conditions are combined with AND, as in Realm. */
public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<E>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** Case-sensitive substring match on the public String field {@code fieldName}. */
    public RealmQuery<E> contains(String fieldName, String value) {
        if (value == null) {
            throw new IllegalArgumentException("Non-null 'value' required for contains()");
        }
        Field field;
        try {
            // Only public fields are found here, so a private model field throws, unlike Realm,
            // which queries any persisted field by name.
            field = clazz.getField(fieldName);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName
                    + "' not found in class '" + clazz.getSimpleName() + "'.");
        }
        if (field.getType() != String.class) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName
                    + "' in class '" + clazz.getSimpleName() + "' is not a String.");
        }
        conditions.add(item -> {
            try {
                Object fieldValue = field.get(item);
                return fieldValue != null && ((String) fieldValue).contains(value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        return this;
    }

    public RealmResults<E> findAll() {
        // A snapshot of copies taken now, unlike Realm's live results.
        return new RealmResults<>(realm.find(clazz, this::matches));
    }

    public long count() {
        return realm.find(clazz, this::matches).size();
    }

    private boolean matches(E item) {
        for (Predicate<E> condition : conditions) {
            if (!condition.test(item)) {
                return false;
            }
        }
        return true;
    }
}
