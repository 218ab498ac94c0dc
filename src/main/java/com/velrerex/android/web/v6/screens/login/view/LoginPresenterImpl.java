package com.velrerex.android.web.v6.screens.login.view;

import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.velrerex.android.web.v6.screens.login.LoginPresenter;
import com.velrerex.android.web.v6.screens.login.LoginView;
import com.velrerex.net.CountryCodes;
import com.velrerex.sharedspaceandroid.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

import core.Router;
import io.reactivex.disposables.Disposable;
import login.LoginViewModel;

/**
 * The two-step phone login over the app's login session (LoginViewModel): the phone step sends the
 * number with the chosen country's dialling code and asks for a code, the verification step sends
 * that code; once the user is signed in the screen closes with LOGGED_IN.
 */
public class LoginPresenterImpl implements LoginPresenter {

    private final AppCompatActivity activity;
    private final LoginView view;
    private final SessionManager sessionManager;
    private final Router router;
    private final List<CountryCodes> countries = new ArrayList<>();
    private LoginViewModel session;
    private Disposable loading;
    private boolean verificationStep;
    private String phoneNumber;

    public LoginPresenterImpl(AppCompatActivity activity, LoginView view, SessionManager sessionManager, Router router) {
        this.activity = activity;
        this.view = view;
        this.sessionManager = sessionManager;
        this.router = router;
    }

    @Override
    public void init() {
        session = sessionManager.loginSession(activity);
        view.showPhoneStep();
        session.getCountryCodes().observe(activity, codes -> {
            countries.clear();
            countries.addAll(codes);
            List<String> labels = new ArrayList<>();
            for (CountryCodes code : codes) {
                labels.add(code.getDialingCode() + " " + code.getName());
            }
            view.setCountries(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, labels));
        });
        session.getReferralCodeSubject().observe(activity, referralCode -> {
            verificationStep = true;
            view.showVerificationStep(phoneNumber);
            view.enableLogin();
            view.scrollToBottom();
        });
        session.getLoginErrorMessage().observe(activity, view::onRequestFailed);
        session.getOtpErrorMessage().observe(activity, message -> {
            // An empty message only clears an earlier error when a verification starts.
            if (message != null && !message.isEmpty()) {
                view.onVerificationFailed(message);
            }
        });
        session.getReferralIneligible().observe(activity, signedIn -> {
            if (signedIn) {
                onSignedIn();
            }
        });
        session.getReferralEligible().observe(activity, signedIn -> onSignedIn());
        loading = session.getLoadingState().subscribe(show -> {
            if (show) {
                router.showLoading();
            } else {
                router.hideLoading();
            }
        });
    }

    private void onSignedIn() {
        view.showLoginSuccess();
        view.finishWithSuccess();
    }

    @Override
    public void submit(EditText verificationCode, EditText phoneNumber, int countryPosition) {
        if (verificationStep) {
            view.submitVerificationCode();
            return;
        }
        // Before the country list has loaded, the stored country's dialling code is used.
        String diallingCode = view.getDisplayValue();
        if (countryPosition >= 0 && countryPosition < countries.size()) {
            CountryCodes country = countries.get(countryPosition);
            session.selectCountry(country);
            diallingCode = country.getDialingCode();
        }
        this.phoneNumber = diallingCode + phoneNumber.getText().toString().trim();
        view.showSending();
        session.registerPhoneNumber(this.phoneNumber);
    }

    @Override
    public void verifyCode(EditText verificationCode) {
        view.showSending();
        session.verifyOtp(verificationCode.getText().toString().trim());
    }

    @Override
    public void resendCode(boolean byCall) {
        view.clearVerificationCode();
        session.resendOtp(byCall);
    }

    @Override
    public void handleBack() {
        if (verificationStep) {
            verificationStep = false;
            view.clearVerificationCode();
            view.showPhoneStep();
            view.enableLogin();
        } else {
            view.close();
        }
    }

    @Override
    public void detach() {
        if (loading != null) {
            loading.dispose();
        }
        router.hideLoading();
    }
}
