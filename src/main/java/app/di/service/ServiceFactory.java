package app.di.service;

import app.factory4.NetworkComponentProvider;
import app.flags.RemoteFlags;
import app.reporting.ErrorReporter;
import app.util3.SchedulerTransformers;

import r41.c_2;

import y71.a_2;

/**
 * Builds a ZendaTecViewModel from four stored suppliers. The argument order matches the view
 * model's constructor and is repeated in create and newInstance.
 */
public final class ServiceFactory implements c_2<ZendaTecViewModel> {
  private final a_2<RemoteFlags> remoteFlagsProvider;

  private final a_2<NetworkComponentProvider> networkComponentProviderProvider;

  private final a_2<ErrorReporter> errorReporterProvider;

  private final a_2<SchedulerTransformers> schedulerTransformersProvider;

  public ServiceFactory(
      a_2<RemoteFlags> remoteFlagsProvider,
      a_2<NetworkComponentProvider> networkComponentProviderProvider,
      a_2<ErrorReporter> errorReporterProvider,
      a_2<SchedulerTransformers> schedulerTransformersProvider) {
    this.remoteFlagsProvider = remoteFlagsProvider;
    this.networkComponentProviderProvider = networkComponentProviderProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.schedulerTransformersProvider = schedulerTransformersProvider;
  }

  /**
   * Asks each supplier for a value on every call and returns a new view model each time.
   */
  @Override
  public ZendaTecViewModel get() {
    return
        newInstance(
            remoteFlagsProvider.get(),
            networkComponentProviderProvider.get(),
            errorReporterProvider.get(),
            schedulerTransformersProvider.get());
  }

  public static ServiceFactory create(
      a_2<RemoteFlags> remoteFlagsProvider,
      a_2<NetworkComponentProvider> networkComponentProviderProvider,
      a_2<ErrorReporter> errorReporterProvider,
      a_2<SchedulerTransformers> schedulerTransformersProvider) {
    return new ServiceFactory(
        remoteFlagsProvider,
        networkComponentProviderProvider,
        errorReporterProvider,
        schedulerTransformersProvider);
  }

  /**
   * Shared construction path used by get(). Callers that already hold plain values can call it
   * directly.
   */
  public static ZendaTecViewModel newInstance(
      RemoteFlags remoteFlags,
      NetworkComponentProvider networkComponentProvider,
      ErrorReporter errorReporter,
      SchedulerTransformers schedulerTransformers) {
    return new ZendaTecViewModel(
        remoteFlags, networkComponentProvider, errorReporter, schedulerTransformers);
  }
}
