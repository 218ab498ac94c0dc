/*
 * Puts a PaymentFormViewModel into the viewModel field of a PaymentFormViewModel.Factory, either
 * through injectMembers using the stored Provider or directly through the static injectViewModel.
 */
package com.garvatro.frames.screen.paymentform;

import javax.inject.Provider;
import dagger.MembersInjector;


public final class PaymentFormViewModel_Factory_MembersInjector implements MembersInjector<PaymentFormViewModel.Factory> {
  private final Provider<PaymentFormViewModel> viewModelProvider;

  public PaymentFormViewModel_Factory_MembersInjector(Provider<PaymentFormViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(PaymentFormViewModel.Factory instance) {
    // get() is called on each injection, so the Factory receives a ViewModel object rather than
    // the Provider itself.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<PaymentFormViewModel.Factory> create(Provider<PaymentFormViewModel> viewModelProvider) {
    return new PaymentFormViewModel_Factory_MembersInjector(viewModelProvider);
  }
  
  public static void injectViewModel(PaymentFormViewModel.Factory instance, PaymentFormViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
