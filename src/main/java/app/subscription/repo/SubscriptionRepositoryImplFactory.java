package app.subscription.repo;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.util3.SchedulerTransformers;
import subscription.model.SubscriptionRepository;

public final class SubscriptionRepositoryImplFactory implements Factory<SubscriptionRepositoryImpl> {
  private final Provider<SubscriptionRepository> cacheProvider;

  private final Provider<SchedulerTransformers> httpProvider;

  public SubscriptionRepositoryImplFactory(Provider<SubscriptionRepository> cacheProvider,
      Provider<SchedulerTransformers> httpProvider) {
    this.cacheProvider = cacheProvider;
    this.httpProvider = httpProvider;
  }

  /**
   * Reads both providers on every call and constructs a new SubscriptionRepositoryImpl; nothing is
   * cached here.
   */
  @Override
  public SubscriptionRepositoryImpl get() {
    return newInstance(cacheProvider.get(), httpProvider.get());
  }

  public static SubscriptionRepositoryImplFactory create(Provider<SubscriptionRepository> cacheProvider,
      Provider<SchedulerTransformers> httpProvider) {
    return new SubscriptionRepositoryImplFactory(cacheProvider, httpProvider);
  }

  /**
   * The SubscriptionRepository goes first and the SchedulerTransformers second, matching the
   * constructor.
   */
  public static SubscriptionRepositoryImpl newInstance(SubscriptionRepository cache,
      SchedulerTransformers http) {
    return new SubscriptionRepositoryImpl(cache, http);
  }
}
