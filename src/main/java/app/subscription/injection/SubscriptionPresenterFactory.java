package app.subscription.injection;

import subscription.model.SubscriptionConfig;

import app.subscription.repo.SubscriptionRepository;

import app.inject.Factory;
import app.provider.Provider2;

/**
 * Each get() builds a new SubscriptionViewModel. apiProvider supplies the repository and
 * sourceProvider supplies the config.
 */
public final class SubscriptionPresenterFactory implements Factory<SubscriptionViewModel> {
  private final Provider2<SubscriptionRepository> apiProvider;

  private final Provider2<SubscriptionConfig> sourceProvider;

  public SubscriptionPresenterFactory(Provider2<SubscriptionRepository> apiProvider,
      Provider2<SubscriptionConfig> sourceProvider) {this.apiProvider = apiProvider;
    this.sourceProvider = sourceProvider;
  }

  public static SubscriptionPresenterFactory create(Provider2<SubscriptionRepository> apiProvider,
      Provider2<SubscriptionConfig> sourceProvider) {
    return new SubscriptionPresenterFactory(apiProvider, sourceProvider);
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
