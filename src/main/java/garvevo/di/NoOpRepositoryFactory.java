package garvevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.ads.CreativesProvider;


/**
 * Takes no dependencies. The CreativesProvider comes straight from provideNoOpRepository and is
 * checked for null on every get.
 */
public final class NoOpRepositoryFactory implements Factory<CreativesProvider> {

    private final SdkModule module;

    public NoOpRepositoryFactory(SdkModule module) {
        this.module = module;
    }

    public static NoOpRepositoryFactory create(SdkModule module) {
        return new NoOpRepositoryFactory(module);
    }

    public static CreativesProvider provide(SdkModule module) {
        return Preconditions.checkNotNull(module.provideNoOpRepository());
    }

    @Override
    public CreativesProvider get() {
        return provide(module);
    }
}
