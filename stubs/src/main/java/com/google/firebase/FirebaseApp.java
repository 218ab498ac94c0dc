// Stand-in for Firebase (firebase-common): FirebaseApp, with no Firebase components behind it.
package com.google.firebase;

public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    private FirebaseApp() {
    }

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }

    /** The component of the given type: none is present here, so always null. */
    public <T> T get(Class<T> type) {
        return null;
    }
}
