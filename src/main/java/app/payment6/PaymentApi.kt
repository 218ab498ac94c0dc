/*
 * Declares payment backend operations as RxJava sources. Calls that fetch data return Single with
 * one result, while removeCreditCard and cancelOrder return Completable, which signals only
 * success or failure.
 */
package app.payment6

import io.reactivex.Completable
import io.reactivex.Single
import app.checkout.model.PaymentMethod
import app.checkout.model.PaymentResult
import app.payment4.Invoice2
import app.payment4.PaymentMethodAdditionalData
import app.payment4.PaymentMethodEligibility
import app.payment4.PaymentMethod as PaymentMethodEntity
import app.payment4.PaymentInstrument
import com.velrerex.android.web.v6.io.model.CardSchemes
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.net.Wallet
import com.velrerex.net.WalletHistory
import com.velrerex.payment.component.paymentProcessing.PaymentProcessingStatus

interface PaymentApi {
    /**
     * branchId, scenario, orderId and deliveryOption are optional and may be passed as null.
     */
    fun listPaymentMethods(
        branchId: String?,
        scenario: String?,
        orderId: Int?,
        deliveryOption: Int?,
        enableWallet: Boolean,
    ): Single<List<PaymentMethodEntity>>

    /**
     * The PaymentMethod taken here is the checkout model type, not the app.payment4 type aliased
     * as PaymentMethodEntity that listPaymentMethods returns.
     */
    fun payOrder(
        orderId: Int,
        paymentMethod: PaymentMethod,
    ): Single<Order>

    /**
     * branchId is required here, unlike in listPaymentMethods, where it may be null.
     */
    fun listPaymentMethodsSchemes(branchId: String): Single<CardSchemes>

    fun removeCreditCard(creditCard: PaymentResult): Completable

    fun walletStatus(
        latitude: Double,
        longitude: Double,
    ): Single<Wallet>

    fun getOnlinePaymentProcessingStatus(orderId: Int) : Single<PaymentProcessingStatus>

    /**
     * additionalData is the only nullable parameter; the three strings must always be given.
     */
    fun checkPaymentMethodEligibility(
        method: String,
        referenceId: String,
        referenceType: String,
        additionalData: PaymentMethodAdditionalData?
    ): Single<PaymentMethodEligibility>

    fun walletHistory(walletId: String, showOldTransactions: Boolean): Single<WalletHistory>

    fun cancelOrder(orderId: Int): Completable

    fun getPaymentInstruments(paymentId: String): Single<List<PaymentInstrument>>

    fun getInvoices(page: Int): Single<List<Invoice2>>
}
