package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.factory4.NetworkComponentProvider;
import app.home.campaigns.CampaignSegmentRepository;
import app.util3.SchedulerTransformers;

/**
 * Supplies CampaignSegmentRepository through RepositoryModule.provideVendorRepository.
 */
public final class CampaignSegmentRepositoryFactory implements Factory<CampaignSegmentRepository> {
  private final RepositoryModule module;

  /**
   * Yields NetworkComponentProvider despite its name. storeProvider yields SchedulerTransformers.
   */
  private final Provider<NetworkComponentProvider> applicationProvider;

  private final Provider<SchedulerTransformers> storeProvider;

  public CampaignSegmentRepositoryFactory(RepositoryModule module,
      Provider<NetworkComponentProvider> applicationProvider,
      Provider<SchedulerTransformers> storeProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public CampaignSegmentRepository get() {
    // Resolved in this order on every get(). CuisineRepositoryFactory and HsRemoteDataSourceFactory take the same two
    // inputs in the same order.
    return proxyProvide(module, applicationProvider.get(), storeProvider.get());
  }

  public static CampaignSegmentRepositoryFactory create(RepositoryModule module,
      Provider<NetworkComponentProvider> applicationProvider,
      Provider<SchedulerTransformers> storeProvider) {
    return new CampaignSegmentRepositoryFactory(module, applicationProvider, storeProvider);
  }

  public static CampaignSegmentRepository proxyProvide(RepositoryModule instance,
      NetworkComponentProvider application, SchedulerTransformers store) {
    return Preconditions.checkNotNull(instance.provideVendorRepository(application, store));
  }
}
