package com.velrerex.qc_talnebex.screens.search.postsearch;

import app.deeplink.di.ImpressionTracker;
import o41.b_2;
import app.performance2.PerformanceTraceManager;

/**
 * Each inject method writes one fragment field directly, so those fields cannot be private. The
 * value is stored as given, with no null check.
 */
public final class QcPostSearchResultsFragment_MembersInjector implements b_2<QcPostSearchResultsFragment> {
  public static void injectImpressionTrackerFactory(QcPostSearchResultsFragment instance,
      ImpressionTracker.Factory impressionTrackerFactory) {
    instance.impressionTrackerFactory = impressionTrackerFactory;
  }

  public static void injectPostSearchViewModelFactory(QcPostSearchResultsFragment instance,
      PostSearchViewModel.PostSearchViewModelFactory postSearchViewModelFactory) {
    instance.postSearchViewModelFactory = postSearchViewModelFactory;
  }

  public static void injectPerformanceTraceManager(QcPostSearchResultsFragment instance,
      PerformanceTraceManager performanceTraceManager) {
    instance.performanceTraceManager = performanceTraceManager;
  }
}
