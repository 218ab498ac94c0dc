/*
 * Drives the pickup-instructions screen: the view model publishes sealed states through LiveData,
 * and each state carries a UI model whose title, subtitle and animation are recomputed from pickup
 * mode, order status and whether the customer has arrived. refresh is the entry point; its first
 * visible call loads the arrival status once, while confirmPickup and onCustomerArrived send API
 * calls and publish an in-progress state followed by a success or error state. An arrival, whether
 * reported by the user or returned by the API, starts a countdown whose finish publishes a
 * still-waiting popup state. Three flags persist across refreshes and override the models passed
 * in.
 */
package com.velrerex.postorder.components.ordertracking.pickup

import io.reactivex.rxkotlin.subscribeBy
import androidx.lifecycle.MutableLiveData
import android.os.CountDownTimer
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import base.BaseViewModel
import com.velrerex.net.HsOrderApi
import com.velrerex.postorder.R
import app.flags.RemoteFlags
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import app.pickup.instructions.ConfirmationState
import app.pickup.instructions.PickupInstructionAnimation
import app.pickup.instructions.PickupInstructionsUiModel
import app.pickup.instructions.PickupMode
import app.pickup.instructions.PickupOrderTracker
import app.util3.SchedulerTransformers

class PickupInstructionsViewModel(
    private val fwfHelper: RemoteFlags,
    private val hsOrderApi: HsOrderApi,
    private val subscriptionTransformer: SchedulerTransformers,
    private val tracker: PickupOrderTracker
) : BaseViewModel() {

    /**
     * Every state carries a full UI model, so an observer can render from any state alone; the
     * error variants also hold a string resource id in message.
     */
    sealed class PickupInstructionsState(open val uiModel: PickupInstructionsUiModel) {

        data class ConfirmPickupError(val message: Int, override val uiModel: PickupInstructionsUiModel) :
            PickupInstructionsState(uiModel)

        data class ConfirmPickupInProgress(override val uiModel: PickupInstructionsUiModel) :
            PickupInstructionsState(uiModel)

        data class ConfirmPickupSuccess(override val uiModel: PickupInstructionsUiModel) :
            PickupInstructionsState(uiModel)

        data class CustomerArrivedError(val message: Int, override val uiModel: PickupInstructionsUiModel) :
            PickupInstructionsState(uiModel)

        data class CustomerArrivedInProgress(override val uiModel: PickupInstructionsUiModel) :
            PickupInstructionsState(uiModel)

        data class CustomerArrivedSuccess(override val uiModel: PickupInstructionsUiModel) :
            PickupInstructionsState(uiModel)

        data class Refresh(override val uiModel: PickupInstructionsUiModel) : PickupInstructionsState(uiModel)

        data class ShowStillWaitingPopup(override val uiModel: PickupInstructionsUiModel) :
            PickupInstructionsState(uiModel)
    }

    /**
     * Ticks every 1000 ms but only onFinish acts, publishing the still-waiting popup through the
     * owning view model.
     */
    class PickupCountdownTimer(durationMillis: Long, private val viewModel: PickupInstructionsViewModel) :
        CountDownTimer(durationMillis, 1000) {

        override fun onFinish() {
            viewModel.showStillWaitingPopup()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Do nothing
        }
    }

    private val mutableState = MutableLiveData<PickupInstructionsState>()
    val state: LiveData<PickupInstructionsState> = mutableState

    /**
     * Set before the first load so the arrival status is requested at most once per view model,
     * even if that load is skipped or fails.
     */
    private var arrivalRequested: Boolean = false
    /**
     * Set only when a confirmation succeeds; after that every refresh forces the confirmation
     * state to DISABLED.
     */
    private var pickupConfirmed: Boolean = false

    // Set when the customer reports arrival, or from the arrival status returned by the API
    private var customerArrivedClicked: Boolean = false

    /**
     * Reads API timestamps as UTC, with the trailing Z matched as a literal character.
     */
    private val timestampFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Null until the first arrival; once created, the same instance is reused with its original
     * duration.
     */
    private var countDownTimer: PickupCountdownTimer? = null

    /**
     * Models with show false are ignored; a confirmed pickup takes precedence over the arrived
     * flag when adjusting the incoming model.
     */
    fun refresh(uiModel: PickupInstructionsUiModel) {
        if (uiModel.show) {
            var newModel = uiModel.withPickupMode(uiModel.pickupMode, uiModel.currentStatus)
            if (pickupConfirmed) {
                newModel = newModel.copy(confirmationState = ConfirmationState.DISABLED)
            } else if (customerArrivedClicked) {
                newModel = newModel.copy(
                    showCustomerArrivedButton = false, showLocationView = true
                )
            }
            mutableState.setValue(PickupInstructionsState.Refresh(newModel))

            // Only the first visible refresh triggers the arrival lookup; later refreshes rely on
            // the flags it sets.
            if (!arrivalRequested) {
                arrivalRequested = true
                loadCustomerArrived(
                    uiModel.orderId.toString(),
                    uiModel.isOrderActive
                )
            }

            // Reads back the current state's model so that an order that is no longer active stops
            // any running countdown.
            mutableState.getValue()?.let {
                if (!it.uiModel.isOrderActive) {
                    countDownTimer?.cancel()
                }
            }
        }
    }

    fun confirmPickup(model: PickupInstructionsUiModel) {
        // Tracking is sent even when the flag blocks the request; in that case no state is
        // published.
        tracker.trackOrderConfirmed(*model.trackingParams.toTypedArray())
        // Pickup confirmation is only sent when the remote flag allows it
        if (fwfHelper.nvAllowPickupConfirmation) {
            // The disabled model backs both the in-progress and success states, while the error
            // state falls back to the caller's original model.
            val newModel = model.copy(confirmationState = ConfirmationState.DISABLED)
            mutableState.setValue(PickupInstructionsState.ConfirmPickupInProgress(newModel))
            disposables().add(
                hsOrderApi.confirmTakeawayOrder(model.orderId)
                    .compose(subscriptionTransformer.completableTransformer())
                    .subscribe({
                        pickupConfirmed = true
                        mutableState.setValue(PickupInstructionsState.ConfirmPickupSuccess(newModel))
                    }) {
                        mutableState.setValue(
                            PickupInstructionsState.ConfirmPickupError(
                                R.string.order_tracking_pickup_confirmation_error, model
                            )
                        )
                    }
            )
        }
    }

    fun onGetDirectionsClicked(model: PickupInstructionsUiModel) {
        tracker.trackGetDirectionsClicked(*model.trackingParams.toTypedArray())
    }

    fun onCustomerArrived(model: PickupInstructionsUiModel) {
        tracker.trackCurbsideArrivalConfirmed(*model.trackingParams.toTypedArray())
        // Set before the request so the wait-in-car texts are built right away; a failed request
        // resets it.
        customerArrivedClicked = true
        // Because the arrived flag is already true, withPickupMode yields the wait-in-car title,
        // subtitle and animation here.
        mutableState.setValue(
            PickupInstructionsState.CustomerArrivedInProgress(
                model.withPickupMode(model.pickupMode, model.currentStatus)
                    .copy(showLocationView = true, showCustomerArrivedButton = false, checkedCustomerArrived = true)
            )
        )
        disposables().add(
            (hsOrderApi.postCustomerArrived(model.orderId.toString())
                    .compose(subscriptionTransformer.completableTransformer())).subscribeBy({
                    // The first lambda handles errors: it clears the flag so the next refresh
                    // shows the arrive button again, then posts the error with the caller's model.
                    it.printStackTrace()
                    customerArrivedClicked = false
                    mutableState.postValue(
                        PickupInstructionsState.CustomerArrivedError(
                            R.string.order_tracking_pickup_confirmation_error, model
                        )
                    )
                },
                {
                    // 20 minutes
                    startCountdownTimer(20 * 60 * 1000L)

                    // Publishes only if some state has already been set.
                    if (mutableState.getValue() != null) {
                        mutableState.setValue(
                            PickupInstructionsState.CustomerArrivedSuccess(
                                model.withPickupMode(
                                    model.pickupMode, model.currentStatus
                                ).copy(
                                    showLocationView = true,
                                    showCustomerArrivedButton = false,
                                    checkedCustomerArrived = true
                                )
                            )
                        )
                    }
                }
            )
        )
    }

    private fun loadCustomerArrived(orderId: String, isOrderActive: Boolean) {
        // For inactive orders no request is made, and since arrivalRequested is already true the
        // lookup never happens later.
        if (isOrderActive) {
            disposables().add(
                (hsOrderApi.getCustomerArrived(orderId)
                        .compose(subscriptionTransformer.singleTransformer())).subscribeBy({
                        it.printStackTrace()
                        // On failure the error reuses the current state's model; nothing is posted
                        // if no state exists yet.
                        mutableState.getValue()?.let { state ->
                            state.uiModel?.let { uiModel ->
                                mutableState.postValue(
                                    PickupInstructionsState.CustomerArrivedError(
                                        R.string.order_tracking_pickup_confirmation_error,
                                        uiModel
                                    )
                                )
                            }
                        }
                    },
                    { customerArrivedResponse ->
                        if (mutableState.getValue() != null) {
                            // The API answer overwrites the flag in both directions, so a stale
                            // local true can become false.
                            customerArrivedClicked = customerArrivedResponse.communicatedToVendor
                            if (customerArrivedResponse.communicatedToVendor) {
                                startCountdown(customerArrivedResponse.customerArrivedTimestamp)
                            }

                            // Builds on the current state's model rather than the refresh
                            // argument; withPickupMode reads the flag just updated, and
                            // confirmation is set to AVAILABLE.
                            mutableState.setValue(
                                PickupInstructionsState.CustomerArrivedSuccess(
                                    mutableState.getValue()!!.uiModel.withPickupMode(
                                        mutableState.getValue()!!.uiModel.pickupMode,
                                        mutableState.getValue()!!.uiModel.currentStatus
                                    )
                                        .copy(
                                            showCustomerArrivedButton = !customerArrivedResponse.communicatedToVendor,
                                            showLocationView = customerArrivedResponse.communicatedToVendor,
                                            confirmationState = ConfirmationState.AVAILABLE,
                                            checkedCustomerArrived = true
                                        )
                                )
                            )
                        }
                    }
                )
            )
        }
    }

    /**
     * CountDownTimer.start counts from the full original duration, so this restarts rather than
     * resumes; it does nothing if no timer exists.
     */
    fun resumeCountdownTimer() {
        countDownTimer?.start()
    }

    fun cancelCountdownTimer() {
        // Keeps the instance so resumeCountdownTimer can start it again.
        countDownTimer?.cancel()
    }

    private fun startCountdown(timeStamp: String?) {
        // For example, an arrival timestamp 5 minutes ahead gives 300,000 ms and a timer of that
        // length; a past or null timestamp gives a negative value and the popup right away.
        val diffMillis = millisUntil(timeStamp)
        if (diffMillis < 0) {
            showStillWaitingPopup()
        } else {
            startCountdownTimer(diffMillis)
        }
    }

    /**
     * Does nothing before any state exists, since it reuses the current model.
     */
    private fun showStillWaitingPopup() {
        mutableState.getValue()?.let {
            mutableState.setValue(PickupInstructionsState.ShowStillWaitingPopup(it.uiModel))
        }
    }

    private fun startCountdownTimer(diffMillis: Long) {
        // Only the first call creates the timer; later calls restart it with its first duration.
        if (countDownTimer == null) {
            countDownTimer = PickupCountdownTimer(diffMillis, this)
        }
        countDownTimer?.start()
    }

    /**
     * Reads customerArrivedClicked, so callers must update that flag before calling this.
     */
    private fun PickupInstructionsUiModel.withPickupMode(
        pickupMode: PickupMode?,
        currentStatus: String?
    ): PickupInstructionsUiModel {
        val titleRes = titleFor(pickupMode, customerArrivedClicked)
        val subtitleRes = subtitleFor(pickupMode, customerArrivedClicked)
        return copy(
            animation = animationFor(pickupMode, currentStatus, customerArrivedClicked),
            instructionTitle = titleRes,
            instructionSubtitle = subtitleRes
        )
    }

    /**
     * Returns the parsed time minus the current time in ms, so a timestamp 90 s ahead gives
     * 90,000; a null timestamp gives -1.
     */
    private fun millisUntil(timeStamp: String?): Long {
        if (timeStamp != null) {
            val now = Calendar.getInstance().timeInMillis
            timestampFormat.parse(timeStamp)?.time?.let {
                return it - now
            }
        }
        return -1
    }

    @StringRes
    private fun titleFor(pickupMode: PickupMode?, iHaveArrivedClicked: Boolean): Int = when {
        pickupMode != PickupMode.CAR_HANDOVER -> R.string.order_tracking_pickup_instructions_title
        iHaveArrivedClicked -> R.string.order_tracking_pickup_instructions_title_car_handover_wait_in_car
        else -> R.string.order_tracking_pickup_instructions_title
    }

    @StringRes
    private fun subtitleFor(pickupMode: PickupMode?, customerArrivedClicked: Boolean): Int = when {
        pickupMode != PickupMode.CAR_HANDOVER -> R.string.order_tracking_pickup_instructions_subtitle_walk_in
        customerArrivedClicked -> R.string.order_tracking_pickup_instructions_subtitle_car_handover_wait_in_car
        else -> R.string.order_tracking_pickup_instructions_subtitle_car_handover_please_tap
    }

    private fun animationFor(
        pickupMode: PickupMode?,
        currentStatus: String?,
        iHaveArrivedClicked: Boolean
    ): PickupInstructionAnimation = when {
        // In car handover the arrival flag alone picks the animation and the status is not
        // consulted.
        pickupMode == PickupMode.CAR_HANDOVER -> when (iHaveArrivedClicked) {
            true -> PickupInstructionAnimation.WAIT_IN_CAR
            else -> PickupInstructionAnimation.HEAD_TO_RESTAURANT
        }
        // For other modes these three statuses mean head to the restaurant, while any other
        // status, including null, gives walk-in.
        currentStatus == "in_the_kitchen" || currentStatus == "newly_placed" || currentStatus == "processing" ->
            PickupInstructionAnimation.HEAD_TO_RESTAURANT
        else -> PickupInstructionAnimation.WALK_IN
    }

    companion object
}
