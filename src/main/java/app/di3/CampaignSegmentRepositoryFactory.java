/*
 * Hands out a CampaignSegmentRepository from the repository module's provideVendorRepository,
 * built from a network component provider and scheduler transformers. The instance holds the
 * module and two providers. Each get() resolves both and passes them to the static proxyProvide,
 * where Dagger's checkNotNull throws NullPointerException if the module returns null.
 */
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
   * Held unresolved. get() is the only place in this factory that asks it for a value, and the
   * value is not kept.
   */
  private final Provider<NetworkComponentProvider> networkComponentProviderProvider;

  private final Provider<SchedulerTransformers> schedulerTransformersProvider;

  public CampaignSegmentRepositoryFactory(RepositoryModule module,
      Provider<NetworkComponentProvider> networkComponentProviderProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider) {
    this.module = module;
    this.networkComponentProviderProvider = networkComponentProviderProvider;
    this.schedulerTransformersProvider = schedulerTransformersProvider;
  }

  @Override
  public CampaignSegmentRepository get() {
    // Resolved in this order on every get(). CuisineRepositoryFactory and HsRemoteDataSourceFactory take the same two
    // inputs in the same order.
    return proxyProvide(module, networkComponentProviderProvider.get(), schedulerTransformersProvider.get());
  }

  public static CampaignSegmentRepositoryFactory create(RepositoryModule module,
      Provider<NetworkComponentProvider> networkComponentProviderProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider) {
    return new CampaignSegmentRepositoryFactory(module, networkComponentProviderProvider, schedulerTransformersProvider);
  }

  /**
   * Static, so it can be called with values already in hand. It caches nothing, so each call
   * reaches the module.
   */
  public static CampaignSegmentRepository proxyProvide(RepositoryModule instance,
      NetworkComponentProvider application, SchedulerTransformers store) {
    return Preconditions.checkNotNull(instance.provideVendorRepository(application, store));
  }
}
