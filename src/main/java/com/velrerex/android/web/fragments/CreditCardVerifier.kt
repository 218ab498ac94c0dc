/*
 * Polls a card-verification service by redirect URL until a result no longer asks to be recalled,
 * and tells a reporter when polling runs long. execute wraps one CardVerificationSource in a
 * Single, resubscribes to it after each result with a delay, and keeps only the final result.
 */
package com.velrerex.android.web.fragments

import com.velrerex.android.web.v6.io.model.CardVerified
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.concurrent.TimeUnit
import app.payment2.CardVerificationService

class CreditCardVerifier(
        private val overuseReporter: OveruseReporter,
        private val waitSeconds: Int,
        private val creditCardStrategy: CardVerificationService
) {

    interface OveruseReporter {
        fun reportOveruse(attempts: Int)
    }

    companion object {
        private const val MAX_ATTEMPTS_TOLERATED_BEFORE_REPORTING = 5
    }

    // Re-runs the verification every waitSeconds until the card is no longer pending, then emits the last result.
    fun execute(redirectUrl: String?): Single<CardVerified> = Single.create(CardVerificationSource(redirectUrl))
        .repeatWhen { flowable -> flowable.delay(waitSeconds.toLong(), TimeUnit.SECONDS) }
        .takeUntil { cardVerified: CardVerified -> isUnverified(cardVerified) }
        .lastOrError()

    /**
     * True when recall is null or false; takeUntil stops at the first such result and still passes
     * it on, so lastOrError emits it rather than failing.
     */
    private fun isUnverified(cardVerified: CardVerified) = (cardVerified.recall == null || !cardVerified.recall)

    inner class CardVerificationSource(private val redirectUrl: String?) : SingleOnSubscribe<CardVerified> {

        // Counts across every repeat of one execute call, because repeatWhen resubscribes to this
        // same instance; a new execute call starts again from zero.
        private var attempts: Int = 0;

        private fun recordAttempt() {
            ++attempts;
            // Equality means the reporter fires once per execute call, on the fifth attempt, and
            // not on the sixth or later ones.
            if (attempts == MAX_ATTEMPTS_TOLERATED_BEFORE_REPORTING) {
                overuseReporter.reportOveruse(attempts)
            }
        }

        override fun subscribe(emitter: SingleEmitter<CardVerified>) {
            recordAttempt()
            // A null redirectUrl is sent as an empty string; setDisposable ties the inner
            // subscription to the emitter, so disposing the polling chain cancels the fetch in
            // flight.
            emitter.setDisposable(this@CreditCardVerifier.creditCardStrategy.fetchByUrl(redirectUrl ?: "")
                .subscribe({ emitter.onSuccess(it) }, { emitter.onError(it) }))
        }

    }
}
