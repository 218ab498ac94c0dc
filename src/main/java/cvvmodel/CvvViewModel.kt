/*
 * Checks a CVV on the device and, when it passes, sends it through PaymentService to the url this
 * instance was created with, publishing the outcome on state. The two assisted values come from
 * the screen through ViewModelFactory.create, while paymentService comes from the graph. Each
 * request stays in disposables until it finishes or onCleared drops it.
 */
package cvvmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util3.Resource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import payment2.PaymentService

/**
 * Sends the card's CVV to the url the payment status gave for it. state goes Loading, then
 * Success or Error; an error without a message carries invalidCvvMessage instead.
 */
class CvvViewModel @AssistedInject constructor(
    @Assisted private val cvvUrl: String,
    @Assisted private val invalidCvvMessage: String,
    private val paymentService: PaymentService,
) : ViewModel() {

    @AssistedFactory
    interface ViewModelFactory {
        fun create(cvvUrl: String, invalidCvvMessage: String): CvvViewModel
    }

    private val disposables = CompositeDisposable()
    private val mutableState = MutableLiveData<Resource<Unit>>()
    val state: LiveData<Resource<Unit>> = mutableState

    /**
     * Call on the main thread, because both branches write state with setValue. For example, "12a"
     * fails the digit check and "1234" fails the length check. Either way state becomes Error with
     * invalidCvvMessage, and no request is made.
     */
    fun submitCvv(cvv: String, paymentId: String) {
        if (cvv.length != CVV_LENGTH || !cvv.all(Char::isDigit) || paymentId.isBlank()) {
            mutableState.value = Resource.Error(IllegalArgumentException(invalidCvvMessage))
            return
        }
        // Loading is set on the calling thread as soon as subscribe runs, before the request moves
        // to the io scheduler. Results come back on the main thread.
        disposables.add(
            paymentService.sendCvv(cvv, cvvUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mutableState.value = Resource.Loading() }
                .subscribe(
                    { mutableState.value = Resource.Success(Unit) },
                    { error ->
                        val reported = if (error.message.isNullOrBlank()) {
                            IllegalStateException(invalidCvvMessage, error)
                        } else {
                            error
                        }
                        mutableState.value = Resource.Error(reported)
                    }
                )
        )
    }

    /**
     * Disposing pending requests stops their callbacks from writing state after the ViewModel is
     * gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private companion object {
        const val CVV_LENGTH = 3
    }
}
