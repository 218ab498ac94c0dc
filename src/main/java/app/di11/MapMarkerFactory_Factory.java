/*
 * Dagger factory that calls the MapMarkerFactory constructor directly, with RemoteFlags as its
 * only dependency; no module method or null check is involved.
 */
package app.di11;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.flags.RemoteFlags;



/**
 * Returns a new MapMarkerFactory built from the current RemoteFlags on every get().
 */
public final class MapMarkerFactory_Factory implements Factory<MapMarkerFactory> {
    private final Provider<RemoteFlags> remoteFlagsProvider;

    public MapMarkerFactory_Factory(Provider<RemoteFlags> remoteFlagsProvider) {
        this.remoteFlagsProvider = remoteFlagsProvider;
    }

    public static MapMarkerFactory_Factory create(Provider<RemoteFlags> remoteFlagsProvider) {
        return new MapMarkerFactory_Factory(remoteFlagsProvider);
    }

    public static MapMarkerFactory newInstance(RemoteFlags remoteFlags) {
        // get() uses this static entry point, and code that already holds a RemoteFlags instance
        // can call it too.
        return new MapMarkerFactory(remoteFlags);
    }

    @Override
    public MapMarkerFactory get() {
        return newInstance(this.remoteFlagsProvider.get());
    }
}
