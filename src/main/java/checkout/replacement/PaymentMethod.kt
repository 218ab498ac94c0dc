/*
 * Describes the payment method on an order: a title, the PaymentType variant, optional wallet,
 * card and mada details, URLs and the CVV length.
 */
package checkout.replacement

import com.velrerex.net.Wallet
import java.io.Serializable
import payment.CreditCard

class PaymentMethod(
        val title: String,
        val failureMessage: String?,
        val type: PaymentType,
        val wallet: Wallet?,
        val creditCard: CreditCard?,
        val madaCardInfo: String?,
        val madaToken: String?,
        val madaTokenCreationTime: Long?,
        val madaPaymentGateway: String?,
        val cvvPostUrl: String?,
        val redirectionDetailsUrl: String?,
        val canChangePayment: Boolean,
        val creditCardPayment: CreditCard?,
        val iconUrl: String?,
        val cvvLength: Int,
) : Serializable {

    /**
     * The variants other than TokenType are Kotlin objects, and Java deserialization creates new
     * instances of them, so match with is rather than equality.
     */
    sealed class PaymentType : Serializable {
        object WalletType: PaymentType()
        object CashType: PaymentType()
        object SavedCardType: PaymentType()
        class TokenType(val value: String): PaymentType()
        object CardType: PaymentType()
    }
}
