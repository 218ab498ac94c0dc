/*
 * Loads awareness banners in one of two modes picked by a remote flag: a location-based carousel
 * of several banners, or a single banner fetched by page name whose fetch time is recorded.
 * Results reach observers as Result success or failure through LiveData. The last loaded values
 * stay in daldaRia and bannerList, where the color, tracking-text and emptiness helpers read them.
 * Each repository Single is subscribed inside viewModelScope and its disposable joins the shared
 * compositeDisposable. getCarouselIndex expects positions in a list built by
 * wrapBannersForCarousel.
 */
package daldaria

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import androidx.lifecycle.MutableLiveData
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.banner2.HeroBannerAnalytics
import app.home2.BannerCarousel
import app.home2.BannerCarousel.CarouselBanner
import app.home2.HomeBanner
import app.network.api.ApiException2 as ApiException
import app.network.api.Result2 as Result
import base.BaseViewModel
import app.flags.RemoteFlags as FwfHelper
import featureflags.HomeFlags
import kotlinx.coroutines.launch
import preferences.AppPreference
import java.util.Date

class DaldaRiaViewModel constructor(
    private val appPreference: AppPreference,
    private val daldaRiaRepository: DaldaRiaRepository,
    private val fwfHelper: FwfHelper,
    private val daldaRiaTracker: HeroBannerAnalytics,
    compositeDisposable: CompositeDisposable
) : BaseViewModel(compositeDisposable) {

    private val mutableDaldaRiaLiveData: MutableLiveData<Result<HomeBanner?>> = MutableLiveData()
    val daldaRiaLiveData: MutableLiveData<Result<HomeBanner?>>
        get() = mutableDaldaRiaLiveData

    private val mutableBannerListLiveData = MutableLiveData<Result<BannerCarousel?>>()
    val bannerListLiveData: LiveData<Result<BannerCarousel?>>
        get() = mutableBannerListLiveData

    /**
     * Last carousel subscription, kept so the next fetchDaldaRiaV3 can remove it before
     * subscribing again.
     */
    private var disposable: Disposable? = null
    /**
     * Both are set to null when their fetch starts, so helpers act as if nothing is loaded until
     * the response arrives.
     */
    var daldaRia: HomeBanner? = null
    var bannerList: BannerCarousel? = null
    var isBannerShown = false

    /**
     * A missing banner or a null or empty deeplink gives the no-link label.
     */
    private fun getLinkLabel(): String {
        return if (daldaRia?.banner?.deeplink.isNullOrEmpty()) {
            AwarenessLinkType.NO_LINK.value
        } else {
            AwarenessLinkType.LINK.value
        }
    }

    /**
     * Sent with both fetches, and also used as the preference key under which the single-banner
     * fetch time is stored.
     */
    private fun getPageName(): String {
        return fwfHelper.getVariation(fwfHelper.daldaRiaConfigAb, "home", "home").value
    }

    /**
     * Gives null when no carousel is loaded and an empty array for an empty list; Color.parseColor
     * throws on a backgroundColor it cannot parse.
     */
    fun getBannerColors(): IntArray? {
        val list = bannerList?.banners ?: return null
        return list.map { Color.parseColor(it.backgroundColor) }.toIntArray()
    }

    /**
     * In multi-configuration mode a null links description becomes an empty string, while the
     * titles may stay null.
     */
    fun getBannerTextPair(): Pair<String?, String> {
        return if (isMultiConfigurationEnabled()) {
            val titlesList = daldaRiaTracker.describeBannerTitles(bannerList)
            val linksList = daldaRiaTracker.describeBannerLinks(bannerList)
            Pair(titlesList, linksList.orEmpty())
        } else {
            Pair(daldaRia?.banner?.slug, getLinkLabel())
        }
    }

    // Surrounds the banners with a copy of the last one in front and the first one behind, so the carousel can loop.
    fun wrapBannersForCarousel(
        banners: List<CarouselBanner>,
    ): List<CarouselBanner> {
        // Example: [A, B, C] becomes [C, A, B, C, A], five items; one banner is left unwrapped.
        return when {
            banners.isEmpty() -> emptyList()
            banners.size == 1 -> listOf(banners[0])
            else -> mutableListOf(banners.last())
                .apply {
                    addAll(banners.toList())
                    add(banners.first())
                }
        }
    }

    fun isMultiConfigurationEnabled(): Boolean {
        val multiConfigurationConfig = fwfHelper.homeFwfProvider.getFlag(HomeFlags.MULTI_CONFIGURATION_AWARENESS_BANNER_AB)
        return multiConfigurationConfig.isEnabled(fwfHelper, "shop_list", "shop_list")
    }

    /**
     * Does nothing when allowDaldaRia is false; the multi-configuration flag is read again on
     * every call.
     */
    fun fetchBanners(lat: Double, long: Double) {
        if (canShowBanners()) {
            if (isMultiConfigurationEnabled()) {
                fetchDaldaRiaV3(lat, long)
            } else {
                fetchSingleBanner()
            }
        }
    }

    fun isCdpAbEnabled(): Boolean {
        val cdpAbFlag = fwfHelper.homeFwfProvider.getFlag(HomeFlags.AWARENESS_BANNER_CDP_AB)
        return cdpAbFlag.isEnabled(fwfHelper, "home", "home")
    }

    private fun fetchDaldaRiaV3(lat: Double, long: Double) {
        viewModelScope.launch {
            bannerList = null
            // Location 0,0 returns after bannerList was cleared, so nothing is posted and the
            // carousel reads as empty.
            if (!isValidLocation(lat, long)) return@launch
            // CompositeDisposable.remove also disposes, so a late reply to the earlier request is
            // dropped.
            disposable?.let { compositeDisposable.remove(it) }
            val single = daldaRiaRepository.fetchDaldaRiaV3(getPageName(), lat, long, isCdpAbEnabled())
            // The first lambda handles errors, mapping every error to the same generic failure;
            // the second handles success.
            val d = single.subscribeBy({
                mutableBannerListLiveData.postValue(Result.Failure(ApiException()))
            }, {
                bannerList = it
                mutableBannerListLiveData.postValue(Result.Success(it))
            })
            compositeDisposable.add(d)
            disposable = d
        }
    }

    private fun recordBannerTime(key: String, date: Date) {
        appPreference.getDatePreference(key).set(date)
    }

    fun getAutoScrollDelay(): Int =
        fwfHelper.homeFwfProvider.getIntFlag(HomeFlags.AWARENESS_BANNER_AUTOSCROLL_DELAY)

    /**
     * True both when nothing is loaded and when an empty list came back.
     */
    fun isBannerListEmpty(): Boolean {
        return bannerList == null || bannerList?.banners?.isEmpty() == true
    }

    /**
     * False when there is no language preference.
     */
    fun isCachedFlagSet() =
        appPreference.languagePreference?.isArabicLanguage() ?: false

    /**
     * A missing carousel counts as a zero rotation timer.
     */
    fun hasNonZeroScore(): Boolean =
        (bannerList?.rotationTimer ?: 0f) != 0f

    fun canShowBanners() = fwfHelper.allowDaldaRia
    /**
     * Only the exact point 0,0 is rejected; one zero coordinate still passes.
     */
    fun isValidLocation(lat: Double, long: Double): Boolean = lat != 0.0 ||
            long != 0.0

    // Maps a position in the wrapped carousel list back to the index of the banner it shows.
    fun getCarouselIndex(
        position: Int,
        itemCount: Int,
    ): Int =
        when (position) {
            // Branches are tried in order. Example with itemCount 5: positions 1 and 4 give 0,
            // positions 0 and 3 give 2, and position 2 gives 1.
            1 -> 0
            itemCount - 1 -> 0
            0 -> itemCount - 3
            itemCount - 2 -> itemCount - 3
            else -> position - 1
        }

    fun fetchSingleBanner() {
        viewModelScope.launch {
            daldaRia = null
            // This subscription is not kept in disposable, so a second call does not cancel an
            // earlier one.
            val single = daldaRiaRepository.fetchDaldaRia(getPageName())
            compositeDisposable.add(single.subscribeBy({
                mutableDaldaRiaLiveData.postValue(Result.Failure(ApiException()))
            }, {
                // Recorded under the variation, the key DaldaRiaRepositoryImpl reads the cache time by.
                recordBannerTime(getPageName(), Date())
                // The save runs in its own coroutine, so daldaRia and the LiveData are set without
                // waiting for it.
                viewModelScope.launch {
                    daldaRiaRepository.saveDaldaRia(it)
                }
                daldaRia = it
                mutableDaldaRiaLiveData.postValue(Result.Success(it))
            }))
        }
    }
}
