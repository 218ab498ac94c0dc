package app.subscription.injection;

import dagger.internal.Factory;
import javax.inject.Provider;
import subscription.model.SubscriptionConfig;

import app.subscription.repo.SubscriptionRepository;


/**
 * Each get() builds a new SubscriptionViewModel. apiProvider supplies the repository and
 * sourceProvider supplies the config.
 */
public final class SubscriptionPresenterFactory implements Factory<SubscriptionViewModel> {
  private final Provider<SubscriptionRepository> apiProvider;

  private final Provider<SubscriptionConfig> sourceProvider;

  public SubscriptionPresenterFactory(Provider<SubscriptionRepository> apiProvider,
      Provider<SubscriptionConfig> sourceProvider) {this.apiProvider = apiProvider;
    this.sourceProvider = sourceProvider;
  }

  public static SubscriptionPresenterFactory create(Provider<SubscriptionRepository> apiProvider,
      Provider<SubscriptionConfig> sourceProvider) {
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
