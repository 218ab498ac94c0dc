package com.velrerex.zendatec.view;

import errors.ErrorReporter;
import o41.b_2;
import ui.tipping.RepositoryResolver;

/**
 * Each method sets one field as given, with no null check, so the calls can run in any order.
 */
public final class ZendaTecWidgetFragment_MembersInjector implements b_2<ZendaTecWidgetFragment> {
  public static void injectConfigFactory(ZendaTecWidgetFragment instance,
      FwfExperiment.FwfExperimentFactory configFactory) {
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
