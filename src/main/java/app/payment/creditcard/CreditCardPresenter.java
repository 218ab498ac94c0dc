/*
 * Drives a screen where the user re-enters the CVV of a saved card. attach reads the order from
 * the host activity, shows the card's last four digits, icon and expected CVV length, and disables
 * the button. isValid compares the CVV length with the payment method's length. submit posts the
 * CVV to the method's CVV post URL; on success it sets the activity status and opens the tokenize
 * fragment, and on failure it tracks the error, shows a toast and closes. attach must run first
 * because it sets the activity, view and order, and release cancels pending requests.
 */
package app.payment.creditcard;

import com.velrerex.android.web.R;
import io.reactivex.disposables.CompositeDisposable;
import android.app.Activity;

import app.analytics.ListenerBroadcaster;
import app.checkout.model.PaymentMethod;
import app.flags.RemoteFlags;
import app.network.api.ApiException2;
import app.payment.card.PaymentCardPresenter;
import app.payment.card.PaymentCardView;
import app.payment2.CardVerificationService;


import com.velrerex.android.web.hungeractivities.AddCreditCardActivity;
import com.velrerex.android.web.v6.io.model.Order;

public class CreditCardPresenter implements PaymentCardPresenter {
    private Activity activity;
    private Order order;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Captured once in attach and read only by isValid; verifyCard and onCardSaved read
     * order.getPaymentMethod() again.
     */
    private PaymentMethod session;

    CardVerificationService service;
    RemoteFlags schedulers;
    private PaymentCardView view;

    public CreditCardPresenter(CardVerificationService service, RemoteFlags schedulers) {
        this.service = service;
        this.schedulers = schedulers;
    }

    @Override
    public void attach(Activity activity, PaymentCardView view) {
        this.activity = activity;
        this.view = view;
        // The cast means attach only works when the host is an AddCreditCardActivity; any other
        // host throws ClassCastException.
        order = ((AddCreditCardActivity)activity).getOrder();
        session = order.getPaymentMethod();
        if (session != null && session.getCreditCardPayment() != null) {
            view.initCardInfo(getLastFourDigits(session.getCreditCardPayment().getCreditCardNumber()),
                    session.getIconUrl(),
                    session.getCvvLength());
        }
        // The button starts disabled whether or not card info was shown.
        view.disableButton();
    }

    private String getLastFourDigits(String fullCardNumber) {
        // Returns null for null or short input; for example "4111111111111111" has length 16, so
        // substring(12) gives "1111".
        if (fullCardNumber == null || fullCardNumber.length() < 4) {
            return null;
        }
        return fullCardNumber.substring(fullCardNumber.length() - 4);
    }

    private void showError(ApiException2 error) {
        view.onToast(error.getMessage());
        view.onClose();
    }

    private void reportFailure(ApiException2 cause) {
        if (view.onViewExist()) {
            ListenerBroadcaster.getInstance().trackError(cause.getMessage());
            // The toast and close run through runOnUiThread, and only while the view still exists.
            activity.runOnUiThread(() -> showError(cause));
        }
    }

    private void onCardSaved() {
        if (view.onViewExist()) {
            ((AddCreditCardActivity)activity).setStatus(4);
            order.getPaymentMethod().setCvvPostUrl(null);
            ((AddCreditCardActivity)activity).showTokenizeFragment(null, null, order.getPaymentMethod().getRedirectionDetailsUrl());
        }
    }

    private void verifyCard(String cvv) {
        view.disableButton();
        // The button is disabled and relabelled before the request so it cannot be pressed twice;
        // neither outcome re-enables it here.
        view.setButtonLabel(activity.getString(R.string.card_being_verified));
        disposables.add(
                service.submitCvv(order.getPaymentMethod().getCvvPostUrl(), cvv)
                        .subscribe(
                                this::onCardSaved,
                                this::onVerifyError
                        )
        );
    }

    @Override
    public boolean isValid(String cvv) {
        // False before attach or when there is no payment method; a null cvv throws
        // NullPointerException.
        return session != null && cvv.length() == session.getCvvLength();
    }

    private void onVerifyError(Throwable t) throws Exception {
        // Every error is cast to ApiException2, so any other Throwable type throws
        // ClassCastException here.
        reportFailure((ApiException2)t);
    }

    @Override
    public void submit(String cvv) {
        verifyCard(cvv);
    }

    @Override
    public void release() {
        // A disposed CompositeDisposable also disposes anything added later, so this presenter
        // cannot verify again after release.
        disposables.dispose();
    }
}
