/*
 * Lists the callbacks the verification flow calls on its screen: error, completion, web redirect,
 * exit, and recording the card id, which may be null.
 */
package payment.verification

import app.network.api.ApiException2
import com.velrerex.android.web.v6.io.model.CardVerified

interface CardVerificationView {
    fun continueWithError(apiError: ApiException2)
    fun continueWithComplete()
    fun prepareWeb(cardVerified: CardVerified)
    fun exitIfPossible()
    fun setCreditId(value: Int?)
}
