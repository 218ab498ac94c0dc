package garvevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.ads.CreativeMapper;



import garvevo.data.OmSdkDataSource;
import garvevo.data.OmJsSdkDataSource;

/**
 * bannerApiProvider holds the OmSdkDataSource provider and adApiProvider the OmJsSdkDataSource one. get() passes the
 * OmSdkDataSource first, as provide expects.
 */
public final class AdsManagerFactory implements Factory<CreativeMapper> {

    private final SdkModule module;

    private final Provider<OmSdkDataSource> bannerApiProvider;

    private final Provider<OmJsSdkDataSource> adApiProvider;

    public AdsManagerFactory(SdkModule module, Provider<OmSdkDataSource> oriProvider, Provider<OmJsSdkDataSource> trackProvider) {
        this.module = module;
        this.bannerApiProvider = oriProvider;
        this.adApiProvider = trackProvider;
    }

    public static AdsManagerFactory create(SdkModule module, Provider<OmSdkDataSource> oriProvider, Provider<OmJsSdkDataSource> trackProvider) {
        return new AdsManagerFactory(module, oriProvider, trackProvider);
    }

    public static CreativeMapper provide(SdkModule module, OmSdkDataSource oriRepo, OmJsSdkDataSource trackRepo) {
        // A null from the module is caught by Preconditions.checkNotNull here instead of reaching
        // callers.
        return Preconditions.checkNotNull(module.provideOmRepository(oriRepo, trackRepo));
    }

    @Override
    public CreativeMapper get() {
        return provide(module, bannerApiProvider.get(), adApiProvider.get());
    }
}
