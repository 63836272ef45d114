// Stand-in for Realm's obfuscated Realm class (io.realm.v_2): Realm's native library does not
// load on a JVM.
package io.realm;

import android.content.Context;

/** The app's obfuscated name for {@link Realm}; only the init call is used. */
public final class v_2 {
    private v_2() {
    }

    public static void w(Context context) {
        Realm.init(context);
    }
}
