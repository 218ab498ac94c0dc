/*
 * Builds a reCAPTCHA tasks client for an application and site key inside an RxJava Single, then
 * hands it on wrapped in a RecaptchaTokenSource. Nothing starts until the Single is subscribed,
 * because Single.create runs its block per subscriber. The client arrives through the Task's
 * success or failure listener, which completes the emitter.
 */
package recaptcha

import android.app.Application

import app.recaptcha.ReCaptchaClientFactory
import app.recaptcha.ReCaptchaEvents

import com.google.android.recaptcha.Recaptcha

import logging.HsLogger

import io.reactivex.Single
import io.reactivex.SingleEmitter

class RecaptchaProvider(private val hsLogger: HsLogger) : ReCaptchaClientFactory {
  override fun create(application: Application, siteKey: String): Single<ReCaptchaEvents> {
    return Single.create { emitter ->
      initClient(
        application = application,
        siteKey = siteKey,
        emitter = emitter
      )
    }
  }

  private fun initClient(
    application: Application,
    siteKey: String,
    emitter: SingleEmitter<ReCaptchaEvents>
  ) {
    // A synchronous throw from getTasksClient is logged and emitted as an error.
    runCatching {
      // Each subscription calls getTasksClient anew; the client is not kept between subscriptions.
      Recaptcha.getTasksClient(
        application, siteKey
      )
        .addOnSuccessListener { client ->
          emitter.onSuccess(RecaptchaTokenSource(client, hsLogger))
        }
        .addOnFailureListener { exception -> emitter.onError(exception) }
    }.onFailure { t ->
      hsLogger.logError(t)
      emitter.onError(t)
    }
  }
}
