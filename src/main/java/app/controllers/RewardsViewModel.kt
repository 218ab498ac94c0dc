/*
 * Drives the rewards points display and the vendor rewards navigation. fetchRewards gets an
 * initialized flag helper, checks the sub-feature flag and login state, then polls the repository
 * every 30 seconds and posts each result to pointsLiveData. Points are hidden when the feature is
 * hidden, the user is logged out or the stream fails. loadVendorRewards turns a vendor at the
 * selected location into a one-shot RewardsOrigin event. fwfHelper and fwfVariationsLiveData are
 * lateinit, so both must be assigned before ensureVariations is called.
 */
package app.controllers

import androidx.lifecycle.MutableLiveData
import address.SelectedAddressComponent
import auth.AuthPreferences
import app.base.BaseViewModel
import app.flags.FwfFlagsManager
import app.flags.RemoteFlags
import app.flags.VariationLiveData
import livedata.asLiveData
import logging.HsLogger
import app.rewards.repo.RewardsRepository
import app.rewards.ui.RewardsAnalytics
import app.rewards.ui.TooltipPreferences
import app.util3.Event
import app.util3.Resource
import app.util3.SchedulerTransformers
import com.velrerex.vendor.StoreType
import com.velrerex.vendor.Vendor2
import featureflags.RewardsFlag
import featureflags.isSubFeatureHidden
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

