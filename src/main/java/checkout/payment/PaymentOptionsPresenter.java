/*
 * Drives a checkout screen where a pending order is paid again or its payment is changed. attach
 * reads the order and tracking labels from the activity's intent. onDestroy opens the payment
 * options screen with request code 24, and onActivityResult passes the method it returns through
 * restorePayment into submitPayment, which pays the order and hands the updated order back through
 * the view. A wallet payment whose balance falls short of the order total can first ask for a
 * saved card, while release cancels the order instead. Both network calls are kept in one
 * CompositeDisposable shared across these methods.
 */
package checkout.payment;

import com.velrerex.android.web.R;
import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import app.analytics.ListenerBroadcaster;

import com.velrerex.android.web.v6.io.model.Method;
import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.android.web.v6.io.model.PaymentMethods;
import com.velrerex.android.web.v6.screens.paymentoptions.view.PaymentOptionsActivity;
import com.velrerex.hs_core.utils.jsonhandler.JsonExtensionsKt;
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker;
import com.velrerex.net.HsOrderApi;

import constants.PaymentConstants;

import app.network.api.ApiException2;
import app.network.api.RestErrorCallbackAdapter;

import app.config5.AppUtils;
import helpers.OptionsViewModel;
import app.config5.StringUtils2;

import io.reactivex.disposables.CompositeDisposable;

import app.checkout.model.PaymentMethod;
import app.checkout.model.PaymentResult;
import app.checkout.model.StoreCredit;

import app.payment6.PaymentApi;

import app.views.ScreenController;
import app.views.ScreenView;

import app.util3.SchedulerTransformers;

import tracking.ScreenType;

import app.coupons.CardSelectionListener;

public class PaymentOptionsPresenter implements ScreenController {

    /**
     * Set only in attach, and every other method dereferences view and activity without a null
     * check, so attach must run first.
     */
    private Activity activity;
    private ScreenView view;
    /**
     * Null until attach parses the ORDER extra; submitPayment and handleWalletPayment read its id
     * and totals without checking for null.
     */
    private Order order;

    /**
     * Stays "" unless the intent carries a non-blank GTM_SCREEN_TYPE, and is then forwarded to the
     * payment options screen.
     */
    private String screenType;
    private String shopType;

    private final HsOrderApi orderApi;
    private final SchedulerTransformers paymentGateway;
    private final PaymentApi paymentRepository;

    /**
     * Holds the pay and cancel subscriptions; onStart disposes it.
     */
    private final CompositeDisposable disposables;

    public PaymentOptionsPresenter(PaymentApi paymentRepository, HsOrderApi orderApi, SchedulerTransformers paymentGateway) {
        order = null;
        screenType = "";
        shopType = "";
        disposables = new CompositeDisposable();
        this.orderApi = orderApi;
        this.paymentRepository = paymentRepository;
        this.paymentGateway = paymentGateway;

    }

    /**
     * Shows the loader, then pays the current order with the given method. Success goes to
     * onOrderLoaded and failure to onPaymentError, and the order must already be set.
     */
    private void submitPayment(final PaymentMethod paymentMethod) {
        final PaymentOptionsPresenter paymentOptionsPresenter = this;
        this.view.showLoading(true);
        this.disposables.add(paymentOptionsPresenter.paymentRepository.payOrder(paymentOptionsPresenter.order.getId(), paymentMethod).subscribe(it -> paymentOptionsPresenter.onOrderLoaded(it), it -> paymentOptionsPresenter.onPaymentError(it)));
    }

