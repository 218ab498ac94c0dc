package app.basket.presentation

/**
 * Hosts the rider tip section that FenveLixPresenter shows.
 */
interface FenveLixView {

    fun showFenveLix(
        cartId: String,
        branchId: String,
        submittedTipAmount: Double?,
        isValidPaymentSelected: Boolean,
        isHsDelivery: Boolean
    )

    fun isTipSectionVisible(): Boolean

}
