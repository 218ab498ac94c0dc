package app.telveren;

import app.flags.RemoteFlags;

import app.util3.SchedulerTransformers;

import com.velrerex.telveren.TelveRenViewModel;

import o60.ErrorReporter;

import r41.c_2;

import wa0.HelpCenterApi;

import y71.a_2;

/**
 * Builds a new TelveRenViewModel on every get(), pulling all five dependencies at that moment.
 * Nothing is cached here.
 */
public final class TelveRenPresenterFactory implements c_2<TelveRenViewModel> {
  private final a_2<RemoteFlags> remoteFlagsProvider;

  private final a_2<HelpCenterApi> helpCenterApiProvider;

  private final a_2<SchedulerTransformers> schedulerTransformersProvider;

  private final a_2<TelveRenAnalytics> telveRenAnalyticsProvider;

  private final a_2<ErrorReporter> errorReporterProvider;

  public TelveRenPresenterFactory(a_2<RemoteFlags> remoteFlagsProvider,
      a_2<HelpCenterApi> helpCenterApiProvider,
      a_2<SchedulerTransformers> schedulerTransformersProvider,
      a_2<TelveRenAnalytics> telveRenAnalyticsProvider,
      a_2<ErrorReporter> errorReporterProvider) {
    this.remoteFlagsProvider = remoteFlagsProvider;
    this.helpCenterApiProvider = helpCenterApiProvider;
    this.schedulerTransformersProvider = schedulerTransformersProvider;
    this.telveRenAnalyticsProvider = telveRenAnalyticsProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  public static TelveRenPresenterFactory create(
      a_2<RemoteFlags> remoteFlagsProvider, a_2<HelpCenterApi> helpCenterApiProvider,
      a_2<SchedulerTransformers> schedulerTransformersProvider,
      a_2<TelveRenAnalytics> telveRenAnalyticsProvider,
      a_2<ErrorReporter> errorReporterProvider) {
    return new TelveRenPresenterFactory(remoteFlagsProvider, helpCenterApiProvider, schedulerTransformersProvider, telveRenAnalyticsProvider, errorReporterProvider);
  }

  /**
   * Argument order must match the TelveRenViewModel constructor. The five types all differ, so a
   * reordering fails to compile instead of passing the wrong value.
   */
  public static TelveRenViewModel newInstance(RemoteFlags remoteFlags,
      HelpCenterApi helpCenterApi, SchedulerTransformers schedulerTransformers,
      TelveRenAnalytics telveRenAnalytics, ErrorReporter errorReporter) {
    return new TelveRenViewModel(remoteFlags, helpCenterApi, schedulerTransformers, telveRenAnalytics, errorReporter);
  }

  /**
   * Arguments are evaluated left to right. If any provider throws, no view model is created and
   * later providers are not asked.
   */
  @Override public TelveRenViewModel get() {
    return newInstance(remoteFlagsProvider.get(), helpCenterApiProvider.get(), schedulerTransformersProvider.get(), telveRenAnalyticsProvider.get(), errorReporterProvider.get());
  }
}
