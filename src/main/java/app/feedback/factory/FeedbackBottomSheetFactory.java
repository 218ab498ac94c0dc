/*
 * Builds a FeedbackViewModel by pairing four dependencies, each pulled from its own Provider, with
 * an HsApi that the caller passes in at request time. The static create method wraps the providers
 * into a factory, and get resolves them and forwards everything to newInstance. newInstance is the
 * single place that calls the view model's constructor, so a constructor change means editing it
 * and the argument lists that feed it.
 */
package app.feedback.factory;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import javax.inject.Provider;
import com.velrerex.android.web.v6.dialogs.fragment.feedbackbottomsheet.FeedbackViewModel;
import com.velrerex.net.HsApi;

import analytics.AnalyticsTracker;


import preferences.AppPreference;

import app.util3.SchedulerTransformers;


public final class FeedbackBottomSheetFactory {
  private final Provider<AppPreference> appPreferenceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SchedulerTransformers> schedulersProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FeedbackBottomSheetFactory(Provider<AppPreference> appPreferenceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SchedulerTransformers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.schedulersProvider = schedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Each call asks every provider again, so whether two view models share a preference, tracker,
   * scheduler or disposable container depends on how those providers are scoped.
   */
  public FeedbackViewModel get(HsApi hsApi) {
    return newInstance(appPreferenceProvider.get(), analyticsTrackerProvider.get(), schedulersProvider.get(), compositeDisposableProvider.get(), hsApi);
  }

  public static FeedbackBottomSheetFactory create(Provider<AppPreference> appPreferenceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SchedulerTransformers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FeedbackBottomSheetFactory(appPreferenceProvider, analyticsTrackerProvider, schedulersProvider, compositeDisposableProvider);
  }

  public static FeedbackViewModel newInstance(AppPreference appPreference, AnalyticsTracker analyticsTracker,
      SchedulerTransformers schedulers, CompositeDisposable compositeDisposable, HsApi hsApi) {
    return new FeedbackViewModel(appPreference, analyticsTracker, schedulers, compositeDisposable, hsApi);
  }
}
