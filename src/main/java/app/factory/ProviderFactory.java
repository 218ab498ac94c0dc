package app.factory;

import app.flags.RemoteFlags;
import inject.Factory;
import provider.Provider2;

/**
 * Builds a new TorlaVioManager on every get(); this factory caches nothing, so any
 * sharing depends on how it is wrapped.
 */
public final class ProviderFactory implements Factory<TorlaVioManager> {

    private final Provider2<RemoteFlags> provider;

    public ProviderFactory(Provider2<RemoteFlags> provider) {
        this.provider = provider;
    }

    public static ProviderFactory create(Provider2<RemoteFlags> provider) {
        return new ProviderFactory(provider);
    }

    public static TorlaVioManager newInstance(RemoteFlags flags) {
        return new TorlaVioManager(flags);
    }

    @Override
    public TorlaVioManager get() {
        return newInstance(provider.get());
    }
}
