// Stand-in for the reCAPTCHA Enterprise Android SDK (com.google.android.recaptcha:recaptcha): RecaptchaTasksClient.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Runs reCAPTCHA checks for one site key. Without Google's service the token is made here: the
 * site key, the action and a random part, which a local server stand-in can accept.
 */
public final class RecaptchaTasksClient {
    private final String siteKey;

    RecaptchaTasksClient(String siteKey) {
        this.siteKey = siteKey;
    }

    public Task<String> executeTask(RecaptchaAction action) {
        if (action == null) {
            return Tasks.forException(new IllegalArgumentException("action is null"));
        }
        return Tasks.forResult(siteKey + "." + action.getAction() + "." + UUID.randomUUID());
    }
}
