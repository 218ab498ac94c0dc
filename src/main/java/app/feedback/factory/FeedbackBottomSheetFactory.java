package app.feedback.factory;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import javax.inject.Provider;
import com.velrerex.android.web.v6.dialogs.fragment.feedbackbottomsheet.FeedbackViewModel;
import com.velrerex.net.HsApi;

import analytics.AnalyticsTracker;


import preferences.AppPreference;

import app.util3.SchedulerTransformers;


/**
 * Builds a FeedbackViewModel from four provided dependencies plus an HsApi passed at call time.
 * This lets each instance use a different api.
 */
public final class FeedbackBottomSheetFactory {
  private final Provider<AppPreference> repositoryProvider;

  private final Provider<AnalyticsTracker> storeProvider;

  private final Provider<SchedulerTransformers> mapperProvider;

  private final Provider<CompositeDisposable> resourcesProvider;

  public FeedbackBottomSheetFactory(Provider<AppPreference> repositoryProvider,
      Provider<AnalyticsTracker> storeProvider,
      Provider<SchedulerTransformers> mapperProvider,
      Provider<CompositeDisposable> resourcesProvider) {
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

  public static FeedbackBottomSheetFactory create(Provider<AppPreference> repositoryProvider,
      Provider<AnalyticsTracker> storeProvider, Provider<SchedulerTransformers> mapperProvider,
      Provider<CompositeDisposable> resourcesProvider) {
    return new FeedbackBottomSheetFactory(repositoryProvider, storeProvider, mapperProvider, resourcesProvider);
  }

  /**
   * Argument order must match the FeedbackViewModel constructor.
   */
  public static FeedbackViewModel newInstance(AppPreference repository, AnalyticsTracker store,
      SchedulerTransformers mapper, CompositeDisposable resources, HsApi api) {
    return new FeedbackViewModel(repository, store, mapper, resources, api);
  }
}
