/*
 * Loads the subscription status as a PromoCode from the repository and publishes it as a Result
 * through LiveData. The states are Empty while loading, Success with the code, or Error with a
 * message. Subscriptions are held until the ViewModel is cleared.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.subscription.repo.SubscriptionRepository
import errors.getErrorMessage
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import subscription.model.PromoCode
import subscription.model.Result

class DataViewModel(private val dataRepository: SubscriptionRepository) : ViewModel() {

    /**
     * onCleared reads this property, so the composite is created there even if loadData never ran.
     */
    private val disposables: CompositeDisposable by lazy(DisposableInitializer)

    private val _resultLiveData = MutableLiveData<Result<PromoCode>>()
    val resultLiveData: LiveData<Result<PromoCode>> get() = _resultLiveData

    fun loadData() {

        // Each call adds a new subscription, and earlier ones stay in the composite until
        // onCleared. The callbacks use LiveData.setValue, which needs the main thread, so the
        // stream must emit there.
        disposables.add(dataRepository.getSubscriptionStatus()
            .doOnSubscribe(::acceptLoading)
            .subscribe(::acceptResult, ::acceptError))
    }

    /**
     * Runs on subscribe, before any item arrives, so observers see Empty as the loading state.
     */
    private fun acceptLoading(disposable: Disposable) {
        _resultLiveData.value = Result.Empty
    }

    private fun acceptResult(promoCode: PromoCode) {
        _resultLiveData.value = Result.Success(promoCode)
    }

    private fun acceptError(throwable: Throwable) {
        // Observers get only the text from getErrorMessage, not the throwable.
        _resultLiveData.value = Result.Error(getErrorMessage(throwable))
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    private object DisposableInitializer : () -> CompositeDisposable {
        override fun invoke(): CompositeDisposable {
            return CompositeDisposable()
        }
    }

}
