/*
 * Fills five fields of a ZendaTecWidgetFragment from providers captured in the constructor: the
 * experiment factory, the error reporter, the analytics factory, the repository resolver and the
 * view-model factory. injectMembers fetches each value in that order and writes it through the
 * matching static setter, and each setter can also be called on its own. The structure is the same
 * as the V2 injector; only the type of the view-model factory differs.
 */
package com.velrerex.zendatec.view;

import dagger.MembersInjector;
import errors.ErrorReporter;
import ui.tipping.RepositoryResolver;

public final class ZendaTecWidgetFragment_MembersInjector implements MembersInjector<ZendaTecWidgetFragment> {
  private final javax.inject.Provider<FwfExperiment.FwfExperimentFactory> configFactoryProvider;
  private final javax.inject.Provider<ErrorReporter> errorReporterProvider;
  private final javax.inject.Provider<FenveLixAnalytics.FenveLixAnalyticsFactory> eventTrackerFactoryProvider;
  private final javax.inject.Provider<RepositoryResolver> zendaTecRepositoryFactoryProvider;
  /**
   * Provider of the view package's Factory, the interface that ZendaTecViewModelFactory_Impl
   * implements. Its create takes a repository, a tracker, an experiment and a store.
   */
  private final javax.inject.Provider<FenveLixViewModel.Factory> viewModelFactoryProvider;

  public ZendaTecWidgetFragment_MembersInjector(javax.inject.Provider<FwfExperiment.FwfExperimentFactory> configFactoryProvider, javax.inject.Provider<ErrorReporter> errorReporterProvider, javax.inject.Provider<FenveLixAnalytics.FenveLixAnalyticsFactory> eventTrackerFactoryProvider, javax.inject.Provider<RepositoryResolver> zendaTecRepositoryFactoryProvider, javax.inject.Provider<FenveLixViewModel.Factory> viewModelFactoryProvider) {
    this.configFactoryProvider = configFactoryProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.eventTrackerFactoryProvider = eventTrackerFactoryProvider;
    this.zendaTecRepositoryFactoryProvider = zendaTecRepositoryFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ZendaTecWidgetFragment> create(javax.inject.Provider<FwfExperiment.FwfExperimentFactory> configFactoryProvider, javax.inject.Provider<ErrorReporter> errorReporterProvider, javax.inject.Provider<FenveLixAnalytics.FenveLixAnalyticsFactory> eventTrackerFactoryProvider, javax.inject.Provider<RepositoryResolver> zendaTecRepositoryFactoryProvider, javax.inject.Provider<FenveLixViewModel.Factory> viewModelFactoryProvider) {
    return new ZendaTecWidgetFragment_MembersInjector(configFactoryProvider, errorReporterProvider, eventTrackerFactoryProvider, zendaTecRepositoryFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ZendaTecWidgetFragment instance) {
    // Providers are asked only here, never in the constructor, so building the injector creates
    // none of these objects. Each injectMembers call asks every provider again. If one throws, the
    // fields after it stay unset.
    injectConfigFactory(instance, configFactoryProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectEventTrackerFactory(instance, eventTrackerFactoryProvider.get());
    injectZendaTecRepositoryFactory(instance, zendaTecRepositoryFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectConfigFactory(ZendaTecWidgetFragment instance,
      FwfExperiment.FwfExperimentFactory configFactory) {
    // Assigns directly without a check, so a null from the provider is stored as is.
    instance.configFactory = configFactory;
  }

  public static void injectErrorReporter(ZendaTecWidgetFragment instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectEventTrackerFactory(ZendaTecWidgetFragment instance,
      FenveLixAnalytics.FenveLixAnalyticsFactory eventTrackerFactory) {
    instance.eventTrackerFactory = eventTrackerFactory;
  }

  public static void injectZendaTecRepositoryFactory(ZendaTecWidgetFragment instance,
      RepositoryResolver zendaTecRepositoryFactory) {
    // The resolver goes into a field that the fragment names zendaTecRepositoryFactory; its type
    // is RepositoryResolver.
    instance.zendaTecRepositoryFactory = zendaTecRepositoryFactory;
  }

  /**
   * FenveLixViewModel.Factory is the view package's type. The V2 fragment takes a different
   * factory interface, so one instance cannot serve both fragments.
   */
  public static void injectViewModelFactory(ZendaTecWidgetFragment instance,
      FenveLixViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
