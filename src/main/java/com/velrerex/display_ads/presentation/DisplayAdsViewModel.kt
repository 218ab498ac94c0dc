/*
 * Loads display ad banners for the current params and exposes them as UI state, along with
 * one-shot navigation events when a banner is clicked. updateParams stores the new params, posts
 * Loading and takes a fresh SDK instance. It then calls loadAds, which fetches creatives, turns
 * them into banners and posts Success or Failure. handleBanner routes a clicked banner's
 * redirection to one of four event streams, then records the click. Coroutines launched by loadAds
 * carry a handler that turns an uncaught exception into Failure.
 */
package com.velrerex.display_ads.presentation

import app.tracking.TrackingEventAlias
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltedex.adtechsdk.GarvevoSDK
import com.taltedex.adtechsdk.domain.model.Creative
import com.taltedex.adtechsdk.presentation.AdViewabilityTracker
import garvevo.display.AdType
import garvevo.display.DisplayAdBanner
import garvevo.display.Redirection
import garvevo.display.ScreenName
import com.velrerex.display_ads.config.GetCarouselSpeedUseCase
import com.velrerex.display_ads.config.IsCarouselAutoScrollingEnabledUseCase
import com.velrerex.display_ads.config.IsInternalWebViewEnabledUseCase
import app.displayads2.DisplayAdsUiModel
import garvevo.displayads.DisplayAdClickTracker
import garvevo.displayads.DisplayAdsLoadedTracker
import garvevo.display2.AdDisplayBannerProviderUseCase
import garvevo.display2.GarvevoSdkProvider
import garvevo.display2.CreativesFetcher
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import app.util3.EventLiveData
import app.prefs.LanguagePreference
import app.vendor.ui.VendorUiData

