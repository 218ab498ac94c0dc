package app.provider2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.velrerex.vendor.HsVendorApi;

import app.rewards.repo.RewardsRepository;


/**
 * Each get() fetches a gateway and an API, then asks the module to create the repository. That
 * repository is new unless the module reuses one.
 */
public final class ProvidesRepositoryFactory implements Factory<RewardsRepository> {
  private final RewardsComponentModule module;

  private final Provider<rewards.RewardsRepository> repositoryProvider;

  private final Provider<HsVendorApi> apiProvider;

  public ProvidesRepositoryFactory(RewardsComponentModule module,
      Provider<rewards.RewardsRepository> repositoryProvider,
      Provider<HsVendorApi> apiProvider) {this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
  }

  public static ProvidesRepositoryFactory create(RewardsComponentModule module,
      Provider<rewards.RewardsRepository> repositoryProvider,
      Provider<HsVendorApi> apiProvider) {
    return new ProvidesRepositoryFactory(module, repositoryProvider, apiProvider);
  }

  public static RewardsRepository provideInstance(RewardsComponentModule module,
      rewards.RewardsRepository gateway, HsVendorApi vendorsApi) {
    // Preconditions.checkNotNull is applied to the module's result before it is returned.
    return Preconditions.checkNotNull(module.createRewardsComponent(gateway, vendorsApi));
  }

  @Override
  public RewardsRepository get() {
    return provideInstance(module, repositoryProvider.get(), apiProvider.get());
  }
}