class RewardsViewModel(
    private val fwfManager: FwfFlagsManager,
    private val authenticationPreferences: AuthPreferences,
    private val rewardsRepository: RewardsRepository,
    private val rewardsTracker : RewardsAnalytics,
    private val rewardsPref: TooltipPreferences,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val rxSubscriptionTransformer: SchedulerTransformers,
    private val hsLogger: HsLogger
): BaseViewModel() {

    /**
     * Holds only the latest polling subscription, so disposing it stops the interval without
     * touching the vendor lookup in compositeDisposable.
     */
    private var rewardsDisposable: Disposable? = null

    lateinit var fwfHelper: RemoteFlags
    lateinit var fwfVariationsLiveData: VariationLiveData<RewardsFlag>

    private val originEvents = MutableLiveData<Event<RewardsOrigin>>()
    val originEventsLiveData = originEvents.asLiveData()

    private val pointsState = MutableLiveData<Resource<UserRewardPointsUiModel>>()
    val pointsLiveData = pointsState.asLiveData()

    private val welcomeEvents = MutableLiveData<Event<Unit>>()
    val welcomeEventsLiveData = welcomeEvents.asLiveData()

    fun ensureVariations() : VariationLiveData<RewardsFlag> {
        // Flags are filled only while null: the first call reads the AB variant's isEnabled and
        // the REWARDS boolean, and later calls return the same LiveData unchanged.
        if (fwfVariationsLiveData.flags == null) {
            val variants = listOf(
                RewardsFlag.REWARDS_AB to fwfHelper.rewardsFwfProvider.getVariantFlag(RewardsFlag.REWARDS_AB).isEnabled,
                RewardsFlag.REWARDS to fwfHelper.rewardsFwfProvider.getBooleanFlag(RewardsFlag.REWARDS)
            )
            fwfVariationsLiveData.flags = variants
        }
        return fwfVariationsLiveData
    }

    fun loadVendorRewards(vendorId: String) {
        // Without a selected location nothing is requested and no origin event is emitted.
        val location = selectedAddressComponent.location ?: return
        val vendorRewardsOriginSingle = rewardsRepository.getVendor(
            vendorId = vendorId,
            geographicLocation = location
        )
            .map { vendor ->
                if (vendor.type == StoreType.Restaurant) {
                    // Restaurant vendors map to the restaurant origin and every other store type
                    // to the standard one; both use the screen name rewards_home.
                    RewardsOrigin.RestaurantRewardsOrigin("rewards_home", vendor)
                } else {
                    RewardsOrigin.StandardRewardsOrigin("rewards_home", vendor)
                }
            }
            .compose(rxSubscriptionTransformer.singleTransformer())

        // A failed lookup is only logged and emits no event.
        compositeDisposable += vendorRewardsOriginSingle.subscribeBy(
            onSuccess = { rewardsOrigin ->
                originEvents.value = Event(rewardsOrigin)
            },
            onError = { error ->
                hsLogger.logError(error)
            }
        )
    }

    private fun markWelcomeShown() {
        // Sets the preference before posting, so the welcome event fires once across all fetches.
        if (!rewardsPref.isHomeTooltipShown()) {
            rewardsPref.setHomeTooltipShown(true)
            welcomeEvents.postValue(Event(Unit))
        }
    }

    private fun hidePoints() {
        // Hiding is posted as Success with visible false and total 0, not as an error state.
        pointsState.postValue(Resource.Success(UserRewardPointsUiModel(visible = false)))
    }

    private fun trackPointsValue(value: Int) {
        rewardsTracker.trackPointsShown(value)
    }

    fun trackPoints() {
        // Nothing is tracked unless the current value is Success, including before the first post.
        val value = pointsState.value as? Resource.Success

        value?.data?.let {
            rewardsTracker.trackPointsClicked(it.total)
        }
    }

    // Runs off the main thread (inside the polling interval), so state is posted
    private fun createRequest(firstPoll: Long): Completable {
        // firstPoll is the interval tick, so tick 0 tracks points shown once per fetch rather than
        // on every 30-second poll.
        return rewardsRepository.getUserRewardPoints()
            .map {
                UserRewardPointsUiModel(total=it.total, visible = true)
            }
            .onErrorReturn {
                // A failed poll still posts a visible model with total 0 and does not end the
                // interval.
                UserRewardPointsUiModel(visible = true)
            }.doOnSuccess {
                pointsState.postValue(Resource.Success(it))

                if (firstPoll == 0L) {
                    trackPointsValue(it.total)
                }
            }.ignoreElement()
    }

    fun fetchRewards() {
        // Disposing first keeps at most one interval alive; each new fetch restarts at tick 0,
        // which tracks points shown again.
        rewardsDisposable?.dispose()

        val request = fwfManager.getInitializedHelper().flatMapCompletable {
            // This check runs before the login check, so a hidden feature hides points for
            // logged-in users too and never marks the welcome tooltip.
            if (it.rewardsFwfProvider.isSubFeatureHidden(RewardsFlag.REWARDS_HOME, it, ANALYTIC_FEATURE_HOME, ANALYTIC_FEATURE_HOME)) {
                hidePoints()
                return@flatMapCompletable Completable.complete()
            }

            if (!authenticationPreferences.isLoggedIn()) {
                hidePoints()
                return@flatMapCompletable Completable.complete()
            }

            markWelcomeShown()

            // Tick 0 fires at once, then every 30 seconds; this never completes by itself, so
            // polling runs until disposed.
            return@flatMapCompletable Observable.interval(0L, 30L, TimeUnit.SECONDS)
                .flatMapCompletable {
                    createRequest(it)
                }
        }

        // Any error from the helper or the stream hides points; adding the subscription to
        // compositeDisposable means disposing that also stops polling.
        rewardsDisposable = request.subscribeBy(
            onError = {
                hidePoints()
            }
        ).also {
            compositeDisposable.add(it)
        }
    }

    fun onVariationsChanged(variations: List<Pair<RewardsFlag, Any?>>?) {
        // A null list is ignored; any non-null list, even an empty one, restarts fetching.
        variations?.let {
            fetchRewards()
        }
    }

    fun cancelFetch() {
        rewardsDisposable?.dispose()
    }

    fun refresh() {
        // Clears the flag helper before fetchRewards asks for an initialized one again.
        fwfManager.clearHelper()
        fetchRewards()
    }

    private companion object {
        private const val ANALYTIC_FEATURE_HOME = "home"
    }

    /**
     * Both subclasses share gtmScreen and vendor; which subclass is chosen depends only on whether
     * the vendor is a restaurant.
     */
    sealed class RewardsOrigin(val gtmScreen: String, val vendor: Vendor2) {
        class RestaurantRewardsOrigin(gtmScreen: String, vendor2: Vendor2) : RewardsOrigin(gtmScreen, vendor2)
        class StandardRewardsOrigin(gtmScreen: String, vendor2: Vendor2) : RewardsOrigin(gtmScreen, vendor2)
    }
}
