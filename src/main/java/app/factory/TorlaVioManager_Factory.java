package app.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.flags.RemoteFlags;

/**
 * Builds a new TorlaVioManager on every get(); this factory caches nothing, so any
 * sharing depends on how it is wrapped.
 */
public final class TorlaVioManager_Factory implements Factory<TorlaVioManager> {

    private final Provider<RemoteFlags> flagsProvider;

    public TorlaVioManager_Factory(Provider<RemoteFlags> flagsProvider) {
        this.flagsProvider = flagsProvider;
    }

    public static TorlaVioManager_Factory create(Provider<RemoteFlags> flagsProvider) {
        return new TorlaVioManager_Factory(flagsProvider);
    }

    public static TorlaVioManager newInstance(RemoteFlags flags) {
        return new TorlaVioManager(flags);
    }

    @Override
    public TorlaVioManager get() {
        return newInstance(flagsProvider.get());
    }
}
