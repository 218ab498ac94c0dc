/*
 * Sends a card CVV for a payment through the injected service and publishes progress as a Resource
 * stream: Loading on subscribe, then Success or the service's error. The Rx subscription goes into
 * the base class's disposables. The Factory builds instances from a payment id and an error
 * message.
 */
package app.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.util3.Resource
import payment2.PaymentService

class PaymentViewModel(
    private val paymentId: String,
    private val cvvValidationError: String,
    private val fintechRepository: PaymentService
) : BaseViewModel() {

    private val mutableState = MutableLiveData<Resource<Unit>>()
    val state: LiveData<Resource<Unit>> = mutableState

    fun submitCvv(cvv: String, url: String) {
        runCatching {
            cvv
        }.onFailure {
            // The posted error uses cvvValidationError as its message.
            mutableState.postValue(Resource.Error(Throwable(cvvValidationError)))
        }.onSuccess {
            disposables.add(
                fintechRepository
                    .sendCvv(it, url)
                    .doOnSubscribe {
                        mutableState.postValue(Resource.Loading())
                    }
                    .subscribe({
                        mutableState.postValue(Resource.Success(Unit))
                    }, {
                        mutableState.postValue(Resource.Error(it))
                    })
            )
        }
    }

    interface Factory {
        fun create(paymentId: String, cvvValidationError: String): PaymentViewModel
    }
}
