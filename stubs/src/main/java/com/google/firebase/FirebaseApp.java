// Stand-in for Firebase (firebase-common): FirebaseApp, whose components are found through
// META-INF/services (java.util.ServiceLoader) in place of Firebase's component registrars.
package com.google.firebase;

import java.util.Iterator;
import java.util.ServiceLoader;

public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    private FirebaseApp() {
    }

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }

    /** The component of the given type that the classpath provides, or null when none does. */
    public <T> T get(Class<T> type) {
        Iterator<T> components = ServiceLoader.load(type, type.getClassLoader()).iterator();
        return components.hasNext() ? components.next() : null;
    }
}
