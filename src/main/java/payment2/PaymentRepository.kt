/*
 * Routes each payment operation to one of the injected remote APIs and passes the resulting
 * Completable or Single through the shared scheduler transformer before returning it. Five calls
 * (confirm, cancel, retry, default method and status) ask FwfFlagChecker at call time whether to
 * use the Foloos-service variant on paymentApi or the plain one. The rest delegate straight
 * through, and outstanding payments, order initialization and wallet status go to APIs other than
 * paymentApi.
 */
package payment2

import io.reactivex.Completable
import io.reactivex.Single
import app.payment4.CardStatusInfo
import app.payment4.PaymentRepository as PaymentRepository2
import app.payment4.PaymentRequest
import app.payment4.UserPhone
import app.util3.SchedulerTransformers
import com.velrerex.net.HsApi
import com.velrerex.net.HsOrderApi
import com.velrerex.net.Wallet
import creditcard.CreditCardApi
import fwf.FwfFlagChecker
import payment.OutstandingPayment
import java.security.SecureRandom

class PaymentRepository(
    private val paymentApi: PaymentRepository2,
    private val subscriptionTransformer: SchedulerTransformers,
    private val creditCardApi: CreditCardApi,
    private val paymentFraudApi: payment.PaymentRepository,
    private val orderApi: HsOrderApi,
    private val fintechFwfHelper: FwfFlagChecker,
    private val hsApi: HsApi
) : PaymentService {

    /**
     * Random generator
     */
    private val secureRandom = SecureRandom()

    /**
     * submitCvv takes the url first, so the two strings are passed in the reverse of this method's
     * parameter order.
     */
    override fun sendCvv(cvv: String, url: String): Completable {
        return creditCardApi.submitCvv(url, cvv).compose(subscriptionTransformer.completableTransformer())
    }

    override fun getOutstandingPayments(referenceId: String, referenceType: String): Single<OutstandingPayment> {
        return paymentFraudApi.outstandingPayment(referenceId, referenceType)
            .compose(subscriptionTransformer.singleTransformer())
    }

    override fun confirmPayment(
        paymentId: String,
        paymentMethod: String,
        cardId: String
    ): Completable {
        // The flag is read once, when this method is called, so the branch stays fixed for the
        // returned Completable even if it is subscribed again after the flag changes.
        return if (fintechFwfHelper.isFolosProcessApiEnabled()) {
            // cardId.toInt() runs before any stream exists, so a non-numeric or out-of-range id
            // such as "12a" or "3000000000" throws NumberFormatException straight to the caller
            // instead of arriving as an onError.
            paymentApi.authorizePaymentOnFoloosService(paymentId, paymentMethod, cardId.toInt())
                .compose(subscriptionTransformer.completableTransformer())
        } else {
            paymentApi.authorizePayment(paymentId, paymentMethod, cardId.toInt())
                .compose(subscriptionTransformer.completableTransformer())
        }
    }

    override fun cancelPayment(paymentId: String): Completable {
        return if (fintechFwfHelper.isFolosCancelApiEnabled()) {
            paymentApi.cancelPaymentOnFoloosService(paymentId)
                .compose(subscriptionTransformer.completableTransformer())
        } else {
            paymentApi.cancelPayment(paymentId)
                .compose(subscriptionTransformer.completableTransformer())
        }
    }

    override fun changeSTCPayPreferredPhoneNumber(phoneNumber: String): Completable {
        return paymentApi.changeSTCPayPreferredPhoneNumber(phoneNumber)
            .compose(subscriptionTransformer.completableTransformer())
    }

    override fun retryPayment(
        paymentId: String,
        paymentMethod: String,
        cardId: String
    ): Completable {
        // Retry goes through the change-payment endpoints under a third flag, and the same
        // cardId.toInt() conversion applies on both branches.
        return if (fintechFwfHelper.isFolosChangePaymentApiEnabled()) {
            paymentApi.changePaymentOnFoloosService(paymentId, paymentMethod, cardId.toInt())
                .compose(subscriptionTransformer.completableTransformer())
        } else {
            paymentApi.changePayment(paymentId, paymentMethod, cardId.toInt())
                .compose(subscriptionTransformer.completableTransformer())
        }
    }

    override fun getDefaultPaymentMethod(paymentId: String): Single<CardStatusInfo> {
        return if (fintechFwfHelper.isFolosDefaultPaymentMethodApiEnabled()) {
            paymentApi.getDefaultPaymentMethodFromFoloosService(paymentId)
                .compose(subscriptionTransformer.singleTransformer())
        } else {
            paymentApi.getDefaultPaymentMethod(paymentId)
                .compose(subscriptionTransformer.singleTransformer())
        }
    }

    override fun getPaymentStatus(paymentId: String): Single<PaymentRequest> {
        // Both branches return Single<PaymentRequest>, so the type the caller receives does not
        // depend on the flag.
        return if (fintechFwfHelper.isFolosStatusApiEnabled()) {
            paymentApi.getPaymentStatusFromFoloosService(paymentId)
                .compose(subscriptionTransformer.singleTransformer())
        } else {
            paymentApi.getPaymentStatus(paymentId)
                .compose(subscriptionTransformer.singleTransformer())
        }
    }

    override fun getSTCPayPreferredPhoneNumber(): Single<UserPhone> {
        return paymentApi.getSTCPayPreferredPhoneNumber()
            .compose(subscriptionTransformer.singleTransformer())
    }

    /**
     * Uses orderApi rather than paymentApi, and the Single emits the String that orderApi returns
     * for this order id.
     */
    override fun initializePayment(orderId: String): Single<String> {
        return orderApi.initializePayment(orderId)
            .compose(subscriptionTransformer.singleTransformer())
    }

    /**
     * Unlike the other methods, the hsApi result goes through onErrorResumeNext with Single.error before the shared
     * transformer is applied.
     */
    override fun walletStatus(latitude: Double, longitude: Double): Single<Wallet> {
        return hsApi.walletStatus(latitude, longitude)
            .onErrorResumeNext { Single.error<Wallet>(it) }
            .run {
                // run returns the lambda's value, so the method returns the transformed Single
                // rather than the untransformed one.
                compose(subscriptionTransformer.singleTransformer())
            }
    }

}
