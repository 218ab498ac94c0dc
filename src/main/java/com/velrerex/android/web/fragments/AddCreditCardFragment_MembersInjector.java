package com.velrerex.android.web.fragments;

import app.payment2.CardVerificationService;

import reporting.ErrorReporter;

import dagger.MembersInjector;

/**
 * Dagger writes these fields directly, so errorReporter and creditCardStrategy must stay
 * non-private on the fragment.
 */
public final class AddCreditCardFragment_MembersInjector implements MembersInjector<AddCreditCardFragment> {
    public static void injectErrorReporter(AddCreditCardFragment instance, ErrorReporter errorReporter) {
        instance.errorReporter = errorReporter;
    }

    public static void injectCreditCardStrategy(AddCreditCardFragment instance, CardVerificationService creditCardStrategy) {
        instance.creditCardStrategy = creditCardStrategy;
    }

}
