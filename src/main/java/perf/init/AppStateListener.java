package perf.init;

/**
 * Registered with the app state monitor by PerfStartup.
 */
public final class AppStateListener implements com.google.firebase.perf.application.a_2.a_3 {

    private static final lj.a_2 LOGGER = lj.a_2.e();

    @Override
    public void G() {
        // Touches the performance instance so it is created once FirebaseApp is available.
        try {
            ij.e_2.c();
        } catch (IllegalStateException e) {
            LOGGER.k("FirebaseApp is not initialized. Firebase Performance will not be collecting any performance metrics until initialized. %s", e);
        }
    }
}
