package app.orders;

import dagger.internal.Factory;
import app.flags.RemoteFlags;


import javax.inject.Provider;

/**
 * Builds a new MapCameraMode on every get(), using the RemoteFlags the provider returns at that
 * moment. Nothing is cached.
 */
public final class ServiceFactory implements Factory<MapCameraMode> {

    private final Provider<RemoteFlags> remoteFlagsProvider;

    public ServiceFactory(Provider<RemoteFlags> provider) {
        this.remoteFlagsProvider = provider;
    }

    public static ServiceFactory create(Provider<RemoteFlags> provider) {
        return new ServiceFactory(provider);
    }

    public static MapCameraMode newInstance(RemoteFlags remoteFlags) {
        return new MapCameraMode(remoteFlags);
    }

    @Override
    public MapCameraMode get() {
        return newInstance(this.remoteFlagsProvider.get());
    }
}
