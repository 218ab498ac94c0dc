package app.di4;

import android.app.Application;

import app.factory5.OrderTrackingAnalytics;

import app.flags.RemoteFlags;

import app.mapping2.MapServiceInfo;

import app.push2.PushTokenProcessor;

import chat.ChatSessionApi;

import errors.ErrorReporter;

import factory.InstanceFactory;

import factory.Providers;

import inject.Provider2;

import logging.HsLogger;

import prefs.AppPreference;

public final class ComponentFactory implements InstanceFactory<ChatSessionApi> {
  private final AppServicesFactory module;
  private final Provider2<Application> application;
  private final Provider2<AppPreference> appPreferenceProvider;
  private final Provider2<ErrorReporter> errorReporterProvider;
  private final Provider2<HsLogger> hsLoggerProvider;
  private final Provider2<RemoteFlags> remoteFlagsProvider;
  private final Provider2<MapServiceInfo> mapServiceInfoProvider;
  private final Provider2<PushTokenProcessor> pushTokenProcessorProvider;
  private final Provider2<OrderTrackingAnalytics> orderTrackingAnalyticsProvider;

  public ComponentFactory(AppServicesFactory module,
      Provider2<Application> application,
      Provider2<AppPreference> appPreferenceProvider,
      Provider2<ErrorReporter> errorReporterProvider,
      Provider2<HsLogger> hsLoggerProvider,
      Provider2<RemoteFlags> remoteFlagsProvider,
      Provider2<MapServiceInfo> mapServiceInfoProvider,
      Provider2<PushTokenProcessor> pushTokenProcessorProvider,
      Provider2<OrderTrackingAnalytics> orderTrackingAnalyticsProvider) {
    this.module = module;
    this.application = application;
    this.appPreferenceProvider = appPreferenceProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.hsLoggerProvider = hsLoggerProvider;
    this.remoteFlagsProvider = remoteFlagsProvider;
    this.mapServiceInfoProvider = mapServiceInfoProvider;
    this.pushTokenProcessorProvider = pushTokenProcessorProvider;
    this.orderTrackingAnalyticsProvider = orderTrackingAnalyticsProvider;
  }

  public static ComponentFactory create(AppServicesFactory module,
      Provider2<Application> application,
      Provider2<AppPreference> appPreferenceProvider,
      Provider2<ErrorReporter> errorReporterProvider,
      Provider2<HsLogger> hsLoggerProvider,
      Provider2<RemoteFlags> remoteFlagsProvider,
      Provider2<MapServiceInfo> mapServiceInfoProvider,
      Provider2<PushTokenProcessor> pushTokenProcessorProvider,
      Provider2<OrderTrackingAnalytics> orderTrackingAnalyticsProvider) {
    return new ComponentFactory(module, application, appPreferenceProvider,
        errorReporterProvider, hsLoggerProvider,
        remoteFlagsProvider, mapServiceInfoProvider,
        pushTokenProcessorProvider, orderTrackingAnalyticsProvider);
  }

  public static ChatSessionApi provideComponent(AppServicesFactory module,
      Application application,
      AppPreference appPreference,
      ErrorReporter errorReporter,
      HsLogger hsLogger, RemoteFlags remoteFlags,
      MapServiceInfo mapServiceInfo,
      PushTokenProcessor pushTokenProcessor,
      OrderTrackingAnalytics orderTrackingAnalytics) {
    return Providers.of(module.create(application, appPreference, errorReporter, hsLogger, remoteFlags, mapServiceInfo, pushTokenProcessor, orderTrackingAnalytics));
  }

  @Override
  public ChatSessionApi get() {
    return provideComponent(module,
        application.get(),
        appPreferenceProvider.get(),
        errorReporterProvider.get(),
        hsLoggerProvider.get(),
        remoteFlagsProvider.get(),
        mapServiceInfoProvider.get(),
        pushTokenProcessorProvider.get(),
        orderTrackingAnalyticsProvider.get());
  }
}