    private void handleWalletPayment(Intent data, final PaymentMethod paymentMethod) throws Exception {
        // The available options arrive as JSON in the payment_options extra and are searched by
        // type key for the wallet and credit_card entries.
        PaymentMethods paymentMethods = (PaymentMethods) JsonInvoker.fromJson(data.getStringExtra("payment_options"), PaymentMethods.class);
        Method walletMethod = paymentMethods.findMethod("wallet");
        Method creditMethod = paymentMethods.findMethod("credit_card");
        // Nothing is submitted when the options lack a wallet entry or the chosen method carries
        // no wallet.
        if (walletMethod != null && paymentMethod.getWallet() != null) {
            StoreCredit wallet = paymentMethod.getWallet();
            // Example: a balance of "40" against 45 without fee plus a fee of 5 gives 40 < 50, so
            // the card prompt runs if a credit_card method with an id exists. A balance of "50"
            // goes straight to submission. A non-numeric balance makes Double.valueOf throw, and
            // restorePayment catches it.
            if (wallet != null && wallet.getBalance() != null && Double.valueOf(wallet.getBalance()).doubleValue() < this.order.getTotalWithoutFee() + this.order.getFee() && creditMethod != null && creditMethod.getId() != null) {
                // The wallet balance does not cover the order, so a saved card for the rest is asked for first.
                new OptionsViewModel(this.activity).verifyCard(creditMethod.getCreditCards(), new CardSelectionListener() {
                    @Override
                    public void onSuccess(PaymentResult paymentResult) {
                        // The chosen card is set on the same method object, so the payment carries
                        // both the wallet and the card.
                        paymentMethod.setCreditCard(paymentResult);
                        PaymentOptionsPresenter.this.submitPayment(paymentMethod);
                    }

                    // Dismissing the card prompt leaves the order unpaid and nothing else happens.
                    @Override
                    public void onFailure() {
                    }
                });
            } else {
                submitPayment(paymentMethod);
            }
        }
    }

    /**
     * Converts any throwable into ApiException2, reports it, hides the loader and shows the error;
     * it is the failure path of the cancel call.
     */
    private void handleError(Throwable th) throws Exception {
        ApiException2 error = RestErrorCallbackAdapter.fromThrowable(th);
        ListenerBroadcaster.getInstance().trackSetting(error);
        this.view.showLoading(false);
        this.view.showResult(error);
    }

    /**
     * Same reporting and display steps as handleError, for an error that is already typed.
     */
    private void showError(ApiException2 apiException2) {
        ListenerBroadcaster.getInstance().trackSetting(apiException2);
        this.view.showLoading(false);
        this.view.showResult(apiException2);
    }

    /**
     * Writes the paid order as JSON into the ORDER extra of the activity's own launch intent,
     * which is modified in place, and passes that intent to the view.
     */
    private void onOrderLoaded(Order it) {
        Intent intent = this.activity.getIntent();
        intent.putExtra("ORDER", JsonExtensionsKt.toJsonOrNull(it));
        this.view.openIntent(intent);
    }

