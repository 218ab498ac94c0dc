package app.push2;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.util3.SchedulerTransformers;

import logging.AppLogger;

import messaging.topic.TopicSubscriber;



/**
 * Builds a new PushTokenProcessor on every get(). Field names do not match types: contextProvider
 * supplies the TopicSubscriber, configProvider the SchedulerTransformers, and dataProvider the
 * AppLogger.
 */
public final class PushTokenProcessor_Factory implements Factory<PushTokenProcessor> {
  private final Provider<TopicSubscriber> contextProvider;

  private final Provider<SchedulerTransformers> configProvider;

  private final Provider<AppLogger> dataProvider;

  public PushTokenProcessor_Factory(Provider<TopicSubscriber> contextProvider,
      Provider<SchedulerTransformers> configProvider, Provider<AppLogger> dataProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.dataProvider = dataProvider;
  }

  public static PushTokenProcessor_Factory create(Provider<TopicSubscriber> contextProvider,
      Provider<SchedulerTransformers> configProvider, Provider<AppLogger> dataProvider) {
    return new PushTokenProcessor_Factory(contextProvider, configProvider, dataProvider);
  }

  public static PushTokenProcessor newInstance(TopicSubscriber context,
      SchedulerTransformers config, AppLogger data) {
    // Argument order must follow the PushTokenProcessor constructor.
    return new PushTokenProcessor(context, config, data);
  }

  @Override
  public PushTokenProcessor get() {
    return newInstance(contextProvider.get(), configProvider.get(), dataProvider.get());
  }
}
