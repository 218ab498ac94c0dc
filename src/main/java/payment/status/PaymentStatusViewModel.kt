/*
 * Backs a payment status screen, exposing the order, status UI model, cancel result and payment
 * method eligibility as LiveData, with the first two seeded in init from constructor values.
 * startPaymentFlow either hands the order to a caller callback or starts polling the online
 * processing status. Each poll response is mapped into a fresh UI model, and a final "failed"
 * status triggers an eligibility check for "tabby". cancelOrder and changePaymentMethod call the
 * payment API and publish outcomes; failures in polling, cancelling or changing method are
 * reported and clear the UI model to null. Every subscription is added to the inherited
 * disposables.
 */
package payment.status

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.checkout.model.PaymentMethod
import app.config5.isOnline
import app.config5.isPaymentFinalized
import errors.ErrorReporter
import app.order.summary.OrderSummaryViewModel
import app.payment.processing.toPaymentStatus
import app.payment4.PaymentMethodEligibility
import app.payment6.PaymentApi
import app.util3.Resource
import app.util3.SchedulerTransformers
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.payment.component.paymentProcessing.PaymentProcessingStatus
import com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusMapper
import com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusUiModel
import fwf.FwfFlagChecker
import java.util.concurrent.TimeUnit

class PaymentStatusViewModel(
    private val paymentRepository: PaymentApi,
    private val errorReporter: ErrorReporter,
    private val rxSubscriptionTransformer: SchedulerTransformers,
    private val paymentStatusViewManager: PaymentStatusMapper,
    private val fintechFwfHelper: FwfFlagChecker,
    private val order: Order,
    private val paymentStatusUiModel: PaymentStatusUiModel
) : BaseViewModel() {

    private val _orderLiveData = MutableLiveData<Order>()
    val orderLiveData: LiveData<Order> get() = _orderLiveData

    private val _cancelOrderResult = MutableLiveData<Resource<Unit>>()
    val cancelResultLiveData: LiveData<Resource<Unit>> get() = _cancelOrderResult

    private val _paymentStatusUiModel = MutableLiveData<PaymentStatusUiModel>()
    val paymentStatusUiLiveData: LiveData<PaymentStatusUiModel> get() = _paymentStatusUiModel

    /**
     * Starts as an enabled Success, so observers see the method as usable before any check runs,
     * and it stays that way when the flag check in checkTabbyEligibility returns early.
     */
    private val _eligibilityState = MutableLiveData<Resource<PaymentMethodEligibility>>(
        Resource.Success(PaymentMethodEligibility(enabled = true, status = null, description = null))
    )
    val eligibilityLiveData: LiveData<Resource<PaymentMethodEligibility>> get() = _eligibilityState

    init {
        _orderLiveData.setValue(order)
        _paymentStatusUiModel.setValue(paymentStatusUiModel)
    }

    private fun checkTabbyEligibility() {
        // With the flag off no request is made and the eligibility state keeps its previous value.
        if (!fintechFwfHelper.isPaymentEligibilityAllowed()) return

        disposables.add(
            paymentRepository.checkPaymentMethodEligibility(
                "tabby",
                order.id.toString(),
                "order",
                null
            )
                .doOnSubscribe {
                    _eligibilityState.setValue(Resource.Loading())
                }
                .subscribe(
                    {
                        _eligibilityState.setValue(Resource.Success(it))
                    },
                    {
                        _eligibilityState.setValue(Resource.Error(it))
                    }
                )
        )
    }

    /**
     * Each subscription issues one status request, so every resubscription by repeatWhen triggers
     * a new network call. The latest order from orderLiveData is preferred over the constructor
     * order, so an order replaced by changePaymentMethod is used for mapping.
     */
    private inner class OnlinePaymentStatusSource(private val orderId: Int) :
        SingleOnSubscribe<PaymentProcessingStatus> {
        override fun subscribe(emitter: SingleEmitter<PaymentProcessingStatus>) {
            // Binding the request to the emitter means disposing the polling chain also cancels an
            // in-flight request.
            emitter.setDisposable(paymentRepository.getOnlinePaymentProcessingStatus(orderId)
                .subscribe(
                    {
                        val orderDetails = _orderLiveData.value?.let {
                            it
                        } ?: order
                        val orderSummaryViewModel = OrderSummaryViewModel(
                            _orderLiveData.value?.let {
                                it
                            } ?: order
                        )
                        // postValue is allowed from any thread, unlike the setValue calls
                        // elsewhere.
                        _paymentStatusUiModel.postValue(
                            paymentStatusViewManager.toPaymentStatus(
                                orderDetails,
                                orderSummaryViewModel,
                                it
                            )
                        )
                        emitter.onSuccess(it)
                    },
                    {
                        // tryOnError drops the error instead of routing it to the global handler
                        // if the downstream was already disposed.
                        emitter.tryOnError(it)
                    }
                ))
        }
    }

    /**
     * Publishes Loading on subscribe and Success(Unit) on completion; on failure it also reports
     * the error and clears the status UI model.
     */
    fun cancelOrder() {
        disposables.add(
            paymentRepository.cancelOrder(order.id)
                .doOnSubscribe {
                    _cancelOrderResult.setValue(Resource.Loading())
                }
                .subscribe(
                    {
                        _cancelOrderResult.setValue(Resource.Success(Unit))
                    },
                    {
                        _cancelOrderResult.setValue(Resource.Error(it))
                        errorReporter.report(it)
                        _paymentStatusUiModel.setValue(null)
                    }
                )
        )
    }

    /**
     * A null method is ignored silently. payOrder always uses the constructor order's id, even
     * after orderLiveData has been replaced.
     */
    fun changePaymentMethod(paymentMethod: PaymentMethod?) {
        if (paymentMethod == null) return
        disposables.add(
            paymentRepository.payOrder(order.id, paymentMethod)
                .subscribe(
                    {
                        _orderLiveData.setValue(it)
                        // Only an order that is not online clears the UI model; an online one
                        // keeps the current model until the next poll maps it.
                        if (!it.isOnline()) {
                            _paymentStatusUiModel.setValue(null)
                        }
                    },
                    {
                        errorReporter.report(it)
                        _paymentStatusUiModel.setValue(null)
                    }
                )
        )
    }

    // Re-fetches the status every 3 seconds until it is finalized; a failed payment triggers the Tabby eligibility check.
    fun pollPaymentStatus() {
        // repeatWhen resubscribes 3 s after each success, takeUntil emits the first finalized
        // status and stops, and lastOrError yields it. Example: pending, pending, failed ends
        // after about 6 s with "failed". An error in any poll ends the whole chain, since
        // repeatWhen does not resubscribe on error.
        disposables.add(
            Single
                .create(OnlinePaymentStatusSource(order.id))
                .repeatWhen {
                    it.delay(3L, TimeUnit.SECONDS)
                        .compose(rxSubscriptionTransformer.flowableTransformer())
                }
                .takeUntil { it.isPaymentFinalized() }
                .lastOrError()
                .subscribe({
                    // Case-insensitive, so "FAILED" also starts the eligibility check.
                    if (it.status.equals("failed", true)) {
                        checkTabbyEligibility()
                    }
                }, {
                    errorReporter.report(it)
                    _paymentStatusUiModel.setValue(null)
                }))
    }

    /**
     * Polls only when hasRedirectionDetailsUrl() is exactly false; any other result passes this
     * order to the callback. This parameter shadows the property, yet pollPaymentStatus still
     * polls the constructor order's id.
     */
    fun startPaymentFlow(order: Order, startAddCreditCardActivity: (Order) -> Unit) {
        if (order.paymentMethod.hasRedirectionDetailsUrl() == false) {
            pollPaymentStatus()
        } else {
            startAddCreditCardActivity(order)
        }
    }

    /**
     * The two arguments become the constructor's order and initial UI model, which seed
     * orderLiveData and paymentStatusUiLiveData in init.
     */
    interface PaymentStatusViewModelFactory {
        fun create(order: Order, paymentStatusUiModel: PaymentStatusUiModel): PaymentStatusViewModel
    }
}
