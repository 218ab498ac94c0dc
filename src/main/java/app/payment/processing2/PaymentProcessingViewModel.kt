/*
 * Polls the payment service for the status of the configured payment, turns each response into a
 * screen model and publishes both through LiveData, and separately sends a payment retry.
 * Construction starts polling at once: subscribing sets a Loading state built from a Processing
 * placeholder, each fetched status is posted as Success, and the request repeats after a fixed
 * delay until a terminal step arrives. An error ends polling and is posted as Error. submitPayment
 * reports its progress on a separate event stream, and both chains are added to the inherited
 * disposables.
 */
package app.payment.processing2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.velrerex.payment.PaymentConfig
import com.velrerex.payment.R
import com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusUiModel
import com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusView
import app.util3.Event
import app.util3.Resource
import app.util3.SchedulerTransformers
import payment2.PaymentService
import header2.PerformanceHeader
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.concurrent.TimeUnit
import app.payment4.PaymentRequest
import ordersummary.OrderSummary

class PaymentProcessingViewModel(
    private val paymentConfig: PaymentConfig,
    private val defaultPayProgressTitle: String,
    private val defaultPayProgressDescription: String,
    private val endingWith: String,
    private val fintechRepository: PaymentService,
    private val rxSubscriptionTransformer: SchedulerTransformers
) : BaseViewModel() {
    /**
     * Takes only the per-payment values, so an implementation has to supply the service and the
     * scheduler transformers itself.
     */
    interface PaymentProcessingViewModelFactory {
        fun create(
            paymentConfig: PaymentConfig,
            defaultPayProgressTitle: String,
            defaultPayProgressDescription: String,
            endingWith: String
        ): PaymentProcessingViewModel
    }

    /**
     * Pairs the raw request with its built UI model so observers get both from one value.
     */
    private val mutableStatus: MutableLiveData<Resource<Pair<PaymentRequest, PaymentStatusUiModel>>> = MutableLiveData()
    val status: LiveData<Resource<Pair<PaymentRequest, PaymentStatusUiModel>>> = mutableStatus

    private val mutableActionResult = MutableLiveData<Event<Resource<Unit>>>()
    val actionResult: LiveData<Event<Resource<Unit>>> = mutableActionResult
    
    /**
     * Must stay below the LiveData fields, because polling subscribes synchronously here and
     * writes mutableStatus straight away.
     */
    init {
        observePaymentStatus()
    }

    /**
     * The else branch covers NONE, so Initial, Canceled and Custom steps also show the processing
     * icon.
     */
    private fun getStatusIcon(state: PaymentStatusView.PaymentStatus): Int {
        return when (state) {
            PaymentStatusView.PaymentStatus.PROCESSING, 
            PaymentStatusView.PaymentStatus.PROCESSING_DELAY -> R.drawable.ic_card_payment_processing
            PaymentStatusView.PaymentStatus.FAILED -> R.drawable.ic_card_payment_failed
            PaymentStatusView.PaymentStatus.SUCCESS -> R.drawable.ic_card_payment_successful
            else -> R.drawable.ic_card_payment_processing
        }
    }

    private fun buildViewState(paymentStatus: PaymentRequest): PaymentStatusUiModel {
        val state = mapStepToState(paymentStatus.step)
        val iconRes = getStatusIcon(state)
        // A null or blank title falls back to the default, but a blank description is kept because
        // only null falls back.
        val title = paymentStatus.title?.takeIf(String::isNotBlank) ?: defaultPayProgressTitle
        val subtitle = paymentConfig.serviceSubtitle
        val description = paymentStatus.description ?: defaultPayProgressDescription
        val summaryData = paymentConfig.run {
            OrderSummary(
                orderId = paymentId.toIntOrNull() ?: 0,
                title = summaryTitle.orEmpty(),
                subtitle = summarySubtitle.orEmpty(),
                logo = summaryLogo
            )
        }
        // There is no header when paidBy is null; when it is present, its logo and title must be
        // non-null or the !! throws. For example, endingWith "Ending with" and description "1234"
        // give "Ending with 1234".
        val performanceHeader = paymentStatus.paidBy?.let {
            PerformanceHeader(
                logo = it.logo!!,
                title = it.title!!,
                subtitle = "$endingWith ${it.description}"
            )
        }
        val secondaryButtonTitle = paymentConfig.secondaryButtonTitle
        val primaryButtonTitle = paymentConfig.primaryButtonTitle
        return PaymentStatusUiModel(
            state,
            title,
            subtitle,
            description,
            iconRes,
            summaryData,
            null,
            performanceHeader,
            true,
            secondaryButtonTitle,
            null,
            primaryButtonTitle,
            null,
            null
        )
    }

    /**
     * Custom is matched with is because it carries data, while the other steps are matched as
     * single values.
     */
    private fun mapStepToState(step: PaymentRequest.PaymentStep) = when (step) {
        PaymentRequest.PaymentStep.Success -> PaymentStatusView.PaymentStatus.SUCCESS
        PaymentRequest.PaymentStep.Failed -> PaymentStatusView.PaymentStatus.FAILED
        PaymentRequest.PaymentStep.Initial, PaymentRequest.PaymentStep.Canceled -> PaymentStatusView.PaymentStatus.NONE
        PaymentRequest.PaymentStep.Processing, PaymentRequest.PaymentStep.ProcessingPayment,
        PaymentRequest.PaymentStep.Cvv, PaymentRequest.PaymentStep.ThreeDs -> PaymentStatusView.PaymentStatus.PROCESSING

        PaymentRequest.PaymentStep.ProcessingDelay -> PaymentStatusView.PaymentStatus.PROCESSING_DELAY
        is PaymentRequest.PaymentStep.Custom -> PaymentStatusView.PaymentStatus.NONE
    }

    // Steps at which polling for the payment status stops
    private fun isTerminalStep(step: PaymentRequest.PaymentStep) = when {
        // Cvv and ThreeDs stop polling even though they display as PROCESSING; Processing,
        // ProcessingPayment, ProcessingDelay and Custom keep it going.
        step is PaymentRequest.PaymentStep.Initial
                || step is PaymentRequest.PaymentStep.Success
                || step is PaymentRequest.PaymentStep.Failed
                || step is PaymentRequest.PaymentStep.Cvv
                || step is PaymentRequest.PaymentStep.ThreeDs
                || step is PaymentRequest.PaymentStep.Canceled -> true


        else -> false
    }

    /**
     * This placeholder feeds the Loading state shown before the first response.
     */
    private fun createIdleStatus(): PaymentRequest {
        return PaymentRequest(step = PaymentRequest.PaymentStep.Processing)
    }

    /**
     * Every subscription, including each repeat, issues a fresh getPaymentStatus request.
     */
    private inner class PaymentStatusObservable(private val paymentId: String)
        : SingleOnSubscribe<PaymentRequest> {
        override fun subscribe(emitter: SingleEmitter<PaymentRequest>) {
            val subscription = fintechRepository.getPaymentStatus(paymentId)
                .subscribe({
                    val viewData = buildViewState(it)
                    // Every response is posted here, including non-terminal ones, so the screen
                    // updates on each poll; postValue allows the callback to run off the main
                    // thread.
                    mutableStatus.postValue(Resource.Success(it to viewData))
                    emitter.onSuccess(it)
                }, {
                    emitter.onError(it)
                })

            // Disposing the outer chain also cancels the in-flight request.
            emitter.setCancellable { subscription.dispose() }
        }
    }

    /**
     * For example, responses Processing, Processing, Success make three requests about three
     * seconds apart, and firstOrError then completes and stops repeating. The success handler is
     * empty because the inner subscribe has already posted the status. Calling this again starts a
     * second, parallel poll.
     */
    fun observePaymentStatus() {
        val subscription = Single.create(
            PaymentStatusObservable(paymentConfig.paymentId)
        )
            .doOnSubscribe {
                val idleStatus = createIdleStatus()
                // setValue runs synchronously at subscription, so this method must be called on
                // the main thread.
                mutableStatus.setValue(Resource.Loading(idleStatus to buildViewState(idleStatus)))
            }
            // Requests the status again after each result until a terminal step arrives
            .repeatWhen { flowable ->
                flowable.delay(REST_INTERVAL, TimeUnit.MILLISECONDS)
                    .compose(rxSubscriptionTransformer.flowableTransformer())
            }
            .filter { isTerminalStep(it.step) }
            .firstOrError()
            .subscribe({ }, { mutableStatus.postValue(Resource.Error(it)) })

        disposables.add(subscription)
    }

    /**
     * cardId comes after a defaulted parameter, so a caller has to pass it by name to use the
     * "card" default. No scheduler is applied here, so the retry Single must signal on the main
     * thread for setValue to work.
     */
    fun submitPayment(paymentId: String, paymentMethod: String = "card" , cardId: String) {
        val disposable = fintechRepository.retryPayment(paymentId , paymentMethod ,cardId)
            .doOnSubscribe { mutableActionResult.setValue(Event(Resource.Loading())) }
            .subscribe({
                mutableActionResult.setValue(Event(Resource.Success(Unit)))
            }, {
                mutableActionResult.setValue(Event(Resource.Error(it)))
            })

        disposables.add(disposable)
    }

    companion object {
        /**
         * This delay in milliseconds runs from the end of one response to the start of the next
         * request.
         */
        const val REST_INTERVAL = 3000L
    }
}
