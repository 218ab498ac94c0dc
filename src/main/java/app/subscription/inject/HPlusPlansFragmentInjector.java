/*
 * Dagger members injector that fills two fields of an HPlusPlansFragment, a subscription config
 * and a view model factory, each taken from its own provider when injectMembers runs.
 */
package app.subscription.inject;

import dagger.MembersInjector;
import com.velrerex.subscription.purchase.ui.main.HPlusPlansFragment;

import app.factory4.ViewModelFactory;


import subscription.model.SubscriptionConfig;

public final class HPlusPlansFragmentInjector implements MembersInjector<HPlusPlansFragment> {
  /**
   * Supplies the SubscriptionConfig that ends up in the fragment's subscriptionFwfHelper field.
   */
  private final javax.inject.Provider<SubscriptionConfig> subscriptionFwfHelperProvider;
  private final javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider;

  public HPlusPlansFragmentInjector(javax.inject.Provider<SubscriptionConfig> subscriptionFwfHelperProvider, javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.subscriptionFwfHelperProvider = subscriptionFwfHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HPlusPlansFragment> create(javax.inject.Provider<SubscriptionConfig> subscriptionFwfHelperProvider, javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HPlusPlansFragmentInjector(subscriptionFwfHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HPlusPlansFragment instance) {
    // The config is injected before the view model factory; neither setter reads the other field,
    // so the order only decides which provider is asked first.
    injectSubscriptionFwfHelper(instance, subscriptionFwfHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSubscriptionFwfHelper(HPlusPlansFragment target,
      SubscriptionConfig subscriptionFwfHelper) {
    target.subscriptionFwfHelper = subscriptionFwfHelper;
  }

  /**
   * Writes straight into the fragment's field, which must be public because the fragment lives in
   * another package.
   */
  public static void injectViewModelFactory(HPlusPlansFragment target,
      ViewModelFactory viewModelFactory) {
    target.viewModelFactory = viewModelFactory;
  }
}
