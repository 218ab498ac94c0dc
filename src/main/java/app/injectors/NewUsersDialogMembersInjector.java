/*
 * Sets two fields on an HsNewUsersDialogFragment that already exists: a
 * SubscriptionAnalyticsTracker and an ExternalNavigator. injectMembers resolves both providers and
 * writes the values through the static inject methods, which assign the fragment's fields
 * directly.
 */
package app.injectors;

import app.analytics.subscription.SubscriptionAnalyticsTracker;
import com.velrerex.subscription.newusers.HsNewUsersDialogFragment;
import dagger.MembersInjector;
import app.intents.ExternalNavigator;

public final class NewUsersDialogMembersInjector implements MembersInjector<HsNewUsersDialogFragment> {
  private final javax.inject.Provider<SubscriptionAnalyticsTracker> trackerProvider;
  private final javax.inject.Provider<ExternalNavigator> hPlusNavigatorProvider;

  public NewUsersDialogMembersInjector(javax.inject.Provider<SubscriptionAnalyticsTracker> trackerProvider, javax.inject.Provider<ExternalNavigator> hPlusNavigatorProvider) {
    this.trackerProvider = trackerProvider;
    this.hPlusNavigatorProvider = hPlusNavigatorProvider;
  }

  public static MembersInjector<HsNewUsersDialogFragment> create(javax.inject.Provider<SubscriptionAnalyticsTracker> trackerProvider, javax.inject.Provider<ExternalNavigator> hPlusNavigatorProvider) {
    return new NewUsersDialogMembersInjector(trackerProvider, hPlusNavigatorProvider);
  }

  @Override
  public void injectMembers(HsNewUsersDialogFragment instance) {
    // The tracker is set before the navigator. Both fields stay unset until injectMembers is
    // called on the fragment.
    injectTracker(instance, trackerProvider.get());
    injectHPlusNavigator(instance, hPlusNavigatorProvider.get());
  }

  /**
   * Static so callers already holding a tracker can set it without an injector instance or a
   * provider.
   */
  public static void injectTracker(HsNewUsersDialogFragment instance,
      SubscriptionAnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectHPlusNavigator(HsNewUsersDialogFragment instance,
      ExternalNavigator hPlusNavigator) {
    instance.hPlusNavigator = hPlusNavigator;
  }
}
