package app.di11;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.flags.RemoteFlags;



/**
 * Returns a new MapMarkerFactory built from the current RemoteFlags on every get().
 */
public final class MapMarkerFactory_Factory implements Factory<MapMarkerFactory> {
    private final Provider<RemoteFlags> serviceProvider;

    public MapMarkerFactory_Factory(Provider<RemoteFlags> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static MapMarkerFactory_Factory create(Provider<RemoteFlags> serviceProvider) {
        return new MapMarkerFactory_Factory(serviceProvider);
    }

    public static MapMarkerFactory newInstance(RemoteFlags remoteFlags) {
        return new MapMarkerFactory(remoteFlags);
    }

    @Override
    public MapMarkerFactory get() {
        return newInstance(this.serviceProvider.get());
    }
}
