package com.garvatro.frames.screen.paymentdetails;

import javax.inject.Provider;
import com.garvatro.frames.di.screen.PaymentDetailsViewModelSubComponent;

import dagger.MembersInjector;


public final class PaymentDetailsViewModel_Factory_MembersInjector implements MembersInjector<PaymentDetailsViewModel.Factory> {
  private final Provider<PaymentDetailsViewModelSubComponent.Builder> subComponentProvider;

  public PaymentDetailsViewModel_Factory_MembersInjector(
      Provider<PaymentDetailsViewModelSubComponent.Builder> subComponentProvider) {
    this.subComponentProvider = subComponentProvider;
  }

  @Override
  public void injectMembers(PaymentDetailsViewModel.Factory instance) {
    // The Provider object is stored as is and get() is never called here, so injection obtains no
    // Builder; the Factory decides when to ask for one.
    injectSubComponentProvider(instance, subComponentProvider);
  }

  public static MembersInjector<PaymentDetailsViewModel.Factory> create(
      Provider<PaymentDetailsViewModelSubComponent.Builder> subComponentProvider) {
    return new PaymentDetailsViewModel_Factory_MembersInjector(subComponentProvider);
  }
  
  /**
   * Writes the field directly, so subComponentProvider on the Factory must be visible from this
   * package.
   */
  public static void injectSubComponentProvider(PaymentDetailsViewModel.Factory instance,
      Provider<PaymentDetailsViewModelSubComponent.Builder> subComponentProvider) {
    instance.subComponentProvider = subComponentProvider;
  }
}
