package app.injectors;

import app.analytics.subscription.SubscriptionAnalyticsTracker;
import com.velrerex.subscription.newusers.HsNewUsersDialogFragment;
import dagger.MembersInjector;
import app.intents.ExternalNavigator;

/**
 * Writes tracker and hPlusNavigator straight into the fragment's fields. Nothing here runs during
 * the fragment's construction.
 */
public final class NewUsersDialogMembersInjector implements MembersInjector<HsNewUsersDialogFragment> {
  public static void injectTracker(HsNewUsersDialogFragment instance,
      SubscriptionAnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectHPlusNavigator(HsNewUsersDialogFragment instance,
      ExternalNavigator hPlusNavigator) {
    instance.hPlusNavigator = hPlusNavigator;
  }
}
