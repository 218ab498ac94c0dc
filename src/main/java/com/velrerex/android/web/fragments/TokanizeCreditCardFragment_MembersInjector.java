/*
 * Fills five fields of a TokanizeCreditCardFragment (remote flags, analytics tracker, error
 * reporter, card verification service and payment analytics) from javax.inject providers.
 * injectMembers takes one value from each provider and hands it to a static setter, and since each
 * setter only assigns its own field, the order has no effect on the result. The fields are
 * assigned directly, so this class must stay in the fragment's package and the fields must stay
 * non-private.
 */
package com.velrerex.android.web.fragments;

import app.payment2.CardVerificationService;

import errors.ErrorReporter;

import app.flags.RemoteFlags;

import analytics.AnalyticsTracker;

import app.wallet.analytics.PaymentAnalytics;

import dagger.MembersInjector;

public final class TokanizeCreditCardFragment_MembersInjector implements MembersInjector<TokanizeCreditCardFragment> {
    private final javax.inject.Provider<RemoteFlags> fwfHelperProvider;
    private final javax.inject.Provider<AnalyticsTracker> hungerEventProvider;
    private final javax.inject.Provider<ErrorReporter> errorReporterProvider;
    private final javax.inject.Provider<CardVerificationService> creditCardStrategyProvider;
    private final javax.inject.Provider<PaymentAnalytics> paymentAnalyticsProvider;

    public TokanizeCreditCardFragment_MembersInjector(javax.inject.Provider<RemoteFlags> fwfHelperProvider, javax.inject.Provider<AnalyticsTracker> hungerEventProvider, javax.inject.Provider<ErrorReporter> errorReporterProvider, javax.inject.Provider<CardVerificationService> creditCardStrategyProvider, javax.inject.Provider<PaymentAnalytics> paymentAnalyticsProvider) {
        this.fwfHelperProvider = fwfHelperProvider;
        this.hungerEventProvider = hungerEventProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.creditCardStrategyProvider = creditCardStrategyProvider;
        this.paymentAnalyticsProvider = paymentAnalyticsProvider;
    }

    public static MembersInjector<TokanizeCreditCardFragment> create(javax.inject.Provider<RemoteFlags> fwfHelperProvider, javax.inject.Provider<AnalyticsTracker> hungerEventProvider, javax.inject.Provider<ErrorReporter> errorReporterProvider, javax.inject.Provider<CardVerificationService> creditCardStrategyProvider, javax.inject.Provider<PaymentAnalytics> paymentAnalyticsProvider) {
        return new TokanizeCreditCardFragment_MembersInjector(fwfHelperProvider, hungerEventProvider, errorReporterProvider, creditCardStrategyProvider, paymentAnalyticsProvider);
    }

    @Override
    public void injectMembers(TokanizeCreditCardFragment instance) {
        injectFwfHelper(instance, fwfHelperProvider.get());
        injectHungerEvent(instance, hungerEventProvider.get());
        injectErrorReporter(instance, errorReporterProvider.get());
        injectCreditCardStrategy(instance, creditCardStrategyProvider.get());
        injectPaymentAnalytics(instance, paymentAnalyticsProvider.get());
    }

    /**
     * Each static setter assigns a single field, so one value can be set without going through a
     * provider.
     */
    public static void injectFwfHelper(TokanizeCreditCardFragment instance, RemoteFlags fwfHelper) {
        instance.fwfHelper = fwfHelper;
    }

    /**
     * This tracker is the one later passed into the fragment's CardVerificationFlow.
     */
    public static void injectHungerEvent(TokanizeCreditCardFragment instance, AnalyticsTracker hungerEvent) {
        instance.hungerEvent = hungerEvent;
    }

    public static void injectErrorReporter(TokanizeCreditCardFragment instance, ErrorReporter errorReporter) {
        instance.errorReporter = errorReporter;
    }

    /**
     * The fragment uses this service for adding, verifying and fetching cards, and in its retrying
     * verifier.
     */
    public static void injectCreditCardStrategy(TokanizeCreditCardFragment instance, CardVerificationService creditCardStrategy) {
        instance.creditCardStrategy = creditCardStrategy;
    }

    public static void injectPaymentAnalytics(TokanizeCreditCardFragment instance, PaymentAnalytics paymentAnalytics) {
        instance.paymentAnalytics = paymentAnalytics;
    }

}
