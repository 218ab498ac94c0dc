package app.orders;

import dagger.internal.Factory;
import app.flags.RemoteFlags;


import javax.inject.Provider;

/**
 * Builds a new LanraVelMapper on every get(), using the RemoteFlags the provider returns at that
 * moment. Nothing is cached.
 */
public final class ServiceFactory implements Factory<LanraVelMapper> {

    private final Provider<RemoteFlags> remoteFlagsProvider;

    public ServiceFactory(Provider<RemoteFlags> provider) {
        this.remoteFlagsProvider = provider;
    }

    public static ServiceFactory create(Provider<RemoteFlags> provider) {
        return new ServiceFactory(provider);
    }

    public static LanraVelMapper newInstance(RemoteFlags remoteFlags) {
        return new LanraVelMapper(remoteFlags);
    }

    @Override
    public LanraVelMapper get() {
        return newInstance(this.remoteFlagsProvider.get());
    }
}
