/*
 * Fills the error reporter and card verification service fields of an AddCreditCardFragment from
 * two javax.inject providers. injectMembers asks each provider for a value on every call and
 * passes it to a static setter, and each setter can also be called alone to set one field. The
 * fields are assigned directly, so they must stay non-private and this class must stay in the
 * fragment's package.
 */
package com.velrerex.android.web.fragments;

import app.payment2.CardVerificationService;

import errors.ErrorReporter;

import dagger.MembersInjector;

public final class AddCreditCardFragment_MembersInjector implements MembersInjector<AddCreditCardFragment> {
    private final javax.inject.Provider<ErrorReporter> errorReporterProvider;
    private final javax.inject.Provider<CardVerificationService> creditCardStrategyProvider;

    public AddCreditCardFragment_MembersInjector(javax.inject.Provider<ErrorReporter> errorReporterProvider, javax.inject.Provider<CardVerificationService> creditCardStrategyProvider) {
        this.errorReporterProvider = errorReporterProvider;
        this.creditCardStrategyProvider = creditCardStrategyProvider;
    }

    public static MembersInjector<AddCreditCardFragment> create(javax.inject.Provider<ErrorReporter> errorReporterProvider, javax.inject.Provider<CardVerificationService> creditCardStrategyProvider) {
        return new AddCreditCardFragment_MembersInjector(errorReporterProvider, creditCardStrategyProvider);
    }

    @Override
    public void injectMembers(AddCreditCardFragment instance) {
        // Each injection calls get() again, so whether two fragments share one service depends on
        // the provider's scope.
        injectErrorReporter(instance, errorReporterProvider.get());
        injectCreditCardStrategy(instance, creditCardStrategyProvider.get());
    }

    public static void injectErrorReporter(AddCreditCardFragment instance, ErrorReporter errorReporter) {
        instance.errorReporter = errorReporter;
    }

    public static void injectCreditCardStrategy(AddCreditCardFragment instance, CardVerificationService creditCardStrategy) {
        instance.creditCardStrategy = creditCardStrategy;
    }

}
