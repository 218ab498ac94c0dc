/*
 * Loads the stored basket through BasketController, edits the cart's transient drop-off fields and
 * saves it back, or renders the payment details section from it. Each step runs inside the
 * loadBasket callback, and a null basket or cart makes it do nothing. allowContactLessOption
 * limits the section to delivery option 2, while enableDeliveryInstructionsV2 drops the transient
 * code, enables the section and always allows paying.
 */
package app.basket.presentation

import app.basket2.BasketController
import app.checkout.model.BasketSummary
import app.checkout.model.OrderRequest
import app.flags.RemoteFlags

class PaymentDetailsPresenter(
    private val basketController: BasketController,
    private val fwfHelper: RemoteFlags
) {

    interface PaymentDetailsView {
        fun showPaymentDetails(isTransient: Boolean, label: String?)
        fun setSectionVisible(visible: Boolean, isEnabled: Boolean)
        fun setPayEnabled(isEnable: Boolean)
    }

    /**
     * The checkout screen's side of the payment details: besides the section itself it closes the
     * open bottom sheet, and shows the add-note tooltip or the order-type disclaimer when a queued
     * tooltip asks for it.
     */
    interface PaymentDetailsView2 : PaymentDetailsView {
        fun dismissSheet()
        fun showAddNoteTooltip()
        fun showDisclaimerDialog()
    }

    /**
     * Builds the code, a space, then the label, leaving the code out under V2; code "A1" with
     * label "Door" gives "A1 Door", and a blank result gives null.
     */
    private fun buildPaymentLabel(orderRequest: OrderRequest): String? {
        val dropoffLabel = StringBuilder()
        if (!fwfHelper.enableDeliveryInstructionsV2) {
            orderRequest.transientCode.ifNonEmpty { dropoffLabel.append(it).append(" ") }
        }
        orderRequest.transientLabel.ifNonEmpty { label ->
            dropoffLabel.append(label)
        }

        return dropoffLabel.toString().takeIf { it.isNotBlank() }
    }


    fun updatePaymentDetails(transientLabel: String?, transientCode: String?) {
        basketController.loadBasket { basket ->
            basket?.cart?.let { orderRequest ->
                val isTransientFlag = orderRequest.isTransientFlag
                // The code is kept only with the transient flag set and V2 off; the label is kept
                // whenever the flag is set.
                orderRequest.transientCode =
                    if (!isTransientFlag || fwfHelper.enableDeliveryInstructionsV2) null else transientCode

                orderRequest.transientLabel = if (!isTransientFlag) null else transientLabel

                basketController.saveBasket(basket)
            }
        }
    }


    fun updateSelection(isTransient: Boolean, transientId: String?) {
        basketController.loadBasket { basket ->
            basket?.cart?.let {
                it.isTransientFlag = isTransient
                // Unlike updatePaymentDetails, this stores the code without checking
                // enableDeliveryInstructionsV2.
                it.transientCode = if (!isTransient) null else transientId
                basketController.saveBasket(basket)
            }
        }
    }

    fun bindView(view: PaymentDetailsView) {

        basketController.loadBasket { basket ->
            renderPayment(view, basket)
        }
    }

    private fun renderPayment(
        paymentDetailsView: PaymentDetailsView,
        basket: BasketSummary?
    ) {
        val orderRequest = basket?.cart
        orderRequest?.let {
            if (fwfHelper.allowContactLessOption && orderRequest.isOnlineTypeOrder()) {
                // The drop-off instructions are set on the loaded cart each render; renderPayment
                // itself does not call saveBasket.
                orderRequest.setDropoffInstructions(buildPaymentLabel(orderRequest))
                paymentDetailsView.showPaymentDetails(
                    orderRequest.isTransientFlag,
                    orderRequest.transientLabel
                )
                paymentDetailsView.setPayEnabled(canEditPayment(orderRequest))
                paymentDetailsView.setSectionVisible(true, fwfHelper.enableDeliveryInstructionsV2)
            } else {
                // The hidden section is still passed the V2 flag as its enabled state.
                paymentDetailsView.setSectionVisible(false, fwfHelper.enableDeliveryInstructionsV2)
            }
        }
    }

    private fun canEditPayment(orderRequest: OrderRequest): Boolean {
        // Paying is allowed under V2, or otherwise only when the payment method is not cash.
        return fwfHelper.enableDeliveryInstructionsV2 || !orderRequest.isCash
    }
}

/** Runs block with the string when it is neither null nor empty. */
private inline fun String?.ifNonEmpty(block: (String) -> Unit) {
    if (!isNullOrEmpty()) block(this)
}
