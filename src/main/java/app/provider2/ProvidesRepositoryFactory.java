package app.provider2;

import com.velrerex.vendor.HsVendorApi;

import app.gateway.RewardsGateway;
import app.rewards.repo.RewardsRepository;

import app.inject.Factory;
import app.inject.Providers;
import app.provider.Provider2;

/**
 * Each get() fetches a gateway and an API, then asks the module to create the repository. That
 * repository is new unless the module reuses one.
 */
public final class ProvidesRepositoryFactory implements Factory<RewardsRepository> {
  private final RewardsComponentModule module;

  private final Provider2<RewardsGateway> repositoryProvider;

  private final Provider2<HsVendorApi> apiProvider;

  public ProvidesRepositoryFactory(RewardsComponentModule module,
      Provider2<RewardsGateway> repositoryProvider,
      Provider2<HsVendorApi> apiProvider) {this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
  }

  public static ProvidesRepositoryFactory create(RewardsComponentModule module,
      Provider2<RewardsGateway> repositoryProvider,
      Provider2<HsVendorApi> apiProvider) {
    return new ProvidesRepositoryFactory(module, repositoryProvider, apiProvider);
  }

  public static RewardsRepository provideInstance(RewardsComponentModule module,
      RewardsGateway gateway, HsVendorApi vendorsApi) {
    // Providers.checkNotNull is applied to the module's result before it is returned.
    return Providers.checkNotNull(module.createRewardsComponent(gateway, vendorsApi));
  }

  @Override
  public RewardsRepository get() {
    return provideInstance(module, repositoryProvider.get(), apiProvider.get());
  }
}
