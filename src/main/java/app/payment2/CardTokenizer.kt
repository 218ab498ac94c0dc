/*
 * Declares a contract that turns a public key and a credit card into either an ApiException or a
 * tokenized card.
 */
package app.payment2

import app.checkout.model.CardDetails
import app.checkout.model.CreditCard
import app.network.api.ApiException2 as ApiException
import result.ApiResult

interface CardTokenizer {
    @Throws(Exception::class)
    fun tokenize(publicKey: String, card: CreditCard): ApiResult<ApiException, TokenizedCard>

    class TokenizedCard(val id: String, val token: CardDetails)
}
