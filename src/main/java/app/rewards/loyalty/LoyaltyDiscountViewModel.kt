/*
 * Loads the reward offers for an active checkout order, turns them into row models and keeps them
 * in LiveData together with the selection and loading state. readLoyaltyDiscounts fills both
 * discounts and state with one Success list. onActivateDiscount and onDeactivateDiscount work only
 * from a Success state and turn it into Loading, with the tapped row marked as loading.
 * onSelectionChanged then works only from that Loading state and turns it back into Success with
 * the new selection. Scroll callbacks decide when the checkout tooltip is shown, and they are
 * independent of the discount flow.
 */
package app.rewards.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.flags.RemoteFlags
import app.rewards.repo.RewardsRepository
import app.rewards.ui.RewardsAnalytics
import app.rewards.ui.TooltipPreferences
import app.util3.Event
import app.util3.Resource
import app.util3.SchedulerTransformers
import featureflags.RewardsFlag
import featureflags.isSubFeatureHidden
import io.reactivex.rxkotlin.subscribeBy
import livedata.asLiveData
import subscription.order.OrderWidgetState
import rewards.UserLoyaltyDiscount

internal class LoyaltyDiscountViewModel(
    private val fwfHelper: RemoteFlags,
    private val rewardsRepository: RewardsRepository,
    private val rewardsPref: TooltipPreferences,
    private val sequenceFadeDetector: SequenceFadeDetector,
    private val rewardsTracker: RewardsAnalytics,
    private val rxSubscriptionTransformer: SchedulerTransformers,
) : DisposableViewModel() {

    /**
     * Changes only when offers are fetched, so selecting or removing a discount never touches it.
     */
    private val discounts = MutableLiveData<Resource<List<UserLoyaltyDiscountUiModel>>>()

    /**
     * Carries the tooltip signal at most once per stored preference, because the preference is set
     * before the event is posted.
     */
    private val infoEvents = MutableLiveData<Event<Unit>>()

    // Emits the updated list once a discount has been selected
    private val selectionUpdates = MutableLiveData<Event<Resource<List<UserLoyaltyDiscountUiModel>>>>()

    // State is used for any internal model updates
    // (selection and loading changes)
    private val state = MutableLiveData<Resource<List<UserLoyaltyDiscountUiModel>>>()

    private val infoEventsData = infoEvents.asLiveData()

    private val discountsData = discounts.asLiveData()

    private val selectionUpdatesData = selectionUpdates.asLiveData()

    private val stateData = state.asLiveData()

    fun getInfoEvents(): LiveData<Event<Unit>> = infoEventsData

    fun getSelectionUpdates(): LiveData<Event<Resource<List<UserLoyaltyDiscountUiModel>>>> = selectionUpdatesData

    fun getDiscounts(): LiveData<Resource<List<UserLoyaltyDiscountUiModel>>> = discountsData

    fun getState(): LiveData<Resource<List<UserLoyaltyDiscountUiModel>>> = stateData

    fun onSequenceScrolled(
        isScrolling: Boolean,
        lastVisiblePosition: Int,
        lastPosition: Int,
        visibleOffset: Int,
    ) {
        // The detector is fed only while the user scrolls at the last item and the tooltip has not
        // been shown yet.
        if (isScrolling && lastVisiblePosition == lastPosition && !rewardsPref.isCheckoutTooltipShown()) {
            // This is true once the detector holds enough offsets whose steps are small and go one
            // way. With the defaults, the offsets 1, 2, 3 pass.
            if (sequenceFadeDetector.addValue(visibleOffset)) {
                rewardsPref.setCheckoutTooltipShown(true)
                infoEvents.postValue(Event(Unit))
            }
        }
    }

    fun onActivateDiscount(uiModel: UserLoyaltyDiscountUiModel) {
        (state.value as? Resource.Success)?.let {
            rewardsTracker.trackRedeemClicked(
                uiModel.data.id,
                uiModel.data.discount,
                uiModel.vendorId,
                uiModel.vendorVertical
            )
            // Setting value directly needs the main thread. Only the tapped row becomes loading,
            // and every other row's loading flag is cleared.
            state.value = Resource.Loading(it.data.withLoading(uiModel.data, true))
        }
    }

    fun onDeactivateDiscount(uiModel: UserLoyaltyDiscountUiModel) {
        (state.value as? Resource.Success)?.let {
            rewardsTracker.trackRemoveClicked(
                uiModel.data.id,
                uiModel.data.discount,
                uiModel.vendorId,
                uiModel.vendorVertical
            )
            // This gives the same Loading shape as activation. Whether the row ends up selected
            // depends only on the LoyaltyAction that later reaches onSelectionChanged.
            state.value = Resource.Loading(it.data.withLoading(uiModel.data, true))
        }
    }

    /**
     * A null or Loading resource leaves every LiveData unchanged.
     */
    fun onSelectionChanged(resource: Resource<LoyaltyAction>?) {
        when {
            resource is Resource.Success -> {
                val action = resource.data
                when (action) {
                    is LoyaltyAction.Redeem -> selectDiscount(action)
                    is LoyaltyAction.Remove -> deselectDiscount(action)
                    else -> Unit
                }
            }
            // An Error holds no list, so later taps are ignored until readLoyaltyDiscounts
            // succeeds again.
            resource is Resource.Error -> state.value = Resource.Error(resource.error)
        }
    }

    fun readLoyaltyDiscounts(params: OrderWidgetState.Active) {
        // When the feature is hidden, this returns before any request, and the earlier discounts
        // and state stay as they were.
        if (fwfHelper.rewardsFwfProvider.isSubFeatureHidden(
                RewardsFlag.REWARDS_CHECKOUT_SWIMLANE,
                fwfHelper,
                "checkout",
                "checkout"
            )
        ) {
            return
        }

        // The !! checks throw at once if the order has no basket total, vendor or vertical.
        rewardsRepository.getOrderRewardOffers(params.basketTotal!!, params.vendorId!!, params.vertical!!)
            .map {
                it.map { offer ->
                    UserLoyaltyDiscountUiModel(
                        data = offer,
                        vendorId = params.vendorId,
                        vendorVertical = params.vertical,
                        selection = params.rewards?.find { it.id == offer.id } != null,
                        loading = false
                    )
                }
            }
            .doOnSuccess {
                // The offer ids are joined by commas for tracking, for example "a,b". An empty
                // result is not tracked.
                if (it.isNotEmpty()) {
                    rewardsTracker.trackOffersLoaded(
                        it.joinToString(",") { uiModel -> uiModel.data.id },
                        params.vendorId,
                        params.vertical
                    )
                }
            }
            .compose(rxSubscriptionTransformer.singleTransformer())
            .doOnSubscribe { discounts.value = Resource.Loading() }
            .subscribeBy(
                { _error -> discounts.value = Resource.Error(_error) }
            ) { _discounts ->
                Resource.Success(_discounts).also {
                    // Both LiveData get the same Success, and state becomes the base for later
                    // activate and deactivate calls.
                    discounts.value = it
                    state.value = it
                }
            }
            .also { compositeDisposable.add(it) }
    }

    private fun selectDiscount(redeem: LoyaltyAction.Redeem) {
        (state.value as? Resource.Loading)?.let {
            // The Loading here always comes from onActivateDiscount or onDeactivateDiscount, which
            // both pass a list, so data is not null. Selecting this row deselects every other row.
            it.data!!.withSelection(redeem.userLoyaltyDiscount, true).run {
                Resource.Success(this).also { success ->
                    state.value = success
                    // Only a redeem emits a selection update, while a remove updates state alone.
                    selectionUpdates.value = Event(success)
                }
            }
        }
    }

    private fun deselectDiscount(remove: LoyaltyAction.Remove) {
        (state.value as? Resource.Loading)?.let {
            it.data!!.withSelection(remove.userLoyaltyDiscount, false).run {
                state.value = Resource.Success(this)
            }
        }
    }

    /**
     * Create a new list of [UserLoyaltyDiscountUiModel] with updated discount loading
     */
    private fun List<UserLoyaltyDiscountUiModel>.withLoading(
        targetModel: UserLoyaltyDiscount, targetLoading: Boolean
    ): List<UserLoyaltyDiscountUiModel> =
        map {
            // Rows are matched by UserLoyaltyDiscount equality. If no row matches, the list comes
            // back with every loading flag false.
            if (it.data == targetModel) {
                it.copy(loading = targetLoading)
            } else {
                // Let's assume that only one discount can be
                // activated or deactivated at a time
                it.copy(loading = false)
            }
        }

    /**
     * Create a new list of [UserLoyaltyDiscountUiModel] with updated selection flags
     */
    private fun List<UserLoyaltyDiscountUiModel>.withSelection(
        targetModel: UserLoyaltyDiscount, targetSelected: Boolean
    ): List<UserLoyaltyDiscountUiModel> =
        map {
            // If no row matches the target, every row ends up unselected and not loading.
            if (it.data == targetModel) {
                it.copy(loading = false, selection = targetSelected)
            } else {
                // Let's assume only one discount can be applied to order
                it.copy(loading = false, selection = false)
            }
        }

}
