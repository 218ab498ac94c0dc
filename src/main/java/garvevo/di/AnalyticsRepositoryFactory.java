package garvevo.di;

import app.ads.TrackerSender;

import inject.Factory;
import inject.Providers;

import provider.Provider2;

import garvevo.api.TrackingService;

/**
 * Wraps the TrackingService in a TrackerSender through the module. Each get resolves the service
 * first, then builds a new sender.
 */
public final class AnalyticsRepositoryFactory implements Factory<TrackerSender> {

    private final SdkModule module;

    private final Provider2<TrackingService> apiProvider;

    public AnalyticsRepositoryFactory(SdkModule module, Provider2<TrackingService> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static AnalyticsRepositoryFactory create(SdkModule module, Provider2<TrackingService> apiProvider) {
        return new AnalyticsRepositoryFactory(module, apiProvider);
    }

    public static TrackerSender provide(SdkModule module, TrackingService trackingService) {
        // A null from provideTrackingRepository is caught by Providers.checkNotNull.
        return Providers.checkNotNull(module.provideTrackingRepository(trackingService));
    }

    @Override
    public TrackerSender get() {
        return provide(module, apiProvider.get());
    }
}
