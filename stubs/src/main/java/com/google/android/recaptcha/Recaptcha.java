// Stand-in for the reCAPTCHA Enterprise Android SDK (com.google.android.recaptcha:recaptcha): Recaptcha.
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Entry point: hands out a tasks client bound to one site key. */
public final class Recaptcha {
    private Recaptcha() {
    }

    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        if (siteKey == null || siteKey.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("siteKey is empty"));
        }
        return Tasks.forResult(new RecaptchaTasksClient(siteKey));
    }
}
