package app.recaptcha

import z51.w_2

/**
 * Delivers tokens and errors as separate string streams, each wrapped in w_2.
 */
interface ReCaptchaEvents {
    fun getTokens(): w_2<String>
    fun getErrors(): w_2<String>
}
