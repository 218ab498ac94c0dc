package app.push2;

import app.util3.SchedulerTransformers;

import logging.AppLogger;

import messaging.topic.TopicSubscriber;

import r41.c_2;

import y71.a_2;

/**
 * Builds a new PushTokenProcessor on every get(). Field names do not match types: contextProvider
 * supplies the TopicSubscriber, configProvider the SchedulerTransformers, and dataProvider the
 * AppLogger.
 */
public final class PresenterFactory implements c_2<PushTokenProcessor> {
  private final a_2<TopicSubscriber> contextProvider;

  private final a_2<SchedulerTransformers> configProvider;

  private final a_2<AppLogger> dataProvider;

  public PresenterFactory(a_2<TopicSubscriber> contextProvider,
      a_2<SchedulerTransformers> configProvider, a_2<AppLogger> dataProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.dataProvider = dataProvider;
  }

  public static PresenterFactory create(a_2<TopicSubscriber> contextProvider,
      a_2<SchedulerTransformers> configProvider, a_2<AppLogger> dataProvider) {
    return new PresenterFactory(contextProvider, configProvider, dataProvider);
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
