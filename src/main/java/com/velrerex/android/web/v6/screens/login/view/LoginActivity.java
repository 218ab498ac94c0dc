/*
 * Runs a two-step phone login: a phone-number step and then a PIN verification step. showPhoneStep
 * and showVerificationStep switch between the steps by swapping visibility, title, icon and button
 * label on one shared layout. The main button and both resend links forward to the presenter,
 * which owns the step logic and calls back through the LoginView methods. The screen finishes with
 * ResultCodes.LOGGED_IN either when the presenter reports success or when an activity started
 * through startForResult returns that code.
 */
package com.velrerex.android.web.v6.screens.login.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrerex.android.web.R;
import core.Router;
import base.BaseActivity;
import com.velrerex.android.web.v6.screens.login.LoginPresenter;
import com.velrerex.android.web.v6.screens.login.LoginView;
import com.velrerex.sharedspaceandroid.session.SessionManager;

import app.constants.ResultCodes;
import dagger.android.AndroidInjection;

public final class LoginActivity extends BaseActivity implements LoginView {


    @BindView(R.id.c_layout)
    ScrollView scrollView;

    @BindView(R.id.btn_login)
    Button login;

    @BindView(R.id.phone_number)
    EditText phoneNumber;

    @BindView(R.id.resend_layout)
    RelativeLayout resendLayout;

    @BindView(R.id.state_image)
    ImageView stateImage;

    @BindView(R.id.state_description)
    TextView stateDescription;

    @BindView(R.id.edt_verification_number)
    EditText verificationNumber;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.login_layout)
    LinearLayout loginLayout;

    @BindView(R.id.country_codes_spinner)
    AppCompatSpinner countriesSpinner;

    private LoginPresenter presenter;
    /**
     * Nothing in this class assigns these two fields; onCreate passes them unchanged to the
     * presenter.
     */
    protected Router router;
    protected SessionManager sessionManager;


    @Override
    public void showVerificationStep(final String s) {
        // getSupportActionBar is non-null here only because onCreate installs the toolbar before
        // the presenter can call this method.
        this.getSupportActionBar().setTitle(this.getString(R.string.pin_code));
        this.toolbar.setNavigationIcon(R.drawable.arrow_back);
        this.stateImage.setImageResource(R.drawable.lock);
        // s is inserted into the phone_explanation format string as its only argument.
        this.stateDescription.setText(String.format(this.getString(R.string.phone_explanation), new Object[] { s }));
        this.phoneNumber.clearFocus();
        this.verificationNumber.requestFocus();
        this.loginLayout.setVisibility(View.GONE);
        this.verificationNumber.setVisibility(View.VISIBLE);
        this.login.setText(this.getString(R.string.verify_string));
        this.resendLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setCountries(final ArrayAdapter<String> adapter) {
        this.countriesSpinner.setAdapter(adapter);
        // The button is enabled only once the spinner has an adapter, so the spinner position
        // passed by performClick refers to loaded data.
        this.login.setEnabled(true);
    }

    @Override
    public void startForResult(final Intent intent) {
        // The request code is always 0; onActivityResult checks only the result code.
        this.startActivityForResult(intent, 0);
    }

    @Override
    public void showLoginSuccess() {
        this.getNotifier().showMessage(this.getString(R.string.successful_login));
    }

    @Override
    public void scrollToBottom() {
        this.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 130 is View.FOCUS_DOWN. The scroll is posted with a 250 ms delay so it runs
                // after work already queued on the UI thread.
                scrollView.fullScroll(130);
            }
        }, 250L);
    }

    @Override
    public void clearVerificationCode() {
        this.verificationNumber.setText("");
    }

    @Override
    public void showSending() {
        this.login.setText(this.getString(R.string.sending));
        this.login.setEnabled(false);
    }

    @Override
    public void onVerificationFailed(final String s) {
        this.verificationNumber.setText("");
        this.login.setText(this.getString(R.string.verify_string));
        this.login.setEnabled(true);
        String message = s;
        // A null reason is shown as an empty message.
        if (s == null) {
            message = "";
        }
        this.getNotifier().showMessage(message);
    }

    @Override
    public void showPhoneStep() {
        this.getSupportActionBar().setTitle(this.getString(R.string.verify_account));
        this.verificationNumber.clearFocus();
        this.phoneNumber.requestFocus();
        this.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        this.stateImage.setImageResource(R.drawable.verify_account);
        this.stateDescription.setText(this.getString(R.string.phone_text_explanation));
        this.loginLayout.setVisibility(View.VISIBLE);
        this.verificationNumber.setVisibility(View.GONE);
        this.login.setText(this.getString(R.string.next));
        this.resendLayout.setVisibility(View.GONE);
    }

    @Override
    public void setVerificationCode(final String text) {
        this.verificationNumber.setText(text);
    }

    @Override
    public void enableLogin() {
        this.login.setEnabled(true);
    }

    @Override
    public void displayMessage(final String s) {
        this.getNotifier().showMessage(s);
    }

    @Override
    public void submitVerificationCode() {
        new ProgressDialog(this).setMessage(this.getString(R.string.sending));
        // The presenter receives the field itself and reads the entered code from it.
        this.presenter.verifyCode(this.verificationNumber);
    }

    @Override
    public void finishWithSuccess() {
        this.setResult(ResultCodes.LOGGED_IN);
        this.finish();
    }

    protected void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
        // Any child returning LOGGED_IN, whatever its request code, is passed up as this
        // activity's result, and this activity then closes.
        if (n2 == ResultCodes.LOGGED_IN) {
            this.setResult(n2);
            this.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only through close or
        // finishWithSuccess.
        this.presenter.handleBack();
    }

    protected void onCreate(final Bundle bundle) {
        // Injection runs before super.onCreate, as dagger-android expects for activities.
        AndroidInjection.inject(this);
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        this.logScreenView("user_account");
        this.setSupportActionBar(this.toolbar);
        (this.presenter = new LoginPresenterImpl(this, this, this.sessionManager, this.router)).init();
    }

    protected void onDestroy() {
        super.onDestroy();
        this.presenter.detach();
    }

    /**
     * This returns true for every item, so every menu event is consumed, including ones that are
     * not home.
     */
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            this.presenter.handleBack();
        }
        return true;
    }

    /**
     * These handlers carry no ids; the binding class wires btn_login to performClick, resend_pin
     * to resendPin and resend_call_pin to resendByCall.
     */
    @OnClick
    protected void performClick() {
        // Both input fields and the spinner index are always passed, and the presenter decides
        // which ones apply to the current step.
        this.presenter.submit(this.verificationNumber, this.phoneNumber, this.countriesSpinner.getSelectedItemPosition());
    }

    @OnClick
    protected void resendByCall() {
        this.getNotifier().showMessage(this.getString(R.string.newcodesent_call));
        // true selects the call variant of resending.
        this.presenter.resendCode(true);
    }

    @OnClick
    protected void resendPin() {
        this.getNotifier().showMessage(this.getString(R.string.newcodesent));
        this.presenter.resendCode(false);
    }

    @Override
    public void close() {
        this.finish();
    }

    @Override
    public String getDisplayValue() {
        // The display value is the configured settings value, formatted by StringHelper for this
        // context.
        return StringHelper.getInstance().format(this, AppState.from(this).getConfig().getSettings().getValue());
    }

    @Override
    public void onRequestFailed(final String s) {
        // The button is re-enabled so the user can retry after a failed request.
        this.login.setEnabled(true);
        this.getNotifier().showMessage(s);
    }

}
