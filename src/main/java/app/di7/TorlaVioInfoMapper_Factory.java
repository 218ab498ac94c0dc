/*
 * Builds TorlaVioInfoMapper from a TorlaVioManager and RemoteFlags. The constructor and create
 * store two providers without resolving them. get() resolves both and passes them to newInstance,
 * the one place in this factory that calls the mapper's constructor. A change to that
 * constructor's parameters therefore needs edits only there and in get().
 */
package app.di7;

import app.factory.TorlaVioManager;
import app.flags.RemoteFlags;

public final class TorlaVioInfoMapper_Factory implements dagger.internal.Factory<TorlaVioInfoMapper> {

    private final javax.inject.Provider<TorlaVioManager> torlaVioManagerProvider;
    private final javax.inject.Provider<RemoteFlags> remoteFlagsProvider;

    public TorlaVioInfoMapper_Factory(javax.inject.Provider<TorlaVioManager> torlaVioManagerProvider, javax.inject.Provider<RemoteFlags> remoteFlagsProvider) {
        this.torlaVioManagerProvider = torlaVioManagerProvider;
        this.remoteFlagsProvider = remoteFlagsProvider;
    }

    public static TorlaVioInfoMapper_Factory create(javax.inject.Provider<TorlaVioManager> torlaVioManagerProvider,
                                         javax.inject.Provider<RemoteFlags> remoteFlagsProvider) {
        return new TorlaVioInfoMapper_Factory(torlaVioManagerProvider, remoteFlagsProvider);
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
        // Java evaluates arguments left to right, so the manager provider is resolved before the
        // flags provider; if the first throws, the second is never called.
        return newInstance(torlaVioManagerProvider.get(), remoteFlagsProvider.get());
    }
}
