/*
 * Creates ZendaTecViewModel objects for Dagger. A factory made once through create keeps four
 * Provider suppliers. Each get call pulls one value from each supplier and passes them to
 * newInstance, which invokes the view model constructor. Nothing is cached, so repeated get calls
 * build separate view models.
 */
package app.di.service;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.factory4.NetworkComponentProvider;
import app.flags.RemoteFlags;
import errors.ErrorReporter;
import app.util3.SchedulerTransformers;



/**
 * Builds a ZendaTecViewModel from four stored suppliers. The argument order matches the view
 * model's constructor and is repeated in create and newInstance.
 */
public final class ZendaTecViewModel_Factory implements Factory<ZendaTecViewModel> {
  /**
   * Suppliers are stored unresolved, and their get methods run only inside this class's get, once
   * per view model.
   */
  private final Provider<RemoteFlags> remoteFlagsProvider;

  private final Provider<NetworkComponentProvider> networkComponentProviderProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<SchedulerTransformers> schedulerTransformersProvider;

  public ZendaTecViewModel_Factory(
      Provider<RemoteFlags> remoteFlagsProvider,
      Provider<NetworkComponentProvider> networkComponentProviderProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider) {
    this.remoteFlagsProvider = remoteFlagsProvider;
    this.networkComponentProviderProvider = networkComponentProviderProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.schedulerTransformersProvider = schedulerTransformersProvider;
  }

  /**
   * Resolves the four dependencies in constructor order, so any side effects of those Providers
   * happen in that order.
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

  public static ZendaTecViewModel_Factory create(
      Provider<RemoteFlags> remoteFlagsProvider,
      Provider<NetworkComponentProvider> networkComponentProviderProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider) {
    return new ZendaTecViewModel_Factory(
        remoteFlagsProvider,
        networkComponentProviderProvider,
        errorReporterProvider,
        schedulerTransformersProvider);
  }

  /**
   * Takes instances that are already resolved. get is one caller, and other code can build the
   * view model here without Provider wrapping.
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
