/*
 * Connects five providers to the TelveRenViewModel constructor. create and the constructor only
 * keep the providers, so no dependency is resolved until get() runs. get() then calls them in
 * declaration order, remote flags first and the error reporter last, and hands the results to
 * newInstance. Because resolution happens on each call, every view model receives the values the
 * providers return at the moment it is created.
 */
package app.telveren;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.flags.RemoteFlags;

import app.util3.SchedulerTransformers;

import com.velrerex.telveren.TelveRenViewModel;

import errors.ErrorReporter;


import com.velrerex.net.orderhelpcenter.OrderHelpCenterApi;
/**
 * Builds a new TelveRenViewModel on every get(), pulling all five dependencies at that moment.
 * Nothing is cached here.
 */
public final class TelveRenViewModelFactory implements Factory<TelveRenViewModel> {
  private final Provider<RemoteFlags> remoteFlagsProvider;

  private final Provider<OrderHelpCenterApi> helpCenterApiProvider;

  private final Provider<SchedulerTransformers> schedulerTransformersProvider;

  /**
   * The analytics object arrives through its own provider, so each get() may receive a different
   * TelveRenAnalytics. When TelveRenAnalyticsFactory in this package backs this provider, it
   * returns a fresh one on every call.
   */
  private final Provider<TelveRenAnalytics> telveRenAnalyticsProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public TelveRenViewModelFactory(Provider<RemoteFlags> remoteFlagsProvider,
      Provider<OrderHelpCenterApi> helpCenterApiProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider,
      Provider<TelveRenAnalytics> telveRenAnalyticsProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.remoteFlagsProvider = remoteFlagsProvider;
    this.helpCenterApiProvider = helpCenterApiProvider;
    this.schedulerTransformersProvider = schedulerTransformersProvider;
    this.telveRenAnalyticsProvider = telveRenAnalyticsProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  public static TelveRenViewModelFactory create(
      Provider<RemoteFlags> remoteFlagsProvider, Provider<OrderHelpCenterApi> helpCenterApiProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider,
      Provider<TelveRenAnalytics> telveRenAnalyticsProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new TelveRenViewModelFactory(remoteFlagsProvider, helpCenterApiProvider, schedulerTransformersProvider, telveRenAnalyticsProvider, errorReporterProvider);
  }

  /**
   * Argument order must match the TelveRenViewModel constructor. The five types all differ, so a
   * reordering fails to compile instead of passing the wrong value.
   */
  public static TelveRenViewModel newInstance(RemoteFlags remoteFlags,
      OrderHelpCenterApi helpCenterApi, SchedulerTransformers schedulerTransformers,
      TelveRenAnalytics telveRenAnalytics, ErrorReporter errorReporter) {
    return new TelveRenViewModel(remoteFlags, helpCenterApi, schedulerTransformers, telveRenAnalytics, errorReporter);
  }

  @Override public TelveRenViewModel get() {
    // If any provider throws, the exception propagates and no view model is created, although the
    // providers before it have already been called.
    return newInstance(remoteFlagsProvider.get(), helpCenterApiProvider.get(), schedulerTransformersProvider.get(), telveRenAnalyticsProvider.get(), errorReporterProvider.get());
  }
}
