package garvevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.ads.CreativeMapper;



import garvevo.api.AdApi;
import garvevo.api.BannerApi;

/**
 * bannerApiProvider holds the AdApi provider and adApiProvider the BannerApi one. get() passes the
 * AdApi first, as provide expects.
 */
public final class AdsManagerFactory implements Factory<CreativeMapper> {

    private final SdkModule module;

    private final Provider<AdApi> bannerApiProvider;

    private final Provider<BannerApi> adApiProvider;

    public AdsManagerFactory(SdkModule module, Provider<AdApi> oriProvider, Provider<BannerApi> trackProvider) {
        this.module = module;
        this.bannerApiProvider = oriProvider;
        this.adApiProvider = trackProvider;
    }

    public static AdsManagerFactory create(SdkModule module, Provider<AdApi> oriProvider, Provider<BannerApi> trackProvider) {
        return new AdsManagerFactory(module, oriProvider, trackProvider);
    }

    public static CreativeMapper provide(SdkModule module, AdApi oriRepo, BannerApi trackRepo) {
        // A null from the module is caught by Preconditions.checkNotNull here instead of reaching
        // callers.
        return Preconditions.checkNotNull(module.provideOmRepository(oriRepo, trackRepo));
    }

    @Override
    public CreativeMapper get() {
        return provide(module, bannerApiProvider.get(), adApiProvider.get());
    }
}
