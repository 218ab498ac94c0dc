package app.subscription.repo;

import app.util3.SchedulerTransformers;
import r41.c_2;
import subscription.model.SubscriptionRepository;
import y71.a_2;

public final class CacheClientFactory implements c_2<SubscriptionRepositoryImpl> {
  private final a_2<SubscriptionRepository> cacheProvider;

  private final a_2<SchedulerTransformers> httpProvider;

  public CacheClientFactory(a_2<SubscriptionRepository> cacheProvider,
      a_2<SchedulerTransformers> httpProvider) {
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

  public static CacheClientFactory create(a_2<SubscriptionRepository> cacheProvider,
      a_2<SchedulerTransformers> httpProvider) {
    return new CacheClientFactory(cacheProvider, httpProvider);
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
