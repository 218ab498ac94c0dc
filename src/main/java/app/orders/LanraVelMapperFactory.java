package app.orders;

import dagger.internal.Factory;
import app.flags.RemoteFlags;


import javax.inject.Provider;

/**
 * Builds a new LanraVelMapper on every get(), using the RemoteFlags the provider returns at that
 * moment. Nothing is cached.
 */
public final class LanraVelMapperFactory implements Factory<LanraVelMapper> {

    private final Provider<RemoteFlags> remoteFlagsProvider;

    public LanraVelMapperFactory(Provider<RemoteFlags> provider) {
        this.remoteFlagsProvider = provider;
    }

    public static LanraVelMapperFactory create(Provider<RemoteFlags> provider) {
        return new LanraVelMapperFactory(provider);
    }

    public static LanraVelMapper newInstance(RemoteFlags remoteFlags) {
        return new LanraVelMapper(remoteFlags);
    }

    @Override
    public LanraVelMapper get() {
        return newInstance(this.remoteFlagsProvider.get());
    }
}
