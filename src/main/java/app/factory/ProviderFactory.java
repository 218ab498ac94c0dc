package app.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.flags.RemoteFlags;

/**
 * Builds a new TorlaVioManager on every get(); this factory caches nothing, so any
 * sharing depends on how it is wrapped.
 */
public final class ProviderFactory implements Factory<TorlaVioManager> {

    private final Provider<RemoteFlags> provider;

    public ProviderFactory(Provider<RemoteFlags> provider) {
        this.provider = provider;
    }

    public static ProviderFactory create(Provider<RemoteFlags> provider) {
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
