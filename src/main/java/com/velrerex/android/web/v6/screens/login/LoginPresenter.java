package com.velrerex.android.web.v6.screens.login;

import android.widget.EditText;

/**
 * The two-step phone login presenter as the login screen calls it.
 */
public interface LoginPresenter {

    void init();

    void submit(EditText verificationCode, EditText phoneNumber, int countryPosition);

    void verifyCode(EditText verificationCode);

    void resendCode(boolean byCall);

    void handleBack();

    void detach();
}
