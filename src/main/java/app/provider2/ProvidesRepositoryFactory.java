/*
 * Supplies a RewardsRepository for dependency injection by passing a gateway and an HsVendorApi to
 * the module's createRewardsComponent. Every get() asks both providers and the module again, so
 * sharing an instance depends on their scoping.
 */
package app.provider2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.velrerex.vendor.HsVendorApi;

import app.rewards.repo.RewardsRepository;


public final class ProvidesRepositoryFactory implements Factory<RewardsRepository> {
  private final RewardsComponentModule module;

  /**
   * Two types share the simple name RewardsRepository. The factory takes the one in package
   * rewards as input and produces app.rewards.repo.RewardsRepository.
   */
  private final Provider<rewards.RewardsRepository> gatewayProvider;

  private final Provider<HsVendorApi> vendorsApiProvider;

  public ProvidesRepositoryFactory(RewardsComponentModule module,
      Provider<rewards.RewardsRepository> gatewayProvider,
      Provider<HsVendorApi> vendorsApiProvider) {this.module = module;
    this.gatewayProvider = gatewayProvider;
    this.vendorsApiProvider = vendorsApiProvider;
  }

  public static ProvidesRepositoryFactory create(RewardsComponentModule module,
      Provider<rewards.RewardsRepository> gatewayProvider,
      Provider<HsVendorApi> vendorsApiProvider) {
    return new ProvidesRepositoryFactory(module, gatewayProvider, vendorsApiProvider);
  }

  /**
   * A null from the module makes the call throw instead of handing null to whoever requested the
   * repository.
   */
  public static RewardsRepository provideInstance(RewardsComponentModule module,
      rewards.RewardsRepository gateway, HsVendorApi vendorsApi) {
    // Preconditions.checkNotNull is applied to the module's result before it is returned.
    return Preconditions.checkNotNull(module.createRewardsComponent(gateway, vendorsApi));
  }

  @Override
  public RewardsRepository get() {
    return provideInstance(module, gatewayProvider.get(), vendorsApiProvider.get());
  }
}
