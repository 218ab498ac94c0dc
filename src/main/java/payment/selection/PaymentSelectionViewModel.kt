/*
 * Loads a payment's status and default card from PaymentService, lets the user override the card,
 * and confirms the payment with the chosen card id. checkPaymentStatus posts the status. On the
 * Initial step, which also covers any lookup failure, it loads the default method into cardResult.
 * On any other step it fires an errorResult event. cardResultLiveData merges cardResult with
 * selectedCard so a picked card wins, and confirmCardPayment reads that merged value.
 */
package payment.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.util3.Event
import app.util3.Resource
import app.util3.Resource.Error
import app.util3.Resource.Loading
import app.util3.Resource.Success
import io.reactivex.Completable
import app.payment4.CardScheme2
import app.payment4.CardStatusInfo
import app.payment4.PaymentRequest
import payment2.PaymentService

/**
 * Coordinates payment status retrieval, default payment resolution, and final confirmation.
 */
class PaymentSelectionViewModel(private val fintechRepository: PaymentService) : BaseViewModel() {
    /**
     * Card picked by the user; null means no override, so the merged result falls back to
     * cardResult.
     */
    private val selectedCard = MutableLiveData<CardStatusInfo?>()
    private val cardResult = MutableLiveData<Resource<CardStatusInfo>>()
    private val paymentStatus = MutableLiveData<PaymentRequest>()
    private val completionResult = MutableLiveData<Event<Resource<Unit>>>()

    val paymentStatusLiveData: LiveData<PaymentRequest> = paymentStatus
    /**
     * Example: cardResult Success(A) with selectedCard set to card B gives Success(B); setting
     * selectedCard back to null gives Success(A) again.
     */
    val cardResultLiveData: LiveData<Resource<CardStatusInfo>> = cardResult
        .combine(selectedCard) { result: Resource<CardStatusInfo>?, card: CardStatusInfo? ->
            // a selected card takes precedence over the loaded result
            card?.let { Success(it) } ?: result!!
        }
    val completionLiveData: LiveData<Event<Resource<Unit>>> = completionResult
    /**
     * One-off event raised when the status is past Initial; it carries Success(Unit), not an
     * error.
     */
    private val errorResult = MutableLiveData<Event<Resource<Unit>>>()
    val errorLiveData: LiveData<Event<Resource<Unit>>> = errorResult

    fun checkPaymentStatus(paymentId: String) {
        disposables.add(
            fintechRepository.getPaymentStatus(paymentId)
                .onErrorReturn { PaymentRequest(step = PaymentRequest.PaymentStep.Initial) }
                .flatMapCompletable { status: PaymentRequest ->
                    paymentStatus.postValue(status)

                    if (status.step == PaymentRequest.PaymentStep.Initial) {
                        // initial step: load the default payment method
                        loadDefaultPaymentMethod(paymentId)
                    } else {
                        // any other step: emit a one-off event instead
                        errorResult.value = Event(Success(Unit))
                        Completable.complete()
                    }
                }
                .doOnSubscribe { cardResult.postValue(Loading()) }
                .subscribe()
        )
    }

    fun selectCard(paymentCard: CardScheme2) {
        selectedCard.value = CardStatusInfo(
            status = CardStatusInfo.CardStatus.Available, card = paymentCard
        )
    }

    /**
     * Clears the override and shows Loading when subscribed; andThen runs the reload only after
     * that clearing.
     */
    fun removePaymentMethod(paymentId: String) {
        disposables.add(
            Completable
                .fromRunnable {
                    selectedCard.value = null
                    cardResult.value = Loading()
                }
                .andThen(loadDefaultPaymentMethod(paymentId))
                .subscribe()
        )
    }

    /**
     * Requires the merged card result to be a Success whose card has an id; otherwise the !!
     * throws before any request is made. Because the merged value is a MediatorLiveData, it is
     * only current while it has an active observer.
     */
    fun confirmCardPayment(paymentId: String) {
        disposables.add(
            fintechRepository.confirmPayment(paymentId, "card", (cardResultLiveData.value as? Success)?.data?.card?.id!!)
                .doOnSubscribe { completionResult.value = Event(Loading()) }
                .subscribe({ completionResult.value = Event(Success(Unit)) }) { e: Throwable ->
                    completionResult.value = Event(Error(e))
                }
        )
    }

    /**
     * Writes Success or Error into cardResult and then completes even on failure, so a chain built
     * on it never errors; nothing runs until it is subscribed.
     */
    private fun loadDefaultPaymentMethod(paymentId: String) =
        fintechRepository.getDefaultPaymentMethod(paymentId)
            .doOnSuccess { response: CardStatusInfo -> cardResult.value = Success(response) }
            .doOnError { e -> cardResult.value = Error(e) }
            .ignoreElement()
            .onErrorComplete()

}

/**
 * A live data that recomputes [combiner] from the latest values of both sources whenever either
 * changes; a source that has not emitted yet passes null.
 */
private fun <A, B, R> LiveData<A>.combine(other: LiveData<B>, combiner: (A?, B?) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) { result.value = combiner(it, other.value) }
    // Inside this lambda, value is the receiver source's current value, paired with the new value
    // from other.
    result.addSource(other) { result.value = combiner(value, it) }
    return result
}
