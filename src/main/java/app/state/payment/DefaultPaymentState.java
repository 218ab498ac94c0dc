/*
 * Fixed payment state: getStatus always returns the shared ToggleEnabledProvider.INSTANCE and
 * getTitle a constant string; neither field ever changes.
 */
package app.state.payment;

import functions.Producer;

import states.PaymentStates;

public final class DefaultPaymentState implements PaymentStates.PaymentState {
    private final Producer status = ToggleEnabledProvider.INSTANCE;
    private final String title = "";

    @Override
    public Producer getStatus() {
        return status;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
