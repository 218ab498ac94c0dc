/*
 * Turns three providers, for a topic subscriber, scheduler transformers and a logger, into a
 * Factory of PushTokenProcessor. The constructor or create stores them, get resolves them, and
 * newInstance calls the processor's constructor; code that holds the three values can also call
 * newInstance directly.
 */
package app.push2;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.util3.SchedulerTransformers;

import logging.AppLogger;

import messaging.topic.TopicSubscriber;



/**
 * Builds a new PushTokenProcessor on every get().
 */
public final class PushTokenProcessor_Factory implements Factory<PushTokenProcessor> {
  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<SchedulerTransformers> schedulerTransformersProvider;

  private final Provider<AppLogger> appLoggerProvider;

  public PushTokenProcessor_Factory(Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider, Provider<AppLogger> appLoggerProvider) {
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.schedulerTransformersProvider = schedulerTransformersProvider;
    this.appLoggerProvider = appLoggerProvider;
  }

  /**
   * Same as the constructor.
   */
  public static PushTokenProcessor_Factory create(Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider, Provider<AppLogger> appLoggerProvider) {
    return new PushTokenProcessor_Factory(topicSubscriberProvider, schedulerTransformersProvider, appLoggerProvider);
  }

  public static PushTokenProcessor newInstance(TopicSubscriber xmsMessagingRx,
      SchedulerTransformers rxSubscriptionTransformer, AppLogger logger) {
    // Argument order must follow the PushTokenProcessor constructor.
    return new PushTokenProcessor(xmsMessagingRx, rxSubscriptionTransformer, logger);
  }

  @Override
  public PushTokenProcessor get() {
    // Each provider is asked once per call and its result is not kept, so processors built at
    // different times can hold different dependencies if the providers return different objects.
    return newInstance(topicSubscriberProvider.get(), schedulerTransformersProvider.get(), appLoggerProvider.get());
  }
}
