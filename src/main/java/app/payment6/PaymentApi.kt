package app.payment6

import app.checkout.model.PaymentMethod
import app.checkout.model.PaymentResult
import app.payment4.Invoice2
import app.payment4.PaymentMethodAdditionalData
import app.payment4.PaymentMethodEligibility
import app.payment4.PaymentMethodEntity
import app.payment4.VendorLabelEntity
import com.velrerex.android.web.v6.io.model.CardSchemes
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.net.Wallet
import com.velrerex.net.WalletHistory
import com.velrerex.payment.component.paymentProcessing.PaymentProcessingStatus
import z51.b_2
import z51.w_2

interface PaymentApi {
    /**
     * orderId and deliveryOption are optional and may be passed as null.
     */
    fun listPaymentMethods(
        branchId: String,
        scenario: String,
        orderId: Int?,
        deliveryOption: Int?,
        enableWallet: Boolean,
    ): w_2<List<PaymentMethodEntity>>

    fun payOrder(
        orderId: Int,
        paymentMethod: PaymentMethod,
    ): w_2<Order>

    fun listPaymentMethodsSchemes(branchId: String): w_2<CardSchemes>

    fun addCreditCard(creditCard: PaymentResult): b_2

    fun walletStatus(
        latitude: Double,
        longitude: Double,
    ): w_2<Wallet>

    fun getOnlinePaymentProcessingStatus(orderId: Int) : w_2<PaymentProcessingStatus>

    /**
     * additionalData is optional and may be null.
     */
    fun checkPaymentMethodEligibility(
        method: String,
        referenceId: String,
        referenceType: String,
        additionalData: PaymentMethodAdditionalData?
    ): w_2<PaymentMethodEligibility>

    fun walletHistory(walletId: String, showOldTransactions: Boolean): w_2<WalletHistory>

    /**
     * Uses the same Int order id as payOrder and getOnlinePaymentProcessingStatus.
     */
    fun cancelOrder(orderId: Int): b_2

    fun getPaymentInstruments(paymentId: String): w_2<List<VendorLabelEntity>>

    /**
     * page selects a single page of invoices, and its numbering base is set by the implementation.
     */
    fun getInvoices(page: Int): w_2<List<Invoice2>>
}
