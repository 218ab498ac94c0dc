package com.velrerex.payment.screens.cardauth.view;

import app.payment.di.ActivityPaymentInjector;

/**
 * Assigns the fragment's field directly, so that field must not be private.
 */
public final class CardAuthenticationFragmentInjector implements o41.b_2<CardAuthenticationFragment> {
  public static void injectDependencyProvider(CardAuthenticationFragment fragment,
      ActivityPaymentInjector dependencyProvider) {
    fragment.dependencyProvider = dependencyProvider;
  }
}
