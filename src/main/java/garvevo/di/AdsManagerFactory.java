package garvevo.di;

import app.ads.CreativeMapper;

import inject.Factory;
import inject.Providers;

import provider.Provider2;

import garvevo.api.AdApi;
import garvevo.api.BannerApi;

/**
 * bannerApiProvider holds the AdApi provider and adApiProvider the BannerApi one. get() passes the
 * AdApi first, as provide expects.
 */
public final class AdsManagerFactory implements Factory<CreativeMapper> {

    private final SdkModule module;

    private final Provider2<AdApi> bannerApiProvider;

    private final Provider2<BannerApi> adApiProvider;

    public AdsManagerFactory(SdkModule module, Provider2<AdApi> oriProvider, Provider2<BannerApi> trackProvider) {
        this.module = module;
        this.bannerApiProvider = oriProvider;
        this.adApiProvider = trackProvider;
    }

    public static AdsManagerFactory create(SdkModule module, Provider2<AdApi> oriProvider, Provider2<BannerApi> trackProvider) {
        return new AdsManagerFactory(module, oriProvider, trackProvider);
    }

    public static CreativeMapper provide(SdkModule module, AdApi oriRepo, BannerApi trackRepo) {
        // A null from the module is caught by Providers.checkNotNull here instead of reaching
        // callers.
        return Providers.checkNotNull(module.provideOmRepository(oriRepo, trackRepo));
    }

    @Override
    public CreativeMapper get() {
        return provide(module, bannerApiProvider.get(), adApiProvider.get());
    }
}
