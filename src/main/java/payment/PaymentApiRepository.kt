/*
 * Adapts a payment service, a credit-card API, an order API and a general API to the PaymentApi
 * interface. Each method builds an Rx Single or Completable from one of these clients. Most
 * methods turn failures into ApiException through toApiException and then apply the shared
 * scheduler transformer. Order and card-scheme responses pass through private mappers that copy
 * fields into the app's model types. Apart from the injected dependencies, no state is kept
 * between calls.
 */
package payment

import io.reactivex.Completable
import io.reactivex.Single
import app.checkout.model.PaymentMethod
import app.checkout.model.PaymentResult
import app.mapper.toCreditCard
import app.mapper.toDisclaimer
import app.mapper.toOrder
import app.mapper.toPayment
import app.network.api.ApiException2 as ApiException
import app.network.api.ErrorStrings
import app.network.api.RestErrorCallbackAdapter
import app.network.api.fromHttpException
import app.payment4.PaymentMethodSchemeList as CardSchemesDto
import app.payment4.CardType
import app.payment4.PaymentMethodAdditionalData as EligibilityRequest
import app.payment4.Invoice2 as Invoice
import app.payment4.PaymentInstrument
import app.payment4.PaymentMethodEligibility
import app.payment4.PaymentMethod as PaymentOption
import app.payment4.PaymentRepository as PaymentService
import app.payment6.PaymentApi
import app.util3.SchedulerTransformers
import checkout.replacement.OrderDetails
import checkout.replacement.PaymentProcessingStatus as PaymentProcessingStatus2
import com.velrerex.android.web.v6.io.model.CardScheme
import com.velrerex.android.web.v6.io.model.CardSchemes
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.net.HsApi
import com.velrerex.net.HsOrderApi
import com.velrerex.net.Wallet
import com.velrerex.net.WalletHistory
import com.velrerex.payment.component.paymentProcessing.PaymentProcessingStatus
import fwf.FwfFlagChecker
import retrofit2.HttpException
import creditcard.CreditCardApi

