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
public final class TrackingRepositoryFactory implements Factory<TrackerSender> {

    private final SdkModule module;

    private final Provider<TrackingRemoteDataSource> trackingRemoteDataSourceProvider;

    public TrackingRepositoryFactory(SdkModule module, Provider<TrackingRemoteDataSource> trackingRemoteDataSourceProvider) {
        this.module = module;
        this.trackingRemoteDataSourceProvider = trackingRemoteDataSourceProvider;
    }

    public static TrackingRepositoryFactory create(SdkModule module, Provider<TrackingRemoteDataSource> trackingRemoteDataSourceProvider) {
        return new TrackingRepositoryFactory(module, trackingRemoteDataSourceProvider);
    }

    public static TrackerSender provide(SdkModule module, TrackingRemoteDataSource trackingRemoteDataSource) {
        // A null from provideTrackingRepository is caught by Preconditions.checkNotNull.
        return Preconditions.checkNotNull(module.provideTrackingRepository(trackingRemoteDataSource));
    }

    @Override
    public TrackerSender get() {
        return provide(module, trackingRemoteDataSourceProvider.get());
    }
}
