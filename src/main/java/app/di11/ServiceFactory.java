package app.di11;

import app.flags.RemoteFlags;

import inject.Factory;

import provider.Provider2;

/**
 * Returns a new MapMarkerFactory built from the current RemoteFlags on every get().
 */
public final class ServiceFactory implements Factory<MapMarkerFactory> {
    private final Provider2<RemoteFlags> serviceProvider;

    public ServiceFactory(Provider2<RemoteFlags> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static ServiceFactory create(Provider2<RemoteFlags> serviceProvider) {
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
