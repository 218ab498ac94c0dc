package com.velrerex.android.web.v6.screens.login;

import android.content.Intent;
import android.widget.ArrayAdapter;

/**
 * The two-step phone login screen as its LoginPresenter drives it: the phone step, the
 * verification-code step, and the results of sending and verifying.
 */
public interface LoginView {

    void setCountries(ArrayAdapter<String> adapter);

    void showPhoneStep();

    void showVerificationStep(String phoneNumber);

    void showSending();

    void enableLogin();

    void onRequestFailed(String message);

    void setVerificationCode(String code);

    void clearVerificationCode();

    void submitVerificationCode();

    void onVerificationFailed(String message);

    void showLoginSuccess();

    void finishWithSuccess();

    void scrollToBottom();

    void displayMessage(String message);

    void startForResult(Intent intent);

    String getDisplayValue();

    void close();
}
