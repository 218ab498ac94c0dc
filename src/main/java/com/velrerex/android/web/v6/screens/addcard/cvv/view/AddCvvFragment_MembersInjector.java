/*
 * Assigns the fragment's presenter field from the injected provider, taking one new get per
 * injectMembers call; the static setter allows assignment without an injector instance.
 */
package com.velrerex.android.web.v6.screens.addcard.cvv.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.payment.card.PaymentCardPresenter;

public final class AddCvvFragment_MembersInjector implements MembersInjector<AddCvvFragment> {

  private final Provider<PaymentCardPresenter> presenterProvider;

  public AddCvvFragment_MembersInjector(Provider<PaymentCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddCvvFragment instance) {
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(AddCvvFragment instance, PaymentCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
