/*
 * Drives the subscription sign-up screen by running repository calls through RxJava and publishing
 * each outcome to a LiveData that the screen observes. Every call posts Result.Empty when it is
 * subscribed, then posts either Result.Success or Result.Error carrying an ErrorMapper message.
 * All subscriptions are collected in one CompositeDisposable, which onCleared clears.
 * initializeSubscription stores the voucher that completeSubscription later reports. The
 * caller-set screenName labels every analytics event, and the remaining members read feature flags
 * from fwfHelper or forward events to the tracker.
 */
package app.di.factory

import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.subscription.SubscriptionAnalyticsTracker
import app.cancellation.CancellationNotifier
import app.flags.RemoteFlags as FwfHelper
import app.injection.voucher.VoucherSummary
import app.location2.LocationProvider
import logging.HsLogger
import app.subscription.repo.SubscriptionRepository
import featureflags.SubscriptionFlag
import subscription.model.Plan
import subscription.model.PlanSelectionPage
import subscription.model.Result
import subscription.model.Subscription
import subscription.model.SubscriptionPrefs
import subscription.model.VoucherInfo
import subscription.model.VoucherRequest
import subscription.ui.firstItem
import subscription.ui.isPendingAutoRenewOff
import subscription.ui.isPendingState
import subscription.model.SubscriptionConfig
import tracking.SubscriptionTrackingParams

