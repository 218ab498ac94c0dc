/*
 * Wraps a reCAPTCHA tasks client so that each returned Single executes the SIGNUP action and emits
 * the resulting token string. The task only starts once a subscriber arrives, and its outcome
 * comes back through the Task listeners.
 */
package recaptcha

import app.recaptcha.ReCaptchaEvents

import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient

import logging.HsLogger

import io.reactivex.Single
import io.reactivex.SingleEmitter

class RecaptchaTokenSource(
  private val recaptchaTaskClient: RecaptchaTasksClient,
  private val hsLogger: HsLogger
) : ReCaptchaEvents {
  override fun getTokens() = createTokenFlow()

  override fun getErrors() = createTokenFlow()

  private fun createTokenFlow(): Single<String> {
    return Single.create { emitter ->
      executeSignup(emitter)
    }
  }

  private fun executeSignup(emitter: SingleEmitter<String>) {
    runCatching {
      // Each subscription runs a fresh SIGNUP task; Task failures are emitted without logging,
      // unlike synchronous throws.
      recaptchaTaskClient.executeTask(RecaptchaAction.SIGNUP)
        .addOnSuccessListener { token -> emitter.onSuccess(token) }
        .addOnFailureListener { exception -> emitter.onError(exception) }
    }.onFailure { throwable ->
      hsLogger.logError(throwable)
      emitter.onError(throwable)
    }
  }
}
