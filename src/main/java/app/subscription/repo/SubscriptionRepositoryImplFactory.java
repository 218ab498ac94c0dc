/*
 * Dagger-style factory for SubscriptionRepositoryImpl that holds two providers, one for the
 * SubscriptionRepository and one for the SchedulerTransformers. The static create builds the
 * factory. Then get takes a value from each provider and hands both to newInstance, which calls
 * the constructor.
 */
package app.subscription.repo;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.util3.SchedulerTransformers;
import subscription.model.SubscriptionRepository;

public final class SubscriptionRepositoryImplFactory implements Factory<SubscriptionRepositoryImpl> {
  private final Provider<SubscriptionRepository> hsSubscriptionApiProvider;

  private final Provider<SchedulerTransformers> subscriptionTransformerProvider;

  public SubscriptionRepositoryImplFactory(Provider<SubscriptionRepository> hsSubscriptionApiProvider,
      Provider<SchedulerTransformers> subscriptionTransformerProvider) {
    this.hsSubscriptionApiProvider = hsSubscriptionApiProvider;
    this.subscriptionTransformerProvider = subscriptionTransformerProvider;
  }

  /**
   * Reads both providers on every call and constructs a new SubscriptionRepositoryImpl; nothing is
   * cached here.
   */
  @Override
  public SubscriptionRepositoryImpl get() {
    return newInstance(hsSubscriptionApiProvider.get(), subscriptionTransformerProvider.get());
  }

  /**
   * Adds no caching and no checks. A null provider is stored as is and fails only when get asks it
   * for a value.
   */
  public static SubscriptionRepositoryImplFactory create(Provider<SubscriptionRepository> hsSubscriptionApiProvider,
      Provider<SchedulerTransformers> subscriptionTransformerProvider) {
    return new SubscriptionRepositoryImplFactory(hsSubscriptionApiProvider, subscriptionTransformerProvider);
  }

  /**
   * The SubscriptionRepository goes first and the SchedulerTransformers second, matching the
   * constructor.
   */
  public static SubscriptionRepositoryImpl newInstance(SubscriptionRepository hsSubscriptionApi,
      SchedulerTransformers subscriptionTransformer) {
    return new SubscriptionRepositoryImpl(hsSubscriptionApi, subscriptionTransformer);
  }
}
