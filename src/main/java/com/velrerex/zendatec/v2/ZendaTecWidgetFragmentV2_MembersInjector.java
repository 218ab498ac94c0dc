package com.velrerex.zendatec.v2;

import com.velrerex.zendatec.view.FwfExperiment;
import com.velrerex.zendatec.view.FenveLixAnalytics;
import errors.ErrorReporter;
import o41.b_2;
import ui.tipping.RepositoryResolver;

/**
 * Five independent field writes with no null checks, so the order of the calls does not matter.
 */
public final class ZendaTecWidgetFragmentV2_MembersInjector implements b_2<ZendaTecWidgetFragmentV2> {
  public static void injectConfigFactory(ZendaTecWidgetFragmentV2 instance,
      FwfExperiment.FwfExperimentFactory configFactory) {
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
    instance.viewModelFactory = viewModelFactory;
  }
}
