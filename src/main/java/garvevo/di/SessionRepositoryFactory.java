package garvevo.di;

import app.ads.CreativesProvider;

import inject.Factory;
import inject.Providers;

/**
 * Takes no dependencies. The CreativesProvider comes straight from provideNoOpRepository and is
 * checked for null on every get.
 */
public final class SessionRepositoryFactory implements Factory<CreativesProvider> {

    private final SdkModule module;

    public SessionRepositoryFactory(SdkModule module) {
        this.module = module;
    }

    public static SessionRepositoryFactory create(SdkModule module) {
        return new SessionRepositoryFactory(module);
    }

    public static CreativesProvider provide(SdkModule module) {
        return Providers.checkNotNull(module.provideNoOpRepository());
    }

    @Override
    public CreativesProvider get() {
        return provide(module);
    }
}
