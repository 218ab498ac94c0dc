package app.subscription.injection

import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.subscription.repo.SubscriptionRepository
import com.velrerex.vendor.GeographicLocation
import errors.toErrorMessage
import subscription.model.Result
import subscription.model.SubscriptionConfig
import subscription.model.VendorMov
import subscription.model.VendorMovRequest

/**
 * Loads a vendor's MOV through SubscriptionRepository and publishes it as Result values on state.
 * The tooltip flag comes from SubscriptionConfig. Every subscription is collected in disposables,
 * and onCleared disposes them.
 */
internal class SubscriptionViewModel(private val dataRepository: SubscriptionRepository, private val fwfHelper: SubscriptionConfig)
    : ViewModel() {

    /**
     * Receives Result.Empty, then Success with the VendorMov or Error with the message from
     * toErrorMessage.
     */
    private val mutableState = MutableLiveData<Result<VendorMov>>()
    /**
     * Created on first use. Every subscription from loadFwfStatus is added here.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    val state: LiveData<Result<VendorMov>>
        get() = mutableState

    fun loadFwfStatus(vendorId: Int, location: GeographicLocation) {
        // postValue lets the callbacks run on any thread, with LiveData delivering on the main
        // thread. Empty is posted when the subscription starts, before any result.
        val disposable = dataRepository.getVendorMov(VendorMovRequest(location, vendorId))
                .doOnSubscribe { mutableState.postValue(Result.Empty) }
                .subscribe({
                    mutableState.postValue(Result.Success(it))
                }, {
                    mutableState.postValue(Result.Error(it.toErrorMessage()))
                })

        // Each call adds another subscription. Earlier ones keep running until they finish or
        // onCleared runs.
        disposables.add(disposable)
    }

    fun isFwfEnabled(): Boolean = fwfHelper.isMovTooltipEnabled()

    override fun onCleared() {
        // Disposing here stops pending requests from posting to state after the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }
}
