/*
 * Dialog that hands each button press to an injected ScreenController and is driven back through
 * the ScreenView callbacks. Those callbacks toggle loading, choose which buttons show and finish
 * the dialog with a result code. The code is INCOMPLETE_PAYMENT after an analytics event,
 * PAYMENT_UPDATED with the presenter's intent, or the presenter's request code on cancel payment.
 * The controller has to be injected before onCreate attaches it, and the views have to be bound
 * before attach so that early callbacks can reach them.
 */
package com.velrerex.android.web.v6.dialogs.activities.paymentfailureoptions.view;

import com.velrerex.android.web.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.constants.ErrorCodes;

import app.network.api.ApiException2;

import app.payment3.PaymentComponentLookup;

import app.views.ScreenController;
import app.views.ScreenView;

import tracking.ScreenType;

import base.BaseDialogActivity;

public class PaymentFailureOptionsDialogActivity extends BaseDialogActivity implements ScreenView {
    @BindView(2131363751)
    LinearLayout container;
    @BindView(2131362210)
    Button changePayment;
    @BindView(2131365404)
    TextView title;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(2131362208)
    Button cancelOrderButton;
    @BindView(2131362209)
    Button cancelPaymentButton;
    @BindView(2131362213)
    Button btn_continue;

    /**
     * Set by the members injector during onCreate and null before that point.
     */
    ScreenController presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so presenter is already set when attach is called
        // below.
        PaymentComponentLookup.getPaymentComponent(this).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(2131558662);
        ButterKnife.bind(this);
        // Attach follows ButterKnife.bind, so a callback made right away, such as showLoading or
        // setBusy, finds its views already bound.
        presenter.attach(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onStart();
    }

    /**
     * Empty override: the back key does not close the dialog, so it can only be left through the
     * buttons or a presenter callback.
     */
    @Override
    public void onBackPressed() {
        // Intentionally ignored.
    }

    @OnClick
    protected void onCancelOrderButtonClicked() {
        presenter.release();
    }

    @OnClick
    protected void onCancelPaymentButtonClicked() {
        setResult(presenter.getRequestCode());
        finish();
    }

    @OnClick
    protected void onChangePaymentButtonClicked() {
        // Stays unclickable until onResume enables it again, so further taps are ignored while the
        // presenter handles this one.
        changePayment.setClickable(false);
        presenter.onDestroy();
    }

    @OnClick
    protected void onContinueButtonClicked() {
        presenter.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of activities the presenter started through startActivityForResult2 come back
        // here and are passed on to it.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        changePayment.setClickable(true);
    }

    @Override
    public void showLoading(boolean bool) {
        // Content and spinner are shown one at a time: true hides the container and shows the
        // progress bar, and false does the reverse.
        container.setVisibility(bool ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(bool ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refresh() {
        analytics.trackEvent(ScreenType.OTHER.getValue(),"card_verification",
                presenter.getTitle(),
                "card_verification",
                "incomplete_payment");
        setResult(ErrorCodes.INCOMPLETE_PAYMENT);
        finish();
    }

    @Override
    public void showError(String s) {
        cancelPaymentButton.setText(s);
    }

    @Override
    public void setBusy(boolean b) {
        progressBar.setVisibility(View.GONE);
        btn_continue.setVisibility(b? View.VISIBLE : View.GONE);
        title.setText(b? getString(2132018673) : getString(2132018674));
        // Exactly one cancel button is shown; for example, with isReady false the cancel-payment
        // button shows and cancel-order is hidden.
        boolean canCancelOrder = presenter.isReady();
        cancelOrderButton.setVisibility(canCancelOrder? View.VISIBLE : View.GONE);
        cancelPaymentButton.setVisibility(canCancelOrder? View.GONE : View.VISIBLE);
    }

    @Override
    public void showResult(ApiException2 exception) {
        notifier.showMessage(exception.getMessage());
    }

    @Override
    public void startActivityForResult2(Intent intent, int code) {
        startActivityForResult(intent, code);
    }

    @Override
    public void openIntent(Intent intent) {
        notifier.showMessage(getString(R.string.done));
        // The presenter's intent goes back as the result data, so the caller receives it along
        // with PAYMENT_UPDATED.
        setResult(ErrorCodes.PAYMENT_UPDATED, intent);
        finish();
    }

    @Override
    public void close() {
        finish();
    }
}
