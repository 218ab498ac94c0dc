package com.velrerex.android.web.v6.screens.needhelp.fragments.ticketlist.view;

import app.factory4.ViewModelFactory;

import navigation.OrderDetailsNavigator;

import o41.b_2;

/**
 * Writes the fields that TicketListFragment reads from onAttach onward.
 */
public final class TicketListFragment_MembersInjector implements b_2<TicketListFragment> {
  /**
   * These write the fields directly, so the fields must stay non-private.
   */
  public static void injectOrderDetailsNavigator(TicketListFragment instance,
      OrderDetailsNavigator orderDetailsNavigator) {
    instance.orderDetailsNavigator = orderDetailsNavigator;
  }

  public static void injectViewModelFactory(TicketListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
