/*
 * Turns a verified card into a Completable that drives a CardVerificationView. It first hands over
 * the card id, then either opens the web step or waits the timeout and completes on the caller's
 * scheduler. On any error it asks the view to exit instead of failing. API errors take a separate
 * path that tracks them and then informs the view.
 */
package payment.verification

import analytics.AnalyticsTracker
import app.network.api.ApiException2
import com.velrerex.android.web.v6.io.model.CardVerified
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

/**
 * Class responsible for processing verification flow. It passes the creditId to the container and then either
 * prepares the web page for redirection cases or completes after the given timeout.
 */
class CardVerificationFlow(
    private val container: CardVerificationView,
    private val hungerEvent: AnalyticsTracker,
    private val callerScheduler: Scheduler
) : CardVerificationFactory {
    /**
     * Nothing runs until subscription, and then the error is tracked before the view is told.
     */
    override fun buildErrorCompletable(apiError: ApiException2): Completable = Completable.fromAction {
        reportApiError(apiError)
    }

    /**
     * Example: with timeout 3000 and redirection false, it sets the id, waits 3000 ms, then calls
     * continueWithComplete on callerScheduler.
     */
    override fun buildVerifyCompletable(cardVerified: CardVerified, timeout: Int): Completable =
        Single.fromCallable { createVerifyResult(cardVerified, timeout) }
            .flatMapCompletable { result ->
                container.setCreditId(result.first.id)

                when {
                    // Only redirection == true goes to the web, while false or null falls through
                    // to the timer.
                    result.first.redirection == true -> Completable.fromAction { container.prepareWeb(result.first) }
                    else -> Completable.timer(result.second.toLong(), TimeUnit.MILLISECONDS)
                        .observeOn(callerScheduler)
                        .andThen(Completable.fromAction { container.continueWithComplete() })
                }
            }.onErrorResumeNext {
                // Any upstream error, including one thrown by setCreditId or prepareWeb, is
                // swallowed here, so the returned Completable completes after exitIfPossible.
                Completable.fromAction { container.exitIfPossible() }
            }

    private fun reportApiError(apiError: ApiException2) {
        hungerEvent.trackSetting(apiError)
        container.continueWithError(apiError)
    }

    private fun createVerifyResult(
        cardVerified: CardVerified,
        countDownTime: Int
    ): Pair<CardVerified, Int> =
        cardVerified to countDownTime
}
