package app.subscription.inject;

import com.velrerex.subscription.purchase.ui.main.HPlusPlansFragment;

import app.factory4.ViewModelFactory;

import o41.b_2;

import subscription.model.SubscriptionConfig;

public final class HPlusPlansFragmentInjector implements b_2<HPlusPlansFragment> {
  /**
   * Stores the SubscriptionConfig argument in the fragment's subscriptionFwfHelper field, as
   * named.
   */
  public static void injectSubscriptionFwfHelper(HPlusPlansFragment target,
      SubscriptionConfig subscriptionFwfHelper) {
    target.subscriptionFwfHelper = subscriptionFwfHelper;
  }

  /**
   * Sets the field directly, so each call replaces the previous factory.
   */
  public static void injectViewModelFactory(HPlusPlansFragment target,
      ViewModelFactory viewModelFactory) {
    target.viewModelFactory = viewModelFactory;
  }
}
