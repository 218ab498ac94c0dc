package app.di7;

import app.factory.TorlaVioManager;
import app.flags.RemoteFlags;

public final class ProviderFactory implements dagger.internal.Factory<TorlaVioInfoMapper> {

    private final javax.inject.Provider<TorlaVioManager> firstProvider;
    private final javax.inject.Provider<RemoteFlags> secondProvider;

    public ProviderFactory(javax.inject.Provider<TorlaVioManager> firstProvider, javax.inject.Provider<RemoteFlags> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ProviderFactory create(javax.inject.Provider<TorlaVioManager> firstProvider,
                                         javax.inject.Provider<RemoteFlags> secondProvider) {
        return new ProviderFactory(firstProvider, secondProvider);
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
