package app.di11;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.flags.RemoteFlags;



/**
 * Returns a new MapMarkerFactory built from the current RemoteFlags on every get().
 */
public final class ServiceFactory implements Factory<MapMarkerFactory> {
    private final Provider<RemoteFlags> serviceProvider;

    public ServiceFactory(Provider<RemoteFlags> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static ServiceFactory create(Provider<RemoteFlags> serviceProvider) {
        return new ServiceFactory(serviceProvider);
    }

    public static MapMarkerFactory newInstance(RemoteFlags remoteFlags) {
        return new MapMarkerFactory(remoteFlags);
    }

    @Override
    public MapMarkerFactory get() {
        return newInstance(this.serviceProvider.get());
    }
}