class SubscriptionSignUpViewModel(
        private val dataRepository: SubscriptionRepository,
        private val tracker: SubscriptionAnalyticsTracker,
        private val hsLogger: HsLogger,
        private val fwfHelper: FwfHelper,
        private val subscriptionPreference: SubscriptionPrefs,
        private val cancellationFlutterController: CancellationNotifier,
        private val locationProvider: LocationProvider
) : ViewModel() {
    /**
     * Holds the first item of the subscription from the last successful initializeSubscription. It
     * is null until that call succeeds, and it is only read when completeSubscription reports
     * enrolment.
     */
    private var voucher: VoucherInfo? = null
    /**
     * Each repository subscription is added here so that onCleared can dispose all in-flight work
     * at once.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    private val subscribeResult = MutableLiveData<Result<Subscription>>()
    private val plansResult = MutableLiveData<Result<List<Plan>>>()
    private val planSelectionResult = MutableLiveData<Result<Pair<Subscription, Plan>>>()
    private val completionResult = MutableLiveData<Result<Subscription>>()
    private val updateResult = MutableLiveData<Result<Subscription>>()
    /**
     * Used as the current screen in every tracker call, so the caller should set it before loading
     * or tracking; otherwise events carry an empty name.
     */
    var screenName = ""
    private val plansV2Result = MutableLiveData<Result<PlanSelectionPage>>()


    /**
     * Each getter hands out its MutableLiveData typed as read-only LiveData, so only this class
     * posts results.
     */
    fun getCompletionLiveData(): LiveData<Result<Subscription>> {
        return completionResult
    }

    fun getUpdateLiveData(): LiveData<Result<Subscription>> {
        return updateResult
    }

    fun getSubscribeLiveData(): LiveData<Result<Subscription>> {
        return subscribeResult
    }

    fun getPlanSelectionLiveData(): LiveData<Result<Pair<Subscription, Plan>>> {
        return planSelectionResult
    }

    fun getPlansV2LiveData(): LiveData<Result<PlanSelectionPage>>{
        return plansV2Result
    }

    /**
     * Re-read from the flag provider on every access; nothing is cached.
     */
    val campaignId: Int
        get() = fwfHelper.subscriptionFwfProvider.getIntFlag(SubscriptionFlag.SUBSCRIPTION_CAMPAIGN_ID)

    /**
     * The location is fetched twice, once for latitude and once for longitude, and both values go
     * to the V2 plans request.
     */
    fun loadPlans(shouldTrack: Boolean) {
        val planPage = dataRepository.getSubscriptionPlansV2(locationProvider.getLocation().latitude, locationProvider.getLocation().longitude)
        disposables.add(planPage
            .doOnSubscribe { plansV2Result.postValue(Result.Empty) }
            .subscribe({ plans ->
                if (shouldTrack) {
                    // first() needs a non-empty plan list, so tracking assumes the page holds at
                    // least one plan.
                    tracker.trackBenefitLoaded(plans.plans.first(), screenName)
                }
                plansV2Result.postValue(Result.Success(plans))
                }) {error ->
                    run {
                        // The raw error is turned into a message, so observers only see text and
                        // never the exception.
                        val errorMessage = ErrorMapper.toMessage(error)
                        plansV2Result.postValue(Result.Error(errorMessage))
                    }
            })
    }

    /**
     * Gates promotional text on the price-highlight flag; for example "Save 20%" comes back
     * unchanged when the flag is on and as an empty string when it is off.
     */
    fun applyHighlight(highlightText :String) : String{
        if(!isPriceHighlightEnabled()){
            return ""
        }
        return highlightText
    }
    /**
     * Passes shouldCancel straight to updateAutoRenew and reports the outcome on updateResult; on
     * failure the error is both posted and logged.
     */
    fun cancelSubscription(shouldCancel: Boolean) {
        disposables.add(dataRepository.updateAutoRenew(shouldCancel)
                .doOnSubscribe { updateResult.postValue(Result.Empty) }
                .subscribe({ planSelection ->
                    updateResult.postValue(Result.Success(planSelection))
                }) { error ->
                    run {
                        val errorMessage = ErrorMapper.toMessage(error)
                        updateResult.postValue(Result.Error(errorMessage))
                        hsLogger.logError(error) { "Message " + error.message }
                    }
                })
    }

    /**
     * Builds a VoucherRequest from the plan id, the voucher code (empty by default), the discount
     * switch and the current coordinates.
     */
    fun initializeSubscription(plan: Plan,
                               shouldTrack: Boolean,
                               voucherCode: String = "",
                               disableDiscount: Boolean = false) {
        disposables.add(
                dataRepository.initializeSubscription(
                        VoucherRequest(
                                plan.planId,
                                voucherCode,
                                disableDiscount,
                                locationProvider.getLocation().latitude,
                                locationProvider.getLocation().longitude
                        )
                )
                        .doOnSubscribe { planSelectionResult.postValue(Result.Empty) }
                        .subscribe({ planSelection: Subscription ->
                            planSelectionResult.postValue(Result.Success(Pair(planSelection, plan)))
                            // shouldTrack is handed to the tracker rather than checked here, so
                            // whether an event is sent is decided there.
                            tracker.trackStartClicked(screenName, planSelection, plan, shouldTrack)
                            // Kept for completeSubscription, whose enrolment event reports this
                            // voucher.
                            voucher = planSelection.firstItem()
                        }) { error ->
                            run {
                                val errorMessage = ErrorMapper.toMessage(error)
                                planSelectionResult.postValue(Result.Error(errorMessage))
                            }
                        }
        )
    }

    /**
     * Enrolment tracking uses the voucher saved by the last successful initializeSubscription, or
     * null if none has succeeded.
     */
    fun completeSubscription() {
        disposables.add(dataRepository.completeSubscription()
                .doOnSubscribe { completionResult.postValue(Result.Empty) }
                .subscribe({ plans ->
                    completionResult.postValue(Result.Success(plans))
                    tracker.trackEnrolmentCompleted(screenName, plans, voucher)
                }) { error ->
                    run {
                        val errorMessage = ErrorMapper.toMessage(error)
                        completionResult.postValue(Result.Error(errorMessage))
                    }
                })
    }

    /**
     * The map step saves the fetched status to preferences before tracking and before posting
     * Success, so getSubscriptionType already reflects it when observers react.
     */
    fun updateSubscription() {
        disposables.add(dataRepository.getSubscription()
                .doOnSubscribe { subscribeResult.postValue(Result.Empty) }
                .map { subscription ->
                    subscriptionPreference.setSubscriptionStatus(subscription)
                    subscription
                }.subscribe({ subscription: Subscription ->
                    tracker.trackInfoLoaded(subscription, screenName)
                    subscribeResult.postValue(Result.Success(subscription))
                }) { error ->
                    run {
                        val errorMessage = ErrorMapper.toMessage(error)
                        subscribeResult.postValue(Result.Error(errorMessage))
                        // Only this method and cancelSubscription log failures; the other calls
                        // just post the error message.
                        hsLogger.logError(error) { "Message " + error.message }
                    }
                })
    }

    /**
     * Returns false whenever the banner flag is off or no subscription is known; otherwise it
     * depends on the pending state.
     */
    fun isBannerEligible(subscription: Subscription?) : Boolean{
        return isDetailsBannerEnabled() && null != subscription && subscription.isPendingState()
    }

    fun isPurchaseAnimationEnabled(): Boolean  {
        // The three A/B checks resolve their variant flag with the same screen and "subscription"
        // arguments and differ only in the flag key.
        return fwfHelper.subscriptionFwfProvider.getVariantFlag(SubscriptionFlag.SUBSCRIPTION_PURCHASE_ANIMATION_AB).resolveFlag(fwfHelper,"SubscriptionSignUpScreen","subscription")
    }

    fun isPriceHighlightEnabled(): Boolean  {
        return fwfHelper.subscriptionFwfProvider.getVariantFlag(SubscriptionFlag.SUBSCRIPTION_PRICE_HIGHLIGHT_AB).resolveFlag(fwfHelper,"SubscriptionSignUpScreen","subscription")
    }

    fun isSabEnabled(): Boolean  {
        return fwfHelper.subscriptionFwfProvider.getVariantFlag(SubscriptionFlag.SUBSCRIPTION_SAB_AB).resolveFlag(fwfHelper,"SubscriptionSignUpScreen","subscription")
    }

    /**
     * Clearing disposes every pending request, so no callbacks post results after the ViewModel is
     * gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * True only for a pending-state subscription that is not pending auto-renew off.
     */
    fun isActive(subscription: Subscription): Boolean {
        return subscription.isPendingState()
                && !subscription.isPendingAutoRenewOff()
    }

    fun trackPlanSelected(selectedPlan: Plan,
                          currentPlan: Plan?,
                          screenName: String) {
        // Sends both this ViewModel's screenName and the given screenName, in that order, with the
        // chosen and the current plan (the current plan may be null).
        tracker.trackPlanSelected(this.screenName, screenName, selectedPlan, currentPlan)
    }

    fun trackVoucherApplied(voucherData: VoucherSummary) {
        tracker.trackVoucherApplied(screenName, voucherData)
    }

    fun trackSubscriptionPurchase(screenName: String,
                                  voucher: VoucherInfo,
                                  subscription: Subscription,
                                  isAutoRenew: Boolean) {
        // Reported through the tracker's voucher-toggled event, with the stored screen name first
        // and the given one second.
        tracker.trackVoucherToggled(this.screenName, screenName, voucher, subscription, isAutoRenew)
    }

    fun trackSubscriptionView(screenName: String, subscription: Subscription) {
        // Reported through the tracker's voucher-crossed event.
        tracker.trackVoucherCrossed(this.screenName, screenName, subscription)
    }

    fun trackPlanClicked(subscriptionPlan: Plan) {
        // Reported through the tracker's cancel-clicked event.
        tracker.trackCancelClicked(screenName, subscriptionPlan)
    }

    fun trackPlanChange(subscriptionPlan: Plan, planChange: Boolean) {
        // Reported through the tracker's cancel-result event; planChange is passed on as the
        // outcome.
        tracker.trackCancelResult(screenName, subscriptionPlan, planChange)
    }

    /**
     * Both overloads tag the custom event with the stored screenName; this one sends no extra
     * parameters.
     */
    fun trackEvent(eventName: String) {
        tracker.trackCustomEvent(screenName, eventName)
    }

    fun trackEvent(eventName: String, params: SubscriptionTrackingParams) {
        tracker.trackCustomEvent(screenName, eventName, params)
    }

    /** The caller's stored H+ status (active, expired or draft), empty before it was first fetched. */
    fun getSubscriptionType(): String = subscriptionPreference.getSubscriptionStatus()?.statusId.orEmpty()

    /** Without a plan pre-selected by the pre-selected-plan test, the user picks the plan in the plans sheet. */
    fun isPlanSelectionEnabled(): Boolean = SubscriptionConfig(fwfHelper).getPreSelectedPlanDays() == 0

    /** Signing up is offered to a caller without an active H+ subscription (as last fetched). */
    fun isSignUpVisible(): Boolean = !subscriptionPreference.isSubscribed()

    /**
     * Hands the listener to the cancellation notifier; clearCancellationListener passes null, so
     * the two calls should be paired around the listener's lifetime.
     */
    fun addCancellationListener(listener: CancellationNotifier.CancellationStatusListener) {
        cancellationFlutterController.setListener(listener)
    }

    fun clearCancellationListener() {
        cancellationFlutterController.setListener(null)
    }

    /**
     * Like the other flag properties, this is read anew from the provider on each access.
     */
    val isCancelFlutterEnabled: Boolean
        get() = fwfHelper.subscriptionFwfProvider.getBooleanFlag(SubscriptionFlag.SUBSCRIPTION_CANCEL_FLUTTER)

    private fun isDetailsBannerEnabled(): Boolean {
        return fwfHelper.subscriptionFwfProvider.getBooleanFlag(SubscriptionFlag.SUBSCRIPTION_DETAILS_BANNER_ENABLED)
    }

    fun isPriceChangeEnabled(): Boolean {
        return fwfHelper.subscriptionFwfProvider.getBooleanFlag(SubscriptionFlag.SUBSCRIPTION_PRICE_CHANGE_ENABLED)
    }

    val isFwfSubscriptionEnabled: Boolean
        get() = fwfHelper.isSubscriptionEnabled

    /**
     * Boolean flags are read directly, without the variant resolution that the A/B checks use.
     */
    fun isSnbFlowEnabled(): Boolean {
        return fwfHelper.subscriptionFwfProvider.getBooleanFlag(SubscriptionFlag.SUBSCRIPTION_SNB_FLOW)
    }

    fun isVouchersFeatureEnabled(): Boolean {
        return fwfHelper.subscriptionFwfProvider.getBooleanFlag(SubscriptionFlag.SUBSCRIPTION_VOUCHERS_FEATURE)
    }
}
