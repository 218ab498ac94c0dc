package app.recaptcha

import android.app.Application
import z51.w_2

interface ReCaptchaClientFactory {
    /**
     * Creates a client for one site key; its events come back wrapped in w_2.
     */
    fun create(application: Application, siteKey: String): w_2<ReCaptchaEvents>
}