    /**
     * Returns silently when the result has no payment_method. Parse failures and exceptions thrown
     * on the wallet path are printed and dropped.
     */
    private void restorePayment(Intent data) {
        if (data != null && data.hasExtra("payment_method")) {
            try {
                PaymentMethod paymentMethod = (PaymentMethod) JsonInvoker.fromJson(data.getStringExtra("payment_method"), PaymentMethod.class);
                // A wallet method takes the balance check only when the options came back too.
                // Otherwise any wallet JSON in the extra is attached and payment is sent directly.
                if (paymentMethod.getType().equals("wallet") && data.hasExtra("payment_options")) {
                    handleWalletPayment(data, paymentMethod);
                } else {
                    if (data.hasExtra("wallet")) {
                        paymentMethod.setWallet((StoreCredit) JsonInvoker.fromJson(data.getStringExtra("wallet"), StoreCredit.class));
                    }
                    submitPayment(paymentMethod);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the screen type "" unless a non-blank value is given, and defaults the shop type to
     * "". Without an ORDER extra the view closes, unless an order is still held from an earlier
     * attach. A malformed ORDER is printed and the code continues with the previous order, which
     * may be null.
     */
    @Override
    public void attach(Activity activity, ScreenView view) {
        this.view = view;
        this.activity = activity;
        boolean isContinue = false;
        BaseBundle extra = activity.getIntent().getExtras();
        if (extra != null) {
            if (!StringUtils2.getInstance().isBlank(extra.getString("GTM_SCREEN_TYPE"))) {
                this.screenType = extra.getString("GTM_SCREEN_TYPE");
            }
            this.shopType = extra.getString("GTM_SHOP_TYPE", "");
        }
        if (activity.getIntent().hasExtra("CONTINUE")) {
            isContinue = activity.getIntent().getBooleanExtra("CONTINUE", false);
        }
        if (activity.getIntent().hasExtra("ORDER")) {
            try {
                this.order = (Order) JsonInvoker.fromJson(activity.getIntent().getStringExtra("ORDER"), Order.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (this.order == null) {
            view.close();
            return;
        }
        // Receives the CONTINUE flag, which is false when the extra is absent.
        view.setBusy(isContinue);
        if (shouldShowWalletBanner()) {
            view.showError(activity.getString(R.string.checkout_wallet_banner));
        }
    }

    /**
     * Delegates to AppUtils, and the order may be null here.
     */
    public boolean shouldShowWalletBanner() {
        return AppUtils.getInstance().isAnyVirtualOrder(this.order);
    }

    @Override
    public void onStart() {
        this.disposables.dispose();
    }

    @Override
    public void onPause() {
        this.view.close();
    }

    /**
     * A cancellable order maps to CANCELLABLE_ORDER, while a null or non-cancellable order maps to
     * NON_CANCELLABLE_ORDER.
     */
    @Override
    public int getRequestCode() {
        return this.order != null && this.order.getCancellable().booleanValue() ? PaymentConstants.CANCELLABLE_ORDER : PaymentConstants.NON_CANCELLABLE_ORDER;
    }

    /**
     * Returns the shop type, which is "" when the intent did not supply it.
     */
    @Override
    public String getTitle() {
        return this.shopType;
    }

    /**
     * True only when an order is held and it is cancellable.
     */
    @Override
    public boolean isReady() {
        Order order = this.order;
        if (order != null) {
            return order.getCancellable().booleanValue();
        }
        return false;
    }

    /**
     * Opens the payment options screen with request code 24, the value onActivityResult checks. A
     * missing or non-cancellable order is sent as late_payment and a cancellable one as
     * change_payment. With no order, branch_id is null and order is "". Both wallet flags take the
     * same regular-order test, and the change event is tracked only when an order is held.
     */
    @Override
    public void onDestroy() {
        String orderJson = this.order != null ? this.order.asJson() : "";
        this.view.startActivityForResult2(new Intent(this.activity, PaymentOptionsActivity.class).putExtra("action", 3).putExtra("payment_scenario", this.order == null || !this.order.getCancellable().booleanValue() ? "late_payment" : "change_payment").putExtra("branch_id", this.order != null ? String.valueOf(this.order.getBranchId()) : null).putExtra("GTM_SCREEN_TYPE", this.screenType).putExtra("order", orderJson).putExtra("KEY_HIDE_WALLET_SELECTION_OPTION", AppUtils.getInstance().isRegularOrder(this.order)).putExtra("KEY_SHOW_WALLET_TOGGLE_OPTION", AppUtils.getInstance().isRegularOrder(this.order)).putExtra("order", orderJson), 24);
        if (this.order != null) {
            ListenerBroadcaster.getInstance().trackOrderPlaced(this.order, getClass().getSimpleName(), "checkout", "change", this.order.getId());
        }
    }

    /**
     * Acts only on request 24 with result code 3 and ignores every other result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 24 && resultCode == 3) {
            restorePayment(data);
        }
    }

    /**
     * Logs the incomplete-payment view, then cancels the held order if there is one. Completion
     * refreshes the view and an error goes to handleError. The cancel and refund events are
     * tracked whatever the cancel's outcome.
     */
    @Override
    public void release() {
        ListenerBroadcaster.getInstance().trackVendorView(ScreenType.OTHER.getValue(), "card_verification", this.shopType, "card_verification", "incomplete_payment");
        if (this.order != null) {
            this.view.showLoading(true);
            this.disposables.add(this.orderApi.cancelOrder(this.order.getId()).compose(this.paymentGateway.completableTransformer()).subscribe(this.view::refresh, it -> handleError(it)));
            ListenerBroadcaster.getInstance().trackOrderPlaced(this.order, getClass().getSimpleName(), "checkout", "cancel", this.order.getId());
            ListenerBroadcaster.getInstance().trackRefund(this.order, "cancel", this.order.getId(), "payment_aborted");
        }
    }

    /**
     * The cast assumes payOrder fails only with ApiException2; any other throwable type makes it
     * throw ClassCastException.
     */
    private void onPaymentError(Throwable it) throws Exception {
        showError((ApiException2) it);
    }
}
