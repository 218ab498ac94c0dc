/*
 * Declares how card verification outcomes become Completables: one reports an API error, and one
 * handles a verified card with a wait time.
 */
package payment.verification

import app.network.api.ApiException2
import com.velrerex.android.web.v6.io.model.CardVerified
import io.reactivex.rxjava3.core.Completable

interface CardVerificationFactory {
    fun buildErrorCompletable(apiError: ApiException2): Completable
    fun buildVerifyCompletable(cardVerified: CardVerified, timeout: Int): Completable
}
