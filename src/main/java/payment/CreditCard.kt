package payment

import java.io.Serializable

/**
 * A card saved on the customer's account, as the order and payment screens see it. Empty strings
 * stand for values the server left out; status is null when the server sent none.
 */
data class CreditCard(
    val id: String?,
    val name: String?,
    val number: String?,
    val type: String?,
    val status: Status?,
    val gatewayType: String,
    val paymentType: String,
    val paymentStatus: String?,
    val error: String,
    val expiryMonth: String,
    val expiryYear: String,
    val iconUrl: String,
    val message: String?,
    val enabled: Boolean = true,
    val expired: Boolean = false,
) : Serializable {

    /** True when the card can be charged without another verification round. */
    val isVerified: Boolean get() = status == Status.VerifiedOnGateway

    /** A card that is switched off or past its expiry date can't be picked for payment. */
    val isSelectable: Boolean get() = enabled && !expired

    /**
     * Verification state of the card on the payment gateway. Other keeps a status string this app
     * does not know; Recall is set locally for a card the gateway asked to verify again.
     */
    sealed class Status : Serializable {
        object BeingVerified : Status()
        object BeingVerified3d : Status()
        object VerifiedOnGateway : Status()
        object NotVerifiedAnywhere : Status()
        object VerificationFailed : Status()
        data class Recall(val reason: String?) : Status()
        data class Other(val value: String) : Status()
    }
}
