package creditcard

import payment.CreditCard

/**
 * Verification state of a card. When redirection is true the customer has to finish verification
 * in a browser at redirectUrl.
 */
data class PaymentResponse(
    val id: String?,
    val status: CreditCard.Status?,
    val redirection: Boolean?,
    val redirectUrl: String?
) {
    /** Still waiting for the gateway (or the customer) to verify the card. */
    val isPending: Boolean
        get() = status == CreditCard.Status.BeingVerified || status == CreditCard.Status.BeingVerified3d ||
            status == CreditCard.Status.NotVerifiedAnywhere
}
