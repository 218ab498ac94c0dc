/*
 * Loads referral data from the repository into shareResult, as Success with the data or Error with
 * the throwable. It also passes click, share and screen-load events straight to the tracker. The
 * load subscription is kept in a disposable set that onCleared clears, so a result that arrives
 * later is not posted.
 */
package referral.vm

import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.result.Result2
import referral.ReferralRepository
import referral2.ReferralEvents
import referral3.ReferralData

class ShareViewModel(
        private val trackerRepository: ReferralEvents,
        private val referralDataRepository: ReferralRepository
) : ViewModel() {
    private val disposables by lazy { CompositeDisposable() }

    private val _shareResult = MutableLiveData<Result2<ReferralData>>()
    val shareResult: LiveData<Result2<ReferralData>>
        get() = _shareResult

    fun loadReferralCode() {
        disposables.add(
                referralDataRepository.getReferral()
                        .subscribe({ data -> _shareResult.value = Result2.Success(data) },
                                { error -> _shareResult.value = Result2.Error(error) })
        )
    }

    fun trackReferral(referralCode: String) {
        trackerRepository.onReferralCodeClicked(referralCode)
    }

    /**
     * referralCode defaults to null, so a share can be tracked without a code.
     */
    fun shareReferral(shareMessage: String, referralCode: String? = null) {
        trackerRepository.onReferralCodeShared(shareMessage, referralCode)
    }

    /**
     * Reports onShareScreenLoaded to the tracker; no separate copy event is sent.
     */
    fun trackCopy() {
        trackerRepository.onShareScreenLoaded()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
