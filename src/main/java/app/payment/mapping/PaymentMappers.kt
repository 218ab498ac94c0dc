/*
 * Extension functions that turn payment domain models into web Method and PaymentResult objects.
 * toWalletMethod maps lists through toCreditCardDto and toWalletDto, while toCreditCardMethod maps
 * each card through toCreditCardItem. Nullable Booleans are given fixed defaults.
 */
package app.payment.mapping

import app.checkout.model.PaymentResult
import app.mapper.toCreditCardDto
import app.mapper.toWalletDto
import app.payment4.CardScheme2 as CardScheme
import app.payment4.PaymentInstrument as CreditCardPaymentMethod
import app.payment4.PaymentMethod
import com.velrerex.android.web.v6.io.model.AddCreditCard
import com.velrerex.android.web.v6.io.model.Method
import com.velrerex.android.web.v6.io.model.RedeemVoucher
import com.velrerex.android.web.v6.io.model.Settings

fun PaymentMethod.toWalletMethod(): Method {
    return Method().also {
        it.title = title
        it.type = type
        it.allowed = allowed
        // A null source list stays null rather than becoming empty.
        it.creditCards = creditCards?.map { it.toCreditCardDto() }
        it.wallets = wallets?.map { it.toWalletDto() }
        it.settings = Settings().also {
            // A Settings object is always created; with null source settings, both wrappers
            // receive null.
            it.redeemVoucher = RedeemVoucher(settings?.isRedeemVoucherEnabled)
            it.addCreditCard = AddCreditCard(settings?.isAddCreditCardEnabled)
        }
        it.message = message
        // A null enabled becomes false here.
        it.enabled = enabled ?: false
        it.errors = errors
        it.details = details
        it.shouldCheckEligibility = shouldCheckEligibility ?: false
    }
}

fun CreditCardPaymentMethod.toCreditCardMethod(): Method {
    return Method().also {
        it.title = title
        // The type is always "credit_card", whatever the source.
        it.type = "credit_card"
        it.creditCards = cards?.map { it.toCreditCardItem() }
        it.settings = Settings().also {
            // Inside this also, it is the Settings object, so this.settings explicitly reads the
            // receiver's settings.
            it.addCreditCard = AddCreditCard(this.settings?.settings?.isEnabled)
        }
        it.message = message
        it.enabled = enabled
    }
}

fun CardScheme.toCreditCardItem(): PaymentResult {
    return PaymentResult().also {
        // runCatching turns a non-numeric id such as "abc" into a null id instead of throwing.
        it.id = runCatching { id.toInt() }.getOrNull()
        it.paymentType = "credit_card"
        it.name = title
        it.creditCardNumber = description
        it.gatewayType = logo
        it.message = message
        // A null enabled defaults to true here, unlike the false default in toWalletMethod.
        it.isEnabled = enabled ?: true
        it.isVerified = expired
    }
}
