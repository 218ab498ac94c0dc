/*
 * Dependency-injection factory for SubscriptionViewModel. provideInstance holds the construction
 * logic, so a view model can be built from plain values without any providers.
 */
package app.subscription.injection;

import dagger.internal.Factory;
import javax.inject.Provider;
import subscription.model.SubscriptionConfig;

import app.subscription.repo.SubscriptionRepository;


/**
 * Each get() builds a new SubscriptionViewModel. dataRepositoryProvider supplies the repository and
 * fwfHelperProvider supplies the config.
 */
public final class SubscriptionViewModelFactory implements Factory<SubscriptionViewModel> {
  private final Provider<SubscriptionRepository> dataRepositoryProvider;

  /**
   * Despite its name, this provider yields a SubscriptionConfig, which becomes the view model's
   * second constructor argument.
   */
  private final Provider<SubscriptionConfig> fwfHelperProvider;

  public SubscriptionViewModelFactory(Provider<SubscriptionRepository> dataRepositoryProvider,
      Provider<SubscriptionConfig> fwfHelperProvider) {this.dataRepositoryProvider = dataRepositoryProvider;
    this.fwfHelperProvider = fwfHelperProvider;
  }

  public static SubscriptionViewModelFactory create(Provider<SubscriptionRepository> dataRepositoryProvider,
      Provider<SubscriptionConfig> fwfHelperProvider) {
    return new SubscriptionViewModelFactory(dataRepositoryProvider, fwfHelperProvider);
  }

  /**
   * The parameter named gateway holds the repository and the one named factory holds the config.
   * Both go straight to the constructor with no null check here.
   */
  public static SubscriptionViewModel provideInstance(SubscriptionRepository gateway, SubscriptionConfig factory) {
    return new SubscriptionViewModel(gateway, factory);
  }

  @Override
  public SubscriptionViewModel get() {
    // The repository is fetched before the config, matching the order of the constructor's
    // arguments.
    return provideInstance(dataRepositoryProvider.get(), fwfHelperProvider.get());
  }
}
