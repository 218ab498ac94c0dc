// Stand-in for the reCAPTCHA Enterprise Android SDK (com.google.android.recaptcha:recaptcha): RecaptchaAction.
package com.google.android.recaptcha;

/** The user action a reCAPTCHA token is requested for. */
public final class RecaptchaAction {
    public static final RecaptchaAction LOGIN = new RecaptchaAction("login");
    public static final RecaptchaAction SIGNUP = new RecaptchaAction("signup");

    private final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    public static RecaptchaAction custom(String customAction) {
        return new RecaptchaAction(customAction);
    }

    public String getAction() {
        return action;
    }
}
