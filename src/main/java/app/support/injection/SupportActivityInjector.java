/*
 * Member injector that sets a SupportActivity's orderDetailsNavigator field from a provider.
 * injectMembers fetches a value and delegates to the static injectHelper, which can also be called
 * directly.
 */
package app.support.injection;

import dagger.MembersInjector;
import com.velrerex.android.web.v6.screens.support.view.SupportActivity;

import orderdetails.OrderDetailsNavigator;


public final class SupportActivityInjector implements MembersInjector<SupportActivity> {
  private final javax.inject.Provider<OrderDetailsNavigator> helperProvider;

  public SupportActivityInjector(javax.inject.Provider<OrderDetailsNavigator> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<SupportActivity> create(javax.inject.Provider<OrderDetailsNavigator> helperProvider) {
    return new SupportActivityInjector(helperProvider);
  }

  @Override
  public void injectMembers(SupportActivity instance) {
    // The provider is queried on every injection, so each call may receive a different instance
    // depending on its binding.
    injectHelper(instance, helperProvider.get());
  }

  public static void injectHelper(final SupportActivity instance, final OrderDetailsNavigator helper) {
    instance.orderDetailsNavigator = helper;
  }
}