class PaymentApiRepository(
    private val paymentApi: PaymentService,
    private val subscriptionTransformer: SchedulerTransformers,
    private val creditCardApi: CreditCardApi,
    private val orderApi: HsOrderApi,
    private val errorMapperStringsProvider: ErrorStrings,
    private val hsApi: HsApi,
    private val fintechFwfHelper: FwfFlagChecker,
    ) : PaymentApi {

    /**
     * The card id comes from converting the PaymentResult with toCreditCard; a null id is sent as
     * an empty string because of orEmpty.
     */
    override fun removeCreditCard(creditCard: PaymentResult): Completable =
        creditCardApi.removeCard(creditCard.toCreditCard().id.orEmpty())
            .onErrorResumeNext { Completable.error(it.toApiException()) }
            .compose(subscriptionTransformer.completableTransformer())

    override fun getPaymentInstruments(paymentId: String): Single<List<PaymentInstrument>> {
        // The feature flag selects which endpoint provides the payment instruments
        return if (fintechFwfHelper.isFolosPaymentMethodsApiEnabled()) {
            paymentApi.getPaymentMethodsFromFoloosService(paymentId).compose(subscriptionTransformer.singleTransformer())
        } else {
            paymentApi.paymentMethods(paymentId).compose(subscriptionTransformer.singleTransformer())
        }
    }

    /**
     * Because onErrorResumeNext comes after map, an exception thrown inside OrderMapper is
     * converted to ApiException just like a network failure.
     */
    override fun payOrder(orderId: Int, paymentMethod: PaymentMethod): Single<Order> = orderApi
        .changePaymentMethod(orderId, paymentMethod.toPayment())
        .map(OrderMapper)
        .onErrorResumeNext { Single.error<Order>(it.toApiException()) }
        .compose(subscriptionTransformer.singleTransformer())

    /**
     * Completes with no value when the call succeeds; errors are converted the same way as in the
     * other order calls.
     */
    override fun cancelOrder(orderId: Int): Completable = orderApi.cancelOrder(orderId)
        .onErrorResumeNext { Completable.error(it.toApiException()) }
        .compose(subscriptionTransformer.completableTransformer())

    /**
     * The additionalData argument may be null and is passed to the service as it is.
     */
    override fun checkPaymentMethodEligibility(
        method: String,
        referenceId: String,
        referenceType: String,
        additionalData: EligibilityRequest?,
    ): Single<PaymentMethodEligibility> = paymentApi
        .checkPaymentMethodEligibility(method, referenceId, referenceType, additionalData)
        .onErrorResumeNext { Single.error<PaymentMethodEligibility>(it.toApiException()) }
        .compose(subscriptionTransformer.singleTransformer())

    /**
     * The response is rebuilt by ProcessingStatusMapper, and failures from either the request or
     * the mapping are converted to ApiException.
     */
    override fun getOnlinePaymentProcessingStatus(orderId: Int): Single<PaymentProcessingStatus> = orderApi
        .getPaymentProcessingStatus(orderId)
        .map(ProcessingStatusMapper)
        .onErrorResumeNext { Single.error<PaymentProcessingStatus>(it.toApiException()) }
        .compose(subscriptionTransformer.singleTransformer())

    /**
     * All five arguments go to the service unchanged, so null filters reach it as null. This chain
     * has no error conversion, so subscribers get the original throwable.
     */
    override fun listPaymentMethods(
        branchId: String?,
        scenario: String?,
        orderId: Int?,
        deliveryOption: Int?,
        enableWallet: Boolean,
    ): Single<List<PaymentOption>> = paymentApi
        .listPaymentMethods(branchId, scenario, orderId, deliveryOption, enableWallet)
        .compose(subscriptionTransformer.singleTransformer())

    /**
     * The scheme DTO is converted by mapCardSchemes before the error handler, so conversion
     * failures are converted to ApiException too.
     */
    override fun listPaymentMethodsSchemes(branchId: String): Single<CardSchemes> = paymentApi
        .listPaymentMethodsSchemes(branchId)
        .map { it.mapCardSchemes() }
        .onErrorResumeNext { Single.error<CardSchemes>(it.toApiException()) }
        .compose(subscriptionTransformer.singleTransformer())

    override fun walletHistory(walletId: String, showOldTransactions: Boolean): Single<WalletHistory> = hsApi
        .walletHistory(walletId, showOldTransactions)
        .onErrorResumeNext { Single.error<WalletHistory>(it.toApiException()) }
        .compose(subscriptionTransformer.singleTransformer())

    override fun walletStatus(latitude: Double, longitude: Double): Single<Wallet> = hsApi
        .walletStatus(latitude, longitude)
        .onErrorResumeNext { Single.error<Wallet>(it.toApiException()) }
        .compose(subscriptionTransformer.singleTransformer())

    /**
     * The page number is forwarded unchanged, and errors are not converted here.
     */
    override fun getInvoices(page: Int): Single<List<Invoice>> {
        return paymentApi.getInvoices(page).compose(subscriptionTransformer.singleTransformer())
    }

    /**
     * A stateless singleton, so a single instance is reused by every payOrder call.
     */
    private object OrderMapper : Function1<OrderDetails, Order> {
        /**
         * Delegates to the toOrder extension from the mapper package.
         */
        override fun invoke(details: OrderDetails): Order = details.toOrder()
    }

    /**
     * Maps the order API's status type to the component's PaymentProcessingStatus.
     */
    private object ProcessingStatusMapper : Function1<PaymentProcessingStatus2, PaymentProcessingStatus> {

        override fun invoke(status: PaymentProcessingStatus2): PaymentProcessingStatus {
            // The constructor arguments are positional, so changing the order of the five fields
            // would put values in the wrong properties.
            return PaymentProcessingStatus(
                status.type,
                status.status,
                status.title,
                status.description,
                status.gatewayMessage,
            )
        }
    }

    /**
     * Builds a fresh CardSchemes and keeps the order of the source lists. Empty scheme or
     * disclaimer lists give empty mutable lists, not null.
     */
    private fun CardSchemesDto.mapCardSchemes(): CardSchemes {
        val result = CardSchemes()
        result.schemes = this.schemes.map { it.toCardScheme() }.toMutableList()
        result.disclaimer = this.disclaimers.map { it.toDisclaimer() }.toMutableList()
        return result
    }

    /**
     * Copies six fields one to one without checking them. The regex strings and lengths are used
     * exactly as the payment service returned them.
     */
    private fun CardType.toCardScheme(): CardScheme {
        val result = CardScheme()
        result.type = this.type
        result.detectionRegex = this.detectionRegex
        result.cvvLength = this.cvvLength
        result.icon = this.icon
        result.numberMaxLength = this.numberMaxLength
        result.lengthRegex = this.lengthRegex
        return result
    }

    // HTTP errors are mapped from their response first; anything else falls back to the generic mapping
    private fun Throwable.toApiException(): ApiException = if (this is HttpException) {
        // If fromHttpException returns null, the throwable is kept only if it is already an
        // ApiException; otherwise fromThrowable creates one.
        this.fromHttpException(errorMapperStringsProvider) ?: this as? ApiException ?: RestErrorCallbackAdapter.fromThrowable(this)
    } else {
        // A throwable that is already an ApiException is returned as it is, so an error converted
        // earlier is not wrapped again.
        this as? ApiException ?: RestErrorCallbackAdapter.fromThrowable(this)
    }
}
