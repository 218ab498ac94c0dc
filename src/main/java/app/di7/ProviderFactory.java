package app.di7;

import app.factory.TorlaVioManager;
import app.flags.RemoteFlags;

public final class ProviderFactory implements r41.c_2<TorlaVioInfoMapper> {

    private final y71.a_2<TorlaVioManager> firstProvider;
    private final y71.a_2<RemoteFlags> secondProvider;

    public ProviderFactory(y71.a_2<TorlaVioManager> firstProvider, y71.a_2<RemoteFlags> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ProviderFactory create(y71.a_2<TorlaVioManager> firstProvider,
                                         y71.a_2<RemoteFlags> secondProvider) {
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
