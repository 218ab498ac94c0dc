package app.subscription.injection;

import dagger.internal.Factory;
import javax.inject.Provider;
import subscription.model.SubscriptionConfig;

import app.subscription.repo.SubscriptionRepository;


/**
 * Each get() builds a new SubscriptionViewModel. apiProvider supplies the repository and
 * sourceProvider supplies the config.
 */
public final class SubscriptionViewModelFactory implements Factory<SubscriptionViewModel> {
  private final Provider<SubscriptionRepository> apiProvider;

  private final Provider<SubscriptionConfig> sourceProvider;

  public SubscriptionViewModelFactory(Provider<SubscriptionRepository> apiProvider,
      Provider<SubscriptionConfig> sourceProvider) {this.apiProvider = apiProvider;
    this.sourceProvider = sourceProvider;
  }

  public static SubscriptionViewModelFactory create(Provider<SubscriptionRepository> apiProvider,
      Provider<SubscriptionConfig> sourceProvider) {
    return new SubscriptionViewModelFactory(apiProvider, sourceProvider);
  }

  /**
   * The repository comes first and the config second, matching the view model constructor.
   */
  public static SubscriptionViewModel provideInstance(SubscriptionRepository gateway, SubscriptionConfig factory) {
    return new SubscriptionViewModel(gateway, factory);
  }

  @Override
  public SubscriptionViewModel get() {
    return provideInstance(apiProvider.get(), sourceProvider.get());
  }
}
