/*
 * Fills five fields of a ZendaTecWidgetFragmentV2 from providers captured in the constructor: the
 * experiment config factory, the error reporter, the analytics factory, the repository resolver
 * and the view-model factory. injectMembers reads each provider once and passes the value to the
 * matching static setter, in the order the providers are declared here. Apart from the type of the
 * view-model factory, the wiring matches the non-V2 widget fragment's injector field for field.
 */
package com.velrerex.zendatec.v2;

import dagger.MembersInjector;
import com.velrerex.zendatec.view.FwfExperiment;
import com.velrerex.zendatec.view.FenveLixAnalytics;
import errors.ErrorReporter;
import ui.tipping.RepositoryResolver;

public final class ZendaTecWidgetFragmentV2_MembersInjector implements MembersInjector<ZendaTecWidgetFragmentV2> {
  /**
   * The fragment names this field configFactory, but its type is the experiment factory, whose
   * create turns a screen type string into a FwfExperiment.
   */
  private final javax.inject.Provider<FwfExperiment.FwfExperimentFactory> configFactoryProvider;
  private final javax.inject.Provider<ErrorReporter> errorReporterProvider;
  private final javax.inject.Provider<FenveLixAnalytics.FenveLixAnalyticsFactory> eventTrackerFactoryProvider;
  /**
   * The fragment holds this as a RepositoryResolver in a field named zendaTecRepositoryFactory.
   */
  private final javax.inject.Provider<RepositoryResolver> zendaTecRepositoryFactoryProvider;
  /**
   * Typed with this package's FenveLixViewModel.FenveLixViewModelFactory, the interface that
   * ZendaTecWidgetV2ViewModelFactory_Impl implements. Its method is createViewModel, not create.
   */
  private final javax.inject.Provider<FenveLixViewModel.FenveLixViewModelFactory> viewModelFactoryProvider;

  public ZendaTecWidgetFragmentV2_MembersInjector(javax.inject.Provider<FwfExperiment.FwfExperimentFactory> configFactoryProvider, javax.inject.Provider<ErrorReporter> errorReporterProvider, javax.inject.Provider<FenveLixAnalytics.FenveLixAnalyticsFactory> eventTrackerFactoryProvider, javax.inject.Provider<RepositoryResolver> zendaTecRepositoryFactoryProvider, javax.inject.Provider<FenveLixViewModel.FenveLixViewModelFactory> viewModelFactoryProvider) {
    this.configFactoryProvider = configFactoryProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.eventTrackerFactoryProvider = eventTrackerFactoryProvider;
    this.zendaTecRepositoryFactoryProvider = zendaTecRepositoryFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ZendaTecWidgetFragmentV2> create(javax.inject.Provider<FwfExperiment.FwfExperimentFactory> configFactoryProvider, javax.inject.Provider<ErrorReporter> errorReporterProvider, javax.inject.Provider<FenveLixAnalytics.FenveLixAnalyticsFactory> eventTrackerFactoryProvider, javax.inject.Provider<RepositoryResolver> zendaTecRepositoryFactoryProvider, javax.inject.Provider<FenveLixViewModel.FenveLixViewModelFactory> viewModelFactoryProvider) {
    return new ZendaTecWidgetFragmentV2_MembersInjector(configFactoryProvider, errorReporterProvider, eventTrackerFactoryProvider, zendaTecRepositoryFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ZendaTecWidgetFragmentV2 instance) {
    // Each get() runs at injection time. If a provider throws, the exception leaves injectMembers
    // and the fields after it, down to the view-model factory, stay unset on the fragment.
    injectConfigFactory(instance, configFactoryProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectEventTrackerFactory(instance, eventTrackerFactoryProvider.get());
    injectZendaTecRepositoryFactory(instance, zendaTecRepositoryFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectConfigFactory(ZendaTecWidgetFragmentV2 instance,
      FwfExperiment.FwfExperimentFactory configFactory) {
    // Every setter here assigns directly with no null check, so a null from a provider is stored
    // unchanged.
    instance.configFactory = configFactory;
  }

  public static void injectErrorReporter(ZendaTecWidgetFragmentV2 instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectEventTrackerFactory(ZendaTecWidgetFragmentV2 instance,
      FenveLixAnalytics.FenveLixAnalyticsFactory eventTrackerFactory) {
    instance.eventTrackerFactory = eventTrackerFactory;
  }

  public static void injectZendaTecRepositoryFactory(ZendaTecWidgetFragmentV2 instance,
      RepositoryResolver zendaTecRepositoryFactory) {
    instance.zendaTecRepositoryFactory = zendaTecRepositoryFactory;
  }

  /**
   * FenveLixViewModel here is this package's class, not the one in the view package. Its factory
   * cannot be given to the non-V2 fragment.
   */
  public static void injectViewModelFactory(ZendaTecWidgetFragmentV2 instance,
      FenveLixViewModel.FenveLixViewModelFactory viewModelFactory) {
    // Written last in injectMembers, so this field is set only if all four earlier providers
    // returned without throwing.
    instance.viewModelFactory = viewModelFactory;
  }
}
