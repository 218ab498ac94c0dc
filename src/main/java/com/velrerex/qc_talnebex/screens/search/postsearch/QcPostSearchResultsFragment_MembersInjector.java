/*
 * Fills three fields of a QcPostSearchResultsFragment from providers captured at construction: the
 * impression tracker factory, the post-search view-model factory and the performance trace
 * manager. injectMembers reads each provider once per call and hands the value to a matching
 * static setter. The setters can also be called alone to set a single field. They assign the
 * fragment's fields directly, so those fields must stay visible to this package; making them
 * private would stop this class from compiling.
 */
package com.velrerex.qc_talnebex.screens.search.postsearch;

import dagger.MembersInjector;
import app.deeplink.di.ImpressionTracker;
import app.performance2.PerformanceTraceManager;

public final class QcPostSearchResultsFragment_MembersInjector implements MembersInjector<QcPostSearchResultsFragment> {
  private final javax.inject.Provider<ImpressionTracker.Factory> impressionTrackerFactoryProvider;
  private final javax.inject.Provider<PostSearchViewModel.PostSearchViewModelFactory> postSearchViewModelFactoryProvider;
  private final javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider;

  public QcPostSearchResultsFragment_MembersInjector(javax.inject.Provider<ImpressionTracker.Factory> impressionTrackerFactoryProvider, javax.inject.Provider<PostSearchViewModel.PostSearchViewModelFactory> postSearchViewModelFactoryProvider, javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider) {
    this.impressionTrackerFactoryProvider = impressionTrackerFactoryProvider;
    this.postSearchViewModelFactoryProvider = postSearchViewModelFactoryProvider;
    this.performanceTraceManagerProvider = performanceTraceManagerProvider;
  }

  public static MembersInjector<QcPostSearchResultsFragment> create(javax.inject.Provider<ImpressionTracker.Factory> impressionTrackerFactoryProvider, javax.inject.Provider<PostSearchViewModel.PostSearchViewModelFactory> postSearchViewModelFactoryProvider, javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider) {
    return new QcPostSearchResultsFragment_MembersInjector(impressionTrackerFactoryProvider, postSearchViewModelFactoryProvider, performanceTraceManagerProvider);
  }

  @Override
  public void injectMembers(QcPostSearchResultsFragment instance) {
    // Every injectMembers call asks each provider again, so whether the fragment gets a shared or
    // a fresh object depends on how each provider is bound. None of the providers is touched when
    // the injector is built.
    injectImpressionTrackerFactory(instance, impressionTrackerFactoryProvider.get());
    injectPostSearchViewModelFactory(instance, postSearchViewModelFactoryProvider.get());
    injectPerformanceTraceManager(instance, performanceTraceManagerProvider.get());
  }

  public static void injectImpressionTrackerFactory(QcPostSearchResultsFragment instance,
      ImpressionTracker.Factory impressionTrackerFactory) {
    // Stores the value as given, with no null check, so a null from the provider ends up in the
    // field.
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
