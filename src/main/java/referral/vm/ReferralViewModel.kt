/*
 * Keeps the referral-code screen's state as LiveData: code validity, a loading flag, the result of
 * applying a code, whether deletion worked, and an error message. Each repository call sets
 * loading to true when subscribed and back to false when it ends. Every subscription goes into one
 * disposable set, which onCleared clears. Codes have spaces and newlines stripped before they are
 * checked or sent, and applied or failed outcomes are reported to the analytics tracker.
 */
package referral.vm

import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velrerex.referral.net.ApiErrorException
import common.result.Result2
import referral.ReferralRepository
import referral.analytics.ReferralAnalytics
import java.net.UnknownHostException

class ReferralViewModel(
    private val referralDataRepository: ReferralRepository,
    private val trackerRepository: ReferralAnalytics
) : ViewModel() {
    /**
     * Lazy, so the set is only built when the first subscription is added; clear disposes the held
     * subscriptions but leaves the set usable.
     */
    private val disposables by lazy { CompositeDisposable() }

    private val _codeValid = MutableLiveData<Boolean>()
    val codeValid: LiveData<Boolean>
        get() = _codeValid

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    private val _referralResult = MutableLiveData<Result2<String>>()
    val referralResult: LiveData<Result2<String>>
        get() = _referralResult

    private val _deleted = MutableLiveData<Boolean>()
    val deleted: LiveData<Boolean>
        get() = _deleted

    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?>
        get() = _errorMessage

    /**
     * On success deleted becomes true, and on any error it becomes false. Loading is set to false
     * on both the success and error paths.
     */
    fun removeReferral() {
        disposables.add(
                referralDataRepository.deleteReferral()
                        .doOnSubscribe { _loading.value = true }
                        .doOnTerminate { _loading.value = false }
                        .subscribe({ _deleted.value = true }, { _deleted.value = false })
        )
    }

    fun validateCode(referralCode: String) {
        val code = normalizeCode(referralCode)
        // Length is counted after normalizing, so "ab c1\n23" becomes "abc123" (6 characters) and
        // is valid, while any code of five or fewer characters is invalid.
        _codeValid.value = code.length > 5
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun applyReferralCode(code: String) {
        disposables.add(
                referralDataRepository.updateReferral(normalizeCode(code))
                        .doOnSubscribe { _loading.value = true }
                        .doOnEvent { _, _ -> _loading.value = false }
                        .subscribe({
                            _referralResult.value = Result2.Success(it)
                            trackerRepository.onReferralApplied()
                        }, {
                            // An unknown-host failure only updates errorMessage and leaves
                            // referralResult unchanged; every other failure posts a Result2.Error
                            // instead.
                            val error = if (it is UnknownHostException) {
                                _errorMessage.value = it.message
                                it.message ?: ""
                            } else {
                                // Only ApiErrorException supplies a server message; for any other
                                // error it stays null, and the tracked text falls back to the
                                // throwable's message, then to an empty string.
                                val errorMessage = if (it is ApiErrorException) {
                                    it.errorMessage ?: ""
                                } else {
                                    null
                                }
                                _referralResult.value = Result2.Error(it, errorMessage)
                                errorMessage ?: it.message ?: ""
                            }
                            // Called once per failed apply, with whichever text was picked above.
                            trackerRepository.onErrorShown(error)
                        })
        )
    }

    fun clearTracker() {
        trackerRepository.onScreenLoaded()
    }

    /**
     * Only spaces and line feeds are removed; tabs and carriage returns remain and count toward
     * the length check.
     */
    private fun normalizeCode(referralCode: String): String =
            referralCode.replace(" ", "").replace("\n", "")
}
