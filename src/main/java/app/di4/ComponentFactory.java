/*
 * Dagger factory that builds a ChatSessionApi by passing eight dependencies to
 * AppServicesFactory.create. The constructor and create only store the providers; get takes one
 * value from each provider, in field order, and passes them with the module to provideComponent.
 * Nothing is cached here, so each get call resolves all eight providers and calls the module
 * again; whether the results are shared depends on the providers and the module.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.app.Application;

import app.factory5.OrderTrackingAnalytics;

import app.flags.RemoteFlags;

import app.mapping2.MapServiceInfo;

import app.push2.PushTokenProcessor;

import chat.ChatSessionApi;

import errors.ErrorReporter;




import logging.HsLogger;

import preferences.AppPreference;

public final class ComponentFactory implements Factory<ChatSessionApi> {
  /**
   * Module whose create method builds the component; it is used directly, not through a provider.
   */
  private final AppServicesFactory module;
  private final Provider<Application> applicationProvider;
  private final Provider<AppPreference> appPreferenceProvider;
  private final Provider<ErrorReporter> errorReporterProvider;
  private final Provider<HsLogger> hsLoggerProvider;
  private final Provider<RemoteFlags> remoteFlagsProvider;
  private final Provider<MapServiceInfo> mapServiceInfoProvider;
  private final Provider<PushTokenProcessor> pushTokenProcessorProvider;
  private final Provider<OrderTrackingAnalytics> orderTrackingAnalyticsProvider;

  /**
   * Stores the providers without calling them; no value is resolved until get.
   */
  public ComponentFactory(AppServicesFactory module,
      Provider<Application> applicationProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<HsLogger> hsLoggerProvider,
      Provider<RemoteFlags> remoteFlagsProvider,
      Provider<MapServiceInfo> mapServiceInfoProvider,
      Provider<PushTokenProcessor> pushTokenProcessorProvider,
      Provider<OrderTrackingAnalytics> orderTrackingAnalyticsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.hsLoggerProvider = hsLoggerProvider;
    this.remoteFlagsProvider = remoteFlagsProvider;
    this.mapServiceInfoProvider = mapServiceInfoProvider;
    this.pushTokenProcessorProvider = pushTokenProcessorProvider;
    this.orderTrackingAnalyticsProvider = orderTrackingAnalyticsProvider;
  }

  /**
   * Static form of the constructor, taking the same arguments in the same order.
   */
  public static ComponentFactory create(AppServicesFactory module,
      Provider<Application> applicationProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<HsLogger> hsLoggerProvider,
      Provider<RemoteFlags> remoteFlagsProvider,
      Provider<MapServiceInfo> mapServiceInfoProvider,
      Provider<PushTokenProcessor> pushTokenProcessorProvider,
      Provider<OrderTrackingAnalytics> orderTrackingAnalyticsProvider) {
    return new ComponentFactory(module, applicationProvider, appPreferenceProvider,
        errorReporterProvider, hsLoggerProvider,
        remoteFlagsProvider, mapServiceInfoProvider,
        pushTokenProcessorProvider, orderTrackingAnalyticsProvider);
  }

  /**
   * Works on resolved values instead of providers, so it can also be called directly; it forwards
   * the eight values to the module unchanged and in parameter order.
   */
  public static ChatSessionApi provideComponent(AppServicesFactory module,
      Application applicationProvider,
      AppPreference appPreference,
      ErrorReporter errorReporter,
      HsLogger hsLogger, RemoteFlags remoteFlags,
      MapServiceInfo mapServiceInfo,
      PushTokenProcessor pushTokenProcessor,
      OrderTrackingAnalytics orderTrackingAnalytics) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null component.
    return Preconditions.checkNotNullFromProvides(module.create(applicationProvider, appPreference, errorReporter, hsLogger, remoteFlags, mapServiceInfo, pushTokenProcessor, orderTrackingAnalytics));
  }

  @Override
  public ChatSessionApi get() {
    // Providers are called one after another in field order; if one throws, the later ones are not
    // called and no component is built.
    return provideComponent(module,
        applicationProvider.get(),
        appPreferenceProvider.get(),
        errorReporterProvider.get(),
        hsLoggerProvider.get(),
        remoteFlagsProvider.get(),
        mapServiceInfoProvider.get(),
        pushTokenProcessorProvider.get(),
        orderTrackingAnalyticsProvider.get());
  }
}
