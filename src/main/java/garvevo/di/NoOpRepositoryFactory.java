package garvevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.ads.FriendlyObstructionsProvider;


/**
 * Takes no dependencies. The FriendlyObstructionsProvider comes straight from provideNoOpRepository and is
 * checked for null on every get.
 */
public final class NoOpRepositoryFactory implements Factory<FriendlyObstructionsProvider> {

    private final SdkModule module;

    public NoOpRepositoryFactory(SdkModule module) {
        this.module = module;
    }

    public static NoOpRepositoryFactory create(SdkModule module) {
        return new NoOpRepositoryFactory(module);
    }

    public static FriendlyObstructionsProvider provide(SdkModule module) {
        return Preconditions.checkNotNull(module.provideNoOpRepository());
    }

    @Override
    public FriendlyObstructionsProvider get() {
        return provide(module);
    }
}
