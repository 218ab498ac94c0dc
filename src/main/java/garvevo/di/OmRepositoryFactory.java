/*
 * Supplies the CreativeMapper by handing an OmSdkDataSource and an OmJsSdkDataSource to
 * SdkModule.provideOmRepository. Nothing is cached here: each get resolves both providers and asks
 * the module again, so any sharing comes from how the factory or its providers are scoped.
 */
package garvevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.ads.CreativeMapper;



import garvevo.data.OmSdkDataSource;
import garvevo.data.OmJsSdkDataSource;

/**
 * get() passes the OmSdkDataSource first, as provide expects.
 */
public final class OmRepositoryFactory implements Factory<CreativeMapper> {

    private final SdkModule module;

    private final Provider<OmSdkDataSource> omSdkDataSourceProvider;

    /**
     * If this provider builds a new OmJsSdkDataSource, that construction starts reading the OM
     * script asset in the background.
     */
    private final Provider<OmJsSdkDataSource> omJsSdkDataSourceProvider;

    public OmRepositoryFactory(SdkModule module, Provider<OmSdkDataSource> omSdkDataSourceProvider, Provider<OmJsSdkDataSource> omJsSdkDataSourceProvider) {
        this.module = module;
        this.omSdkDataSourceProvider = omSdkDataSourceProvider;
        this.omJsSdkDataSourceProvider = omJsSdkDataSourceProvider;
    }

    /**
     * create only forwards to the constructor.
     */
    public static OmRepositoryFactory create(SdkModule module, Provider<OmSdkDataSource> omSdkDataSourceProvider, Provider<OmJsSdkDataSource> omJsSdkDataSourceProvider) {
        return new OmRepositoryFactory(module, omSdkDataSourceProvider, omJsSdkDataSourceProvider);
    }

    public static CreativeMapper provide(SdkModule module, OmSdkDataSource omSdkDataSource, OmJsSdkDataSource omJsSdkDataSource) {
        // A null from the module is caught by Preconditions.checkNotNull here instead of reaching
        // callers.
        return Preconditions.checkNotNull(module.provideOmRepository(omSdkDataSource, omJsSdkDataSource));
    }

    @Override
    public CreativeMapper get() {
        return provide(module, omSdkDataSourceProvider.get(), omJsSdkDataSourceProvider.get());
    }
}
