package payment2

import app.payment4.CardStatusInfo
import app.payment4.PaymentRepository2
import app.payment4.PaymentRequest
import app.payment4.UserPhone
import app.util3.SchedulerTransformers
import com.velrerex.net.HsApi
import com.velrerex.net.HsOrderApi
import com.velrerex.net.Wallet
import creditcard.CreditCardApi
import fwf.FwfFlagChecker
import payment.OutstandingPayment
import z51.b_2
import z51.w_2
import java.security.SecureRandom

/**
 * Each call is wrapped with a subscriptionTransformer before it is returned. Confirm, cancel,
 * retry, default method and status each pick one of two paymentApi calls by feature flag.
 */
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

    override fun sendCvv(cvv: String, url: String): b_2 {
        return creditCardApi.sendCvv(url, cvv).i(subscriptionTransformer.completableTransformer)
    }

    override fun getOutstandingPayments(referenceId: String, referenceType: String): w_2<OutstandingPayment> {
        return paymentFraudApi.outstandingPayment(referenceId, referenceType)
            .g(subscriptionTransformer.singleTransformer())
    }

    override fun confirmPayment(
        paymentId: String,
        paymentMethod: String,
        cardId: String
    ): b_2 {
        // The flag is read on every call, so a toggle takes effect on the next confirmation.
        // cardId must be a decimal Int string. toInt throws NumberFormatException otherwise,
        // before any request is made.
        return if (fintechFwfHelper.isFolosProcessApiEnabled()) {
            paymentApi.authorizePaymentOnFoloosService(paymentId, paymentMethod, cardId.toInt())
                .i(subscriptionTransformer.completableTransformer)
        } else {
            paymentApi.authorizePayment(paymentId, paymentMethod, cardId.toInt())
                .i(subscriptionTransformer.completableTransformer)
        }
    }

    override fun cancelPayment(paymentId: String): b_2 {
        // Cancel has its own flag, separate from confirm, so a payment may be confirmed through
        // one call pair and cancelled through the other.
        return if (fintechFwfHelper.isFolosCancelApiEnabled()) {
            paymentApi.cancelPaymentOnFoloosService(paymentId)
                .i(subscriptionTransformer.completableTransformer)
        } else {
            paymentApi.cancelPayment(paymentId)
                .i(subscriptionTransformer.completableTransformer)
        }
    }

    override fun changeSTCPayPreferredPhoneNumber(phoneNumber: String): b_2 {
        return paymentApi.changeSTCPayPreferredPhoneNumber(phoneNumber)
            .i(subscriptionTransformer.completableTransformer)
    }

    override fun retryPayment(
        paymentId: String,
        paymentMethod: String,
        cardId: String
    ): b_2 {
        // The same Int parsing rule as confirmPayment applies to cardId here.
        return if (fintechFwfHelper.isFolosChangePaymentApiEnabled()) {
            paymentApi.changePaymentOnFoloosService(paymentId, paymentMethod, cardId.toInt())
                .i(subscriptionTransformer.completableTransformer)
        } else {
            paymentApi.changePayment(paymentId, paymentMethod, cardId.toInt())
                .i(subscriptionTransformer.completableTransformer)
        }
    }

    override fun getDefaultPaymentMethod(paymentId: String): w_2<CardStatusInfo> {
        // Default method and status have separate flags, so the two reads may go to different
        // services at the same time.
        return if (fintechFwfHelper.isFolosDefaultPaymentMethodApiEnabled()) {
            paymentApi.getDefaultPaymentMethodFromFoloosService(paymentId)
                .g(subscriptionTransformer.singleTransformer())
        } else {
            paymentApi.getDefaultPaymentMethod(paymentId)
                .g(subscriptionTransformer.singleTransformer())
        }
    }

    override fun getPaymentStatus(paymentId: String): w_2<PaymentRequest> {
        return if (fintechFwfHelper.isFolosStatusApiEnabled()) {
            paymentApi.getPaymentStatusFromFoloosService(paymentId)
                .g(subscriptionTransformer.singleTransformer())
        } else {
            paymentApi.getPaymentStatus(paymentId)
                .g(subscriptionTransformer.singleTransformer())
        }
    }

    override fun getSTCPayPreferredPhoneNumber(): w_2<UserPhone> {
        return paymentApi.getSTCPayPreferredPhoneNumber()
            .g(subscriptionTransformer.singleTransformer())
    }

    override fun initializePayment(orderId: String): w_2<String> {
        return orderApi.initializePayment(orderId)
            .g(subscriptionTransformer.singleTransformer())
    }

    /**
     * Unlike the other methods, the hsApi result goes through G with w_2.q before the shared
     * transformer is applied.
     */
    override fun walletStatus(latitude: Double, longitude: Double): w_2<Wallet> {
        return hsApi.walletStatus(latitude, longitude)
            .G { w_2.q<Wallet>(it) }
            .run {
                g(subscriptionTransformer.singleTransformer())
            }
    }

}
