/*
 * Turns joker offer state changes into LiveData for the home banner: visibility, loading, the
 * current offer and its style. The parent view model calls handleStateChange, which updates the
 * visibility, loading and offer holders and sends the shown event. It also refreshes the offer on
 * expiry, but only after startBanner has set the refresh flag. bannerVisible combines these
 * holders with the override visibility set by the parent and an experiment check that is taken
 * once, at construction.
 */
package app.joker.banner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import app.flags.RemoteFlags
import app.joker.entry.JokerEntryPoint
import app.joker2.JokerOfferInfo
import app.joker2.JokerOfferManager
import app.joker2.JokerOfferState
import app.elberex.JokerOfferViewModel
import app.util3.combine3Sources
import com.velrerex.joker.R
import joker2.JokerAnalytics

class JokerBannerViewModel(
    jokerOfferManager: JokerOfferManager,
    jokerAnalyticsFactory: JokerAnalytics.Factory,
    fwfHelper: RemoteFlags
) : JokerOfferViewModel(jokerOfferManager) {
    private val jokerAnalytics = jokerAnalyticsFactory.create(JokerEntryPoint.HOME_BANNER)
    /**
     * Read once at construction, so a later flag change does not affect this instance.
     */
    private val variantActive = JokerBannerFlags.isInExperiment(fwfHelper)
    private val visibilityState = MutableLiveData(false)
    private val overrideVisibilityState = MutableLiveData(false)
    private val loadingState = MutableLiveData(false)
    /**
     * Stays false until startBanner runs, so an expiry before then triggers no refresh;
     * clearRefreshPending turns it off again.
     */
    private var refreshPending = false

    private val bannerStateHolder = MutableLiveData(
        JokerBannerState(
            R.color.yellow16
        )
    )

    private val offerHolder = MutableLiveData<JokerOfferInfo?>(null)
    val loading: LiveData<Boolean> = loadingState
    val bannerState: LiveData<JokerBannerState> = bannerStateHolder

    // The banner visibility is based on the state of the offer.
    // This makes banner only being visible when joker is loaded or loading, variant for banner is active,
    // and override visibility is true.
    val bannerVisible: LiveData<Boolean> =
        combine3Sources(visibilityState, overrideVisibilityState, loading) { isVisible, isOverrideVisible, isLoading ->
            !(!isVisible!! && !isLoading!!) && isOverrideVisible!! && variantActive
        }.distinctUntilChanged()
    val offer: LiveData<JokerOfferInfo?> = offerHolder

    override fun handleStateChange(newState: JokerOfferState) {
        // A Loading state leaves visibility unchanged, so a banner that is already shown stays
        // visible while it reloads; bannerVisible also counts loading as visible.
        if (newState != JokerOfferState.Loading) {
            // Set synchronously, like the setValue calls below, so this update lands before them.
            visibilityState.value = newState is JokerOfferState.Available
        }
        this.loadingState.value = newState == JokerOfferState.Loading
        this.offerHolder.value = (newState as? JokerOfferState.Available)?.offerInfo
        // The shown event is sent for each Available state, but only while the experiment is
        // active.
        if (newState is JokerOfferState.Available && variantActive) {
            jokerAnalytics.sendJokerShown()
        }
        if (newState == JokerOfferState.Expired && refreshPending) {
            refreshOffer()
        }
    }

    fun startBanner() {
        refreshPending = true
        bannerStateHolder.value = jokerOfferManager.bannerStyle
    }

    fun trackClick() {
        jokerAnalytics.sendJokerClicked()
    }

    fun clearRefreshPending() {
        refreshPending = false
    }

    fun setOverrideVisibility(parentVisible: Boolean) {
        overrideVisibilityState.value = parentVisible
    }

    fun refreshOffer() {
        jokerOfferManager.refresh()
    }

    init {
        notifyCurrentState()
    }
}