class DisplayAdsViewModel internal constructor(
    private val garvevoSdkInitUseCase: GarvevoSdkProvider,
    private val displayBannerProviderUseCase: AdDisplayBannerProviderUseCase,
    private val languagePreferenceInterface: LanguagePreference,
    private val isCarouselAutoScrollingEnabledUseCase: IsCarouselAutoScrollingEnabledUseCase,
    private val getCarouselSpeedUseCase: GetCarouselSpeedUseCase,
    private val isInternalWebViewEnabledUseCase: IsInternalWebViewEnabledUseCase,
    private val loadAdCreativesUseCase: CreativesFetcher,
    private val adsLoadedTracker: DisplayAdsLoadedTracker,
    private val displayAdClickedTracker: DisplayAdClickTracker,
) : ViewModel() {

    /**
     * States posted to uiState. Success carries the built banners and the screen's name.
     */
    sealed interface UiState {
        object Loading : UiState

        data class Success(
            val banners: List<DisplayAdBanner>,
            val screen: String,
        ) : UiState

        data class Failure(val error: Throwable) : UiState
    }

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading
    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState
    private val _webUrl = EventLiveData<String>()
    val webUrl: LiveData<String> = _webUrl
    private val _internalWebUrl = EventLiveData<String>()
    val internalWebUrl: LiveData<String> = _internalWebUrl
    private val _webViewEvents = EventLiveData<VendorUiData>()
    val webViewEvents: LiveData<VendorUiData> = _webViewEvents
    private val _nativeEvents = EventLiveData<VendorUiData>()
    val nativeEvents: LiveData<VendorUiData> = _nativeEvents

    /**
     * Wraps to the start for carousel paging: with totalItems 3, item 1 gives 2 and item 2 gives
     * 0.
     */
    fun nextIndex(
        currentItem: Int,
        totalItems: Int,
    ): Int = if (currentItem == totalItems - 1) 0 else currentItem + 1

    fun updateParams(params: DisplayAdsUiModel?) {
        if (params == null) return
        // Params equal to the stored ones change nothing, so repeated calls with the same model
        // don't refetch.
        if (currentParams != params) {
            currentParams = params
            _isLoading.value = true
            _uiState.value = UiState.Loading
            // A new SDK instance is taken for every param change, before loading, because loadAds
            // reads garvevoSdk.
            garvevoSdk = garvevoSdkInitUseCase.invoke()
            currentParams?.let { loadAds(it.adTypes, it.count, it.screen) }
        }
    }

    /**
     * The click is tracked even when the banner has no redirection, since trackAdClick runs after
     * the let block.
     */
    fun handleBanner(displayAdBanner: DisplayAdBanner) {
        displayAdBanner.redirection?.let { redirection ->
            when (redirection) {
                is Redirection.RegularLink -> {
                    // The internal web view flag is read at click time, so a change takes effect
                    // on the next click.
                    if (isInternalWebViewEnabledUseCase()) {
                        _internalWebUrl.value = redirection.redirectLink
                    } else {
                        _webUrl.value = redirection.redirectLink
                    }
                }

                is Redirection.RestaurantDeepLink -> {
                    _webViewEvents.value = redirection.vendor
                }

                is Redirection.QcDeepLink -> {
                    _nativeEvents.value = redirection.vendor
                }
            }
        }
        trackAdClick(displayAdBanner.creative)
    }

    fun trackAdClick(creative: Creative) {
        // The local tracker records the click synchronously. The SDK event is sent from a
        // coroutine and is skipped if no SDK has been taken yet.
        displayAdClickedTracker.track(creative, screenName)
        viewModelScope.launch {
            garvevoSdk?.trackEvent(creative, TrackingEventAlias.CLICK)
        }
    }

    /**
     * Replaced on every accepted updateParams. Null until the first one, which makes loadAds post
     * a Failure.
     */
    private var garvevoSdk: GarvevoSDK? = null
    private var presenter: AdViewabilityTracker? = null
    /**
     * Last accepted params, reused by reloadAds and screenName.
     */
    private var currentParams: DisplayAdsUiModel? = null

    /**
     * Read from the use case on every access, not cached.
     */
    val carouselSpeed: Long get() = getCarouselSpeedUseCase.invoke()

    private fun loadAds(
        creatives: List<AdType>,
        count: Int,
        screen: ScreenName,
    ) {
        garvevoSdk?.let { sdk ->
            (viewModelScope + exceptionHandler).launch {
                val result =
                    loadAdCreativesUseCase.fetchCreatives(
                        sdk,
                        creatives,
                        count,
                        screen,
                    )
                result.onSuccess {
                    // An empty creatives list is reported as a Failure rather than an empty
                    // Success.
                    if (it.isEmpty()) {
                        _uiState.value = UiState.Failure(Throwable("Creatives list is empty"))
                    } else {
                        (viewModelScope + exceptionHandler).launch {
                            adsLoadedTracker.track(it)
                            _uiState.value =
                                UiState.Success(
                                    displayBannerProviderUseCase.loadBanners(sdk, it),
                                    screen.name,
                                )
                        }
                    }
                }
                result.onFailure {
                    // The failure value wraps its cause, and that throwable is what the UI
                    // receives.
                    _uiState.value = UiState.Failure(it.throwable)
                }
            }
        } ?: run {
            _uiState.value = UiState.Failure(Throwable("Garvevo SDK is not initialized"))
        }
    }

    fun releasePresenter() {
        // After the first call, presenter is null, so later calls do nothing.
        presenter?.endSession()
        presenter = null
    }

    /**
     * True only when the language preference reports Arabic.
     */
    val hasLanguagePreference: Boolean get() = languagePreferenceInterface.isArabic()

    private val exceptionHandler = CoroutineExceptionHandler(this)

    /**
     * Reuses the current SDK and params without posting Loading first. It does nothing before the
     * first updateParams.
     */
    fun reloadAds() {
        currentParams?.let { loadAds(it.adTypes, it.count, it.screen) }
    }

    /**
     * Evaluated on each access, so it follows the current config.
     */
    val isCarouselAutoScrolling get() = isCarouselAutoScrollingEnabledUseCase.invoke()

    /**
     * Catches exceptions that escape coroutines launched with it and shows them as a Failure
     * state. Writing value directly relies on these coroutines running on viewModelScope's main
     * dispatcher.
     */
    private class CoroutineExceptionHandler(
        private val viewModel: DisplayAdsViewModel,
    ) : kotlinx.coroutines.CoroutineExceptionHandler,
        AbstractCoroutineContextElement(kotlinx.coroutines.CoroutineExceptionHandler) {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            viewModel._uiState.value = UiState.Failure(exception)
        }
    }

    /**
     * Built from the shop click origin key of the current params. Falls back when there are no
     * params or no origin.
     */
    val screenName: String get() = currentParams?.shopClickOrigin?.key ?: ""
}
