package com.velrerex.android.web.fragments;

import app.payment2.CardVerificationService;

import reporting.ErrorReporter;

import app.flags.RemoteFlags;

import analytics.AnalyticsTracker;

import app.wallet.analytics.PaymentAnalytics;

import dagger.MembersInjector;

/**
 * These setters fill the fields that AndroidSupportInjection.inject sets in onAttach. None of
 * these fields can be used before that call, and createCardPostProcessingStrategy depends on
 * hungerEvent already being set.
 */
public final class TokanizeCreditCardFragment_MembersInjector implements MembersInjector<TokanizeCreditCardFragment> {
    public static void injectFwfHelper(TokanizeCreditCardFragment instance, RemoteFlags fwfHelper) {
        instance.fwfHelper = fwfHelper;
    }

    public static void injectHungerEvent(TokanizeCreditCardFragment instance, AnalyticsTracker hungerEvent) {
        instance.hungerEvent = hungerEvent;
    }

    public static void injectErrorReporter(TokanizeCreditCardFragment instance, ErrorReporter errorReporter) {
        instance.errorReporter = errorReporter;
    }

    public static void injectCreditCardStrategy(TokanizeCreditCardFragment instance, CardVerificationService creditCardStrategy) {
        instance.creditCardStrategy = creditCardStrategy;
    }

    public static void injectPaymentAnalytics(TokanizeCreditCardFragment instance, PaymentAnalytics paymentAnalytics) {
        instance.paymentAnalytics = paymentAnalytics;
    }

}
