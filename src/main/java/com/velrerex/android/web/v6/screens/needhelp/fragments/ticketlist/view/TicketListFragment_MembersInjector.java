/*
 * Sets TicketListFragment's two package-level dependency fields from providers. injectMembers
 * takes one value from each provider per call and assigns the navigator before the view-model
 * factory. The static inject methods assign either field directly. TicketListFragment reads both
 * fields later, the factory in onCreateView and the navigator in its navigation methods.
 */
package com.velrerex.android.web.v6.screens.needhelp.fragments.ticketlist.view;

import dagger.MembersInjector;
import app.factory4.ViewModelFactory;

import orderdetails.OrderDetailsNavigator;


public final class TicketListFragment_MembersInjector implements MembersInjector<TicketListFragment> {
  private final javax.inject.Provider<OrderDetailsNavigator> orderDetailsNavigatorProvider;
  private final javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider;

  public TicketListFragment_MembersInjector(javax.inject.Provider<OrderDetailsNavigator> orderDetailsNavigatorProvider, javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.orderDetailsNavigatorProvider = orderDetailsNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector on each call; the providers are only stored here and are not called
   * until injectMembers.
   */
  public static MembersInjector<TicketListFragment> create(javax.inject.Provider<OrderDetailsNavigator> orderDetailsNavigatorProvider, javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TicketListFragment_MembersInjector(orderDetailsNavigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TicketListFragment instance) {
    // Each call asks the providers again, so whether repeated injections share instances depends
    // on the providers.
    injectOrderDetailsNavigator(instance, orderDetailsNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectOrderDetailsNavigator(TicketListFragment instance,
      OrderDetailsNavigator orderDetailsNavigator) {
    instance.orderDetailsNavigator = orderDetailsNavigator;
  }

  public static void injectViewModelFactory(TicketListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
