/*
 * Sets the activity's package-private presenter field to the given controller; the activity needs
 * this done before onCreate attaches the presenter.
 */
package com.velrerex.android.web.v6.dialogs.activities.paymentfailureoptions.view;

import app.views.ScreenController;

import inject.FieldInjector;

public final class PaymentFailureOptionsDialogActivityMembersInjector implements FieldInjector<PaymentFailureOptionsDialogActivity> {
    public static void injectPresenter(PaymentFailureOptionsDialogActivity instance, ScreenController presenter) {
        instance.presenter = presenter;
    }
}
