package app.di7;

import app.factory.TorlaVioManager;
import app.flags.RemoteFlags;

public final class TorlaVioInfoMapper_Factory implements dagger.internal.Factory<TorlaVioInfoMapper> {

    private final javax.inject.Provider<TorlaVioManager> firstProvider;
    private final javax.inject.Provider<RemoteFlags> secondProvider;

    public TorlaVioInfoMapper_Factory(javax.inject.Provider<TorlaVioManager> firstProvider, javax.inject.Provider<RemoteFlags> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static TorlaVioInfoMapper_Factory create(javax.inject.Provider<TorlaVioManager> firstProvider,
                                         javax.inject.Provider<RemoteFlags> secondProvider) {
        return new TorlaVioInfoMapper_Factory(firstProvider, secondProvider);
    }

    /**
     * Lets a mapper be built directly, without going through the providers.
     */
    public static TorlaVioInfoMapper newInstance(TorlaVioManager torlaVioManager
                                                                  , RemoteFlags remoteFlags) {
        return new TorlaVioInfoMapper(torlaVioManager, remoteFlags);
    }

    /**
     * Builds a new mapper on each call, taking current values from both providers.
     */
    @Override
    public TorlaVioInfoMapper get() {
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
