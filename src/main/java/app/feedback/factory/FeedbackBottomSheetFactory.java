package app.feedback.factory;

import com.velrerex.android.web.v6.dialogs.fragment.feedbackbottomsheet.FeedbackViewModel;
import com.velrerex.net.HsApi;

import analytics.AnalyticsTracker;

import app.disposable.b_2;

import preferences.AppPreference;

import app.util3.SchedulerTransformers;

import y71.a_2;

/**
 * Builds a FeedbackViewModel from four provided dependencies plus an HsApi passed at call time.
 * This lets each instance use a different api.
 */
public final class FeedbackBottomSheetFactory {
  private final a_2<AppPreference> repositoryProvider;

  private final a_2<AnalyticsTracker> storeProvider;

  private final a_2<SchedulerTransformers> mapperProvider;

  private final a_2<b_2> resourcesProvider;

  public FeedbackBottomSheetFactory(a_2<AppPreference> repositoryProvider,
      a_2<AnalyticsTracker> storeProvider,
      a_2<SchedulerTransformers> mapperProvider,
      a_2<b_2> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
    this.mapperProvider = mapperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Each call reads every provider again. Whether instances share dependencies depends on how
   * those providers are bound.
   */
  public FeedbackViewModel get(HsApi api) {
    return newInstance(repositoryProvider.get(), storeProvider.get(), mapperProvider.get(), resourcesProvider.get(), api);
  }

  public static FeedbackBottomSheetFactory create(a_2<AppPreference> repositoryProvider,
      a_2<AnalyticsTracker> storeProvider, a_2<SchedulerTransformers> mapperProvider,
      a_2<b_2> resourcesProvider) {
    return new FeedbackBottomSheetFactory(repositoryProvider, storeProvider, mapperProvider, resourcesProvider);
  }

  /**
   * Argument order must match the FeedbackViewModel constructor.
   */
  public static FeedbackViewModel newInstance(AppPreference repository, AnalyticsTracker store,
      SchedulerTransformers mapper, b_2 resources, HsApi api) {
    return new FeedbackViewModel(repository, store, mapper, resources, api);
  }
}
