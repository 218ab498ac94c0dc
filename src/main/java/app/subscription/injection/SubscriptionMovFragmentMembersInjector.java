package app.subscription.injection;

import com.velrerex.subscription.mov.SubscriptionMovFragment;

import app.factory4.ViewModelFactory;

import app.members.MembersInjector;

/**
 * This assigns the field directly, so viewModelFactory must stay non-private on
 * SubscriptionMovFragment.
 */
public final class SubscriptionMovFragmentMembersInjector implements MembersInjector<SubscriptionMovFragment> {
  public static void injectViewModelFactory(SubscriptionMovFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
