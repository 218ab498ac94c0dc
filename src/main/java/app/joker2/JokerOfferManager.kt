/*
 * Fetches a time-limited offer for the user's location, tracks it as a JokerOfferState and counts
 * down to its expiry. refresh() checks login, a remote flag and the location, loads the offer on
 * the IO dispatcher, starts a ticker that posts remaining seconds to remainingTime, and passes the
 * resulting state to the registered listeners. When the ticker reaches zero the state becomes
 * Expired. loadVendors() takes the offer id from the current state, so it only returns vendors
 * while the state is Available.
 */
package app.joker2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import auth.AuthPreferences
import kotlinx.coroutines.rx3.await
import app.factory4.NetworkComponentProvider
import app.factory4.getJokerApi
import app.flags.RemoteFlags
import app.joker.JokerFeatureFlag
import app.joker.banner.JokerBannerState
import app.joker.ui.OfferVariant
import com.velrerex.joker.R
import com.velrerex.joker.menu.TextProviderFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.Duration
import java.time.OffsetDateTime
import java.time.temporal.Temporal
import java.util.concurrent.CopyOnWriteArraySet

class JokerOfferManager(
    private val authPref: AuthPreferences,
    private val fwfHelper: RemoteFlags,
    private val networkComponentProvider: NetworkComponentProvider,
    private val jokerCoordinates: AddressLocationHelper,
    private val textProviderFactory: TextProviderFactory,
    private val jokerFwfHelper: JokerFeatureFlag,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Starts as Failed until the first refresh; it changes only through setState, so listeners are
     * told of each change.
     */
    var state: JokerOfferState = JokerOfferState.Failed
        private set

    interface Listener {
        fun onStateChanged(state: JokerOfferState)
    }

    /**
     * A copy-on-write set lets listeners add or remove themselves during a notification without
     * breaking the loop in setState; adding the same listener twice has no effect.
     */
    private val listeners = CopyOnWriteArraySet<Listener>()
    private val scope = CoroutineScope(mainDispatcher)

    /**
     * Holds the remaining seconds; postValue lets the ticker and resetTimer update it from any
     * thread.
     */
    private val mutableCurrentTimer: MutableLiveData<Long> = MutableLiveData(0)
    private var timerJob: Job? = null
    private var refreshJob: Job? = null

    val remainingTime: LiveData<Duration> = mutableCurrentTimer.map {
        toDuration(it)
    }

    var cachedOfferInfo: JokerOfferInfo? = null
        private set

    private fun resetTimer() {
        timerJob?.cancel()
        mutableCurrentTimer.postValue(0)
    }

    val bannerStyle: JokerBannerState
        get() = JokerBannerState(R.color.white, R.drawable.banner_border)

    private fun toDuration(seconds: Long): Duration = Duration.ofSeconds(seconds)

    fun refresh() {
        // A fetch that is already running is not restarted.
        if (state == JokerOfferState.Loading) return
        if (!isEligible() || !jokerCoordinates.hasValidLocation()) {
            resetTimer()

            setState(JokerOfferState.Unavailable)

            return
        }
        setState(JokerOfferState.Loading)

        resetTimer()

        refreshJob?.cancel()
        refreshJob = scope.launch(mainDispatcher) {

            val newStat = withContext(ioDispatcher) {
                val offerInfo = try {
                    getJokerInfo()
                } catch (e: Exception) {
                    // A network or parsing failure leaves the block early with Failed and starts
                    // no timer.
                    return@withContext JokerOfferState.Failed
                }
                try {
                    if (offerInfo == null) {
                        JokerOfferState.Unavailable
                    } else {
                        // launchIn uses scope, so the ticks run on the main dispatcher even though
                        // the timer is started from the IO context.
                        startTimer(offerInfo.expirationTime)
                        cachedOfferInfo = offerInfo

                        JokerOfferState.Available(offerInfo, textProviderFactory.getTextProvider(offerInfo.tiers))
                    }
                } catch (e: Exception) {
                    JokerOfferState.Failed
                }
            }
            // If the job was cancelled during the fetch, its result is dropped so it cannot
            // overwrite a newer state.
            if (isActive) {
                setState(newStat)
            }
            refreshJob = null
        }
    }

    fun dismiss() {
        setState(JokerOfferState.Dismissed)
    }

    private suspend fun getJokerInfo(): JokerOfferInfo? {
        val (lat, lng) = jokerCoordinates.getLatLngOrDefault()
        // A location of (0.0, 0.0) counts as no location, which leads to Unavailable.
        if (lat == 0.0 && lng == 0.0) return null

        val offer = networkComponentProvider.getJokerApi()
            .fetchOffer(lat, lng, jokerVersion = if (jokerFwfHelper.isJokerV2Enabled()) OfferVariant.V2.key() else OfferVariant.V1.key())
            .await()
        val currentTime = OffsetDateTime.now()
        // An offer that has already expired by the time it arrives also becomes null, which leads
        // to Unavailable.
        return offer.info?.takeIf { currentTime.isBefore(it.expirationTime) }
    }

    private fun isEligible(): Boolean {
        return authPref.isLoggedIn() && fwfHelper.allowCoreNetworkingEnabled
    }

    private fun startTimer(expirationTime: Temporal) {
        timerJob = tickerFlowUntil(expirationTime)
            .onEach { value ->
                mutableCurrentTimer.postValue(value)
                // The final 0 emitted by the ticker marks expiry.
                if (value == 0L) {
                    setState(JokerOfferState.Expired)
                }
            }
            .launchIn(scope)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    private fun setState(value: JokerOfferState) {
        state = value
        listeners.forEach { it.onStateChanged(value) }
    }

    private fun tickerFlowUntil(expirationTime: Temporal): Flow<Long> = flow {
        while (true) {
            // Example: with 5.3 s left it emits 6 and sleeps 300 ms. With about 4.999 s left it
            // emits 5 and sleeps about 999 ms. The last loop, with under a second left, emits 1,
            // sleeps the fraction, then breaks and emits 0.
            val duration = Duration.between(OffsetDateTime.now(), expirationTime)
            val threshold = 1L
            val seconds = duration.seconds
            // We add one second to the timer
            emit(seconds + threshold)
            // Sleeping only the part below one second lines up later ticks with whole seconds of
            // the remaining time; a past expiry gives a negative value, so there is no wait.
            val millis = duration.toMillis() % 1000
            delay(millis)
            if (seconds < threshold) {
                break
            }
        }
        emit(0)
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    suspend fun loadVendors() =
        withContext(ioDispatcher) {
            val (lat, lng) = jokerCoordinates.getLatLngOrDefault()
            try {
                // asAvailable throws when the state is not Available, and that is caught below.
                val jokerId = state.asAvailable().offerInfo.id.toInt()
                networkComponentProvider.getJokerApi()
                    .fetchVendors(jokerId, lat, lng, jokerVersion = if (jokerFwfHelper.isJokerV2Enabled()) OfferVariant.V2.key() else OfferVariant.V1.key())
                    .await()
            } catch (e: Exception) {
                // Any failure, including a state that is not Available, gives an empty vendor
                // list.
                VendorsResult(emptyList(), null)
            }
        }

    companion object;

    /**
     * True when the remote flag hideDeliveryFeeFromJokerVl is off.
     */
    fun isFwfDisabled() = !fwfHelper.hideDeliveryFeeFromJokerVl
}
