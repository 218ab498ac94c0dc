package garvevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.ads.TrackerSender;



import garvevo.data.TrackingRemoteDataSource;

/**
 * Wraps the TrackingRemoteDataSource in a TrackerSender through the module. Each get resolves the service
 * first, then builds a new sender.
 */
public final class AnalyticsRepositoryFactory implements Factory<TrackerSender> {

    private final SdkModule module;

    private final Provider<TrackingRemoteDataSource> apiProvider;

    public AnalyticsRepositoryFactory(SdkModule module, Provider<TrackingRemoteDataSource> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static AnalyticsRepositoryFactory create(SdkModule module, Provider<TrackingRemoteDataSource> apiProvider) {
        return new AnalyticsRepositoryFactory(module, apiProvider);
    }

    public static TrackerSender provide(SdkModule module, TrackingRemoteDataSource trackingService) {
        // A null from provideTrackingRepository is caught by Preconditions.checkNotNull.
        return Preconditions.checkNotNull(module.provideTrackingRepository(trackingService));
    }

    @Override
    public TrackerSender get() {
        return provide(module, apiProvider.get());
    }
}
