/*
 * Holds the home campaign carousel's state and loads its campaigns. loadCampaigns fetches only
 * when the carousel flag allows it. It passes the rewards setting to the repository, stores the
 * list and posts a Success or Failure into the LiveData that observers read. The loading and shown
 * states are plain fields that callers set and read; no fetch changes them. Preference checks go
 * to AppPreference and eligibility to HomeCampaignEligibility.
 */
package app.home.campaigns

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import android.os.Build
import app.base.BaseViewModel
import app.eligibility.HomeCampaignEligibility
import app.flags.RemoteFlags
import app.network.api.ApiException2
import app.network.api.Result2
import preferences.AppPreference
import app.ui.helpers.dpToPx
import com.velrerex.hs_core.model.ui_model.UICampaign
import featureflags.HomeFlags
import featureflags.isRewardsEnabled

class CampaignSegmentViewModel(
    private val homeCampaignSegmentRepository: CampaignSegmentRepository,
    private val fwfHelper: RemoteFlags,
    private val appPreference: AppPreference,
    compositeDisposable: CompositeDisposable
) : BaseViewModel(compositeDisposable) {
    private var isCampaignsShown = false
    private var isLoading = false
    private var campaigns: List<UICampaign> = emptyList()
    private val campaignsLiveData = MutableLiveData<Result2<List<UICampaign>>>()

    /**
     * True only when the carousel scrollbar A/B flag is on and the device runs API 23 (M) or
     * newer.
     */
    fun isCarouselScrollbarEnabled() = fwfHelper.abTestProvider.getFlag(HomeFlags.HOME_CAMPAIGN_CAROUSEL_SCROLLBAR_AB)
        .isEnabled(fwfHelper, "home", "home") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    fun getCarouselWidth(listSize: Int): Int {
        // Each item takes 84dp, with 12dp gaps between items and 32dp added once. For 3 items that
        // is 252+24+32 = 308dp in pixels, truncated to Int. A listSize of 0 still gives 20dp,
        // because the gap term becomes -12dp.
        return (84.dpToPx() * listSize + 12.dpToPx() * (listSize - 1) + 32.dpToPx()).toInt()
    }

    fun loadCampaigns(latitude: Double, longitude: Double) {
        // When the flag is off nothing is fetched, and the LiveData keeps whatever it held before.
        if (isFwfEnabled()) {
            compositeDisposable.add((homeCampaignSegmentRepository.fetchCampaigns(
                        latitude,
                        longitude,
                        fwfHelper.rewardsFwfProvider.isRewardsEnabled
                    )).subscribeBy({
                        // Every error becomes a bare ApiException2, so observers never see the
                        // original cause.
                        campaignsLiveData.postValue(Result2.Failure(ApiException2()))
                    },
                    {
                        // The list is stored before posting, so getCampaigns returns the same list
                        // observers receive. postValue can be called from the subscriber's thread
                        // and is delivered later on the main thread.
                        setCampaigns(it)
                        campaignsLiveData.postValue(Result2.Success(getCampaigns()))
                    }
                )
            )
        }
    }

    fun isFwfEnabled(): Boolean = fwfHelper.allowHomeCampaignCarousel

    fun isAppPreferenceEnabled(): Boolean = appPreference.appPreferenceFlag().isEnabled()

    fun resetAppPreferenceFlag() {
        appPreference.appPreferenceFlag().reset()
    }

    fun isLoading(): Boolean = isLoading

    fun getCampaignsLiveData(): MutableLiveData<Result2<List<UICampaign>>> = campaignsLiveData

    fun isCampaignsShown(): Boolean = isCampaignsShown

    fun getCampaigns(): List<UICampaign> = campaigns

    fun isCampaignPreferenceEnabled(): Boolean = appPreference.campaignPreferenceFlag().isEnabled()

    fun isFwfEligible(): Boolean = HomeCampaignEligibility.isEligible(fwfHelper)

    fun setLoading(loading: Boolean) {
        this@CampaignSegmentViewModel.isLoading = loading
    }

    fun setCampaignsShown(campaignsShown: Boolean) {
        this@CampaignSegmentViewModel.isCampaignsShown = campaignsShown
    }

    fun setCampaigns(value: List<UICampaign>) {
        this@CampaignSegmentViewModel.campaigns = value
    }
}
