/*
 * Lets the user enter a voucher code and redeem it. The button click passes the raw text to the
 * presenter, which reports back through showLoading, onRedeemed and onRedeemFailed. Success shows
 * the returned message and closes the screen. Failure clears the input and shows the error while
 * the screen stays open for another try.
 */
package com.velrerex.android.web.v6.screens.redeemvoucher.view;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrerex.android.web.R;

import base.BaseActivity;
import app.network.api.ApiException2;
import redeemvouchercontract.AddRedeemVoucherPresenter;
import redeemvouchercontract.AddRedeemVoucherView;
import redeemvoucherpresenter.RedeemVoucherPresenterImpl;

public class AddRedeemVoucherActivity extends BaseActivity implements AddRedeemVoucherView {
	private AddRedeemVoucherPresenter presenter;
	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.voucher_code_input) EditText voucherCode;
	@BindView(R.id.redeem_voucher_button) Button redeemButton;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_vouchers);
		logScreenView("user_account");
		ButterKnife.bind(this);
		this.setupToolbar(toolbar, getString(R.string.redeem_voucher));
		presenter = new RedeemVoucherPresenterImpl(this, this);
	}

	@Override public void showLoading(boolean show) {
		// While loading, the button is disabled and shows the loading label, so no second request
		// can start from it until showLoading(false).
		redeemButton.setEnabled(!show);
		redeemButton.setText(getString(show ? R.string.loading : R.string.redeem_action));
	}

	@OnClick protected void redeemVoucherClicked() {
		// The text is passed untrimmed; an empty field is sent as an empty string.
		presenter.redeem(voucherCode.getText().toString());
	}

	@Override public void onRedeemed(String message) {
		// A null message is replaced by an empty string before it reaches the notifier, and the
		// screen closes either way.
		getNotifier().showMessage(message == null ? "" : message);
		this.finish();
	}

	@Override public void onRedeemFailed(ApiException2 apiException) {
		// Only the failed code is cleared; the error text comes from the exception's message.
		voucherCode.setText("");
		getNotifier().showMessage(apiException.getMessage());
	}
}
