// Stand-in for Realm's RealmObject: Realm's native library does not load on a JVM.
package io.realm;

/**
 * Base class of the app's Realm models. Models have public fields and a no-arg constructor;
 * the stand-in copies them field by field (see {@link Realm#copyToRealm(Iterable)}).
 */
public abstract class RealmObject {
}
