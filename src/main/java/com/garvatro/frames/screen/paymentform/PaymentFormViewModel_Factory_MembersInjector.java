package com.garvatro.frames.screen.paymentform;

import dagger.MembersInjector;

import y71.a_2;

public final class PaymentFormViewModel_Factory_MembersInjector implements MembersInjector<PaymentFormViewModel.Factory> {
  private final a_2<PaymentFormViewModel> viewModelProvider;

  public PaymentFormViewModel_Factory_MembersInjector(a_2<PaymentFormViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(PaymentFormViewModel.Factory instance) {
    // get() is called on every injection, so each Factory receives whatever viewModelProvider
    // returns at that moment.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<PaymentFormViewModel.Factory> create(a_2<PaymentFormViewModel> viewModelProvider) {
    return new PaymentFormViewModel_Factory_MembersInjector(viewModelProvider);
  }
  
  /**
   * Writes the field directly, so viewModel must be visible from this package.
   */
  public static void injectViewModel(PaymentFormViewModel.Factory instance, PaymentFormViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
