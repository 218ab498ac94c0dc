package app.factory5;

import contact.options.OrderContactTracker;
import tracking.EventTracker;

/**
 * get() resolves both providers on every call, so each call returns a new OrderTrackingAnalytics.
 */
public final class RepositoryPresenterFactory implements r41.c_2<OrderTrackingAnalytics> {
  @Override
  public OrderTrackingAnalytics get() {
    return newInstance(this.repositoryProvider.get(), this.loggerProvider.get());
  }

  /**
   * This supplies the EventTracker passed first. loggerProvider supplies the OrderContactTracker
   * passed second.
   */
  private final y71.a_2<EventTracker> repositoryProvider;

  private final y71.a_2<OrderContactTracker> loggerProvider;

  public RepositoryPresenterFactory(y71.a_2<EventTracker> repositoryProvider,
      y71.a_2<OrderContactTracker> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  public static RepositoryPresenterFactory create(y71.a_2<EventTracker> repositoryProvider,
      y71.a_2<OrderContactTracker> loggerProvider) {
    return new RepositoryPresenterFactory(repositoryProvider, loggerProvider);
  }

  public static OrderTrackingAnalytics newInstance(EventTracker repository,
      OrderContactTracker logger) {
    return new OrderTrackingAnalytics(repository, logger);
  }
}
