/*
 * Loads the potential reward points for checkout or order details and publishes the result as a
 * Resource through state. Each public fetch passes its own flag and screen names to
 * readPotentialPoints. That method waits for the initialized remote flags helper. It then either
 * publishes Empty or asks the repository for points, publishing Loading and then Success with a
 * Filled state. Any error in the chain becomes Resource.Error, and each subscription joins
 * compositeDisposable so it is released with the view model.
 */
package app.rewards.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.rewards.loyalty.DisposableViewModel
import app.flags.FwfFlagsManager
import app.flags.RemoteFlags
import livedata.asLiveData
import app.rewards.repo.RewardsRepository
import app.util3.Resource
import app.util3.SchedulerTransformers
import subscription.order.OrderWidgetState as LoyaltyDiscountsParams
import featureflags.RewardsFlag
import featureflags.isSubFeatureHidden
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy

class LoyaltyDiscountsViewModel(
    private val fwfManager: FwfFlagsManager,
    private val rewardsRepository: RewardsRepository,
    private val rxSubscriptionTransformer: SchedulerTransformers,
) : DisposableViewModel() {

    private val stateLiveData = MutableLiveData<Resource<PotentialPointsState>>()
    val state: LiveData<Resource<PotentialPointsState>> = stateLiveData.asLiveData()

    /**
     * Checkout takes only Active params at the type level, while order details accepts null, which
     * ends in Empty.
     */
    fun fetchCheckoutPoints(params: LoyaltyDiscountsParams.Active) {
        readPotentialPoints(
            params = params,
            subswimlane = RewardsFlag.REWARDS_CHECKOUT_POTENTIAL,
            screenName = "checkout",
            screenType = "checkout"
        )
    }

    fun fetchOrderDetailsPoints(params: LoyaltyDiscountsParams?) {
        readPotentialPoints(
            params = params,
            subswimlane = RewardsFlag.REWARDS_OTP_POTENTIAL,
            screenName = "order_details",
            screenType = "order_details"
        )
    }

    /**
     * Returns true when the fetch must be skipped. That happens when the sub-feature is hidden for
     * this screen, params are null or not Active, or order total, vendor id or vertical is null.
     * The flag check runs first and short-circuits the rest.
     */
    private fun shouldFetchPotentialPoints(
        fwfHelper: RemoteFlags,
        subswimlane: RewardsFlag,
        screenName: String,
        screenType: String,
        params: LoyaltyDiscountsParams?
    ): Boolean =
        fwfHelper.rewardsFwfProvider.isSubFeatureHidden(subswimlane, fwfHelper, screenName, screenType) ||
            params == null ||
            params !is LoyaltyDiscountsParams.Active ||
            params.orderTotal == null ||
            params.vendorId == null ||
            params.vertical == null

    private fun readPotentialPoints(
        params: LoyaltyDiscountsParams?,
        subswimlane: RewardsFlag,
        screenName: String,
        screenType: String
    ) {
        val completable = fwfManager.getInitializedHelper().flatMapCompletable { fwfHelper ->
            if (shouldFetchPotentialPoints(
                    fwfHelper, subswimlane, screenName, screenType, params
                )
            ) {
                // On the skip path no Loading is ever emitted; the state goes straight to Success
                // with Empty.
                stateLiveData.setValue(Resource.Success(PotentialPointsState.Empty))
                Completable.complete()
            } else {
                // The cast cannot fail here, because the skip check returned false only for Active
                // params.
                val activeOrder = params as LoyaltyDiscountsParams.Active
                // The check above guarantees these values are non-null here
                val pointsCompletable = rewardsRepository.getPotentialRewardPoints(
                    activeOrder.orderTotal!!,
                    activeOrder.vendorId!!,
                    activeOrder.vertical!!,
                    activeOrder.orderId,
                    activeOrder.orderTimestamp
                ).map {
                    // containerVisibility is true only for a positive total: 0 points gives false,
                    // 15 gives true.
                    PotentialPointsState.Filled(
                        it.total,
                        it.total > 0,
                        activeOrder.orderState
                    )
                }.compose(
                    rxSubscriptionTransformer.singleTransformer()
                )
                    .doOnSubscribe { stateLiveData.setValue(Resource.Loading()) }
                    .doOnSuccess { stateLiveData.setValue(Resource.Success(it)) }
                    .ignoreElement()
                pointsCompletable
            }
        }

        // Only errors need a handler, because successful results already set the state inside the
        // chain; errors from both the flag helper and the repository land here.
        val disposable = completable.subscribeBy(onError = { stateLiveData.setValue(Resource.Error(it)) })
        compositeDisposable.add(disposable)
    }
}
