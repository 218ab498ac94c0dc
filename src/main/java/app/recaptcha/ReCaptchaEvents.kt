package app.recaptcha

import io.reactivex.Single


/**
 * Delivers tokens and errors as separate string streams, each wrapped in Single.
 */
interface ReCaptchaEvents {
    fun getTokens(): Single<String>
    fun getErrors(): Single<String>
}
