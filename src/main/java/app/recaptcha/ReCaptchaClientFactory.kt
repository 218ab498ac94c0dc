package app.recaptcha

import io.reactivex.Single
import android.app.Application

interface ReCaptchaClientFactory {
    /**
     * Creates a client for one site key; its events come back wrapped in Single.
     */
    fun create(application: Application, siteKey: String): Single<ReCaptchaEvents>
}
