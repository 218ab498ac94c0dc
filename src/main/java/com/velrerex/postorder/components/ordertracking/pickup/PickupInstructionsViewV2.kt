/*
 * A layout for the newer pickup flow. bind sets the order number, animation, title and subtitle
 * from the model and then switches between two states: a drive state with the arrived button, and
 * a wait state with the confirm button and staff label. Taps on arrived, confirm and directions
 * reach a MapCameraMode listener. Confirmation goes through a PickupConfirmationDialog created
 * once per view, and directions also launch a map chooser.
 */
package com.velrerex.postorder.components.ordertracking.pickup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.velrerex.postorder.R
import app.binding2.PickupInstructionsV2Binding
import app.pickup.instructions.ConfirmationState
import app.pickup.instructions.PickupInstructionsUiModel

/**
 * Component responsible for showing the new pickup instructions:
 * - Showing proper UI based on [ConfirmationState] value.
 * - Showing Confirm Dialog if needed.
 * - Dispatch *onConfirmed* and *onDirectionsRequested* events to the [listener]
 */
class PickupInstructionsViewV2(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private val binding =
        PickupInstructionsV2Binding.inflate(LayoutInflater.from(context), this, true)

    private var listener: MapCameraMode? = null

    private fun onArrivedClick(view: View) {
        listener?.onArrived()
    }

    private fun onConfirmPickupClick(view: View) {
        val fragmentManager = (context as FragmentActivity).supportFragmentManager
        // Flushes pending fragment transactions so that isAdded reflects a show committed by an
        // earlier tap, because show itself commits asynchronously.
        fragmentManager.executePendingTransactions()
        if (pickupConfirmationDialog.isAdded) return
        pickupConfirmationDialog.setListener { onDialogConfirmed() }
        pickupConfirmationDialog.show(
            fragmentManager,
            "PICKUP_CONFIRMATION_TAG"
        )
    }

    private fun onDialogConfirmed() {
        listener?.onConfirmed()
    }

    private fun onDirectionsClick(uiModel: PickupInstructionsUiModel, view: View) = with(uiModel) {
        listener?.onDirectionsRequested()
        val gmmIntentUri =
            Uri.parse("geo:0,0?q=${vendorLocation.latitude},${vendorLocation.longitude}(${Uri.encode(branchName)})")
        context.startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_VIEW, gmmIntentUri),
                "Open with"
            )
        )
    }

    private fun showDriveState() {
        with(binding) {
            confirmPickUp.isVisible = false
            staffLabel.isVisible = false
            iHaveArrived.isVisible = true
            instructionsAnimation.setAnimation(R.raw.pick_up_instructions_drive)
        }
    }

    private fun showWaitState() {
        with(binding) {
            iHaveArrived.isVisible = false
            confirmPickUp.isVisible = true
            staffLabel.isVisible = true
            instructionsAnimation.setAnimation(R.raw.pick_up_instructions_wait_in_car)
        }
    }

    fun bind(uiModel: PickupInstructionsUiModel) {
        binding.orderNumber.text = uiModel.orderId.toString()
        // Only AVAILABLE enables confirming. Whether the button is visible is decided by the state
        // branches below, not by the confirmation state.
        binding.confirmPickUp.isEnabled = uiModel.confirmationState == ConfirmationState.AVAILABLE
        // The model's animation is set first, but either state branch below replaces it with its
        // own fixed animation.
        binding.instructionsAnimation.setAnimation(uiModel.animation.animationRes)
        // A null resource id clears the text instead of keeping the text from a previous bind.
        binding.instructionsTitle.text = uiModel.instructionTitle?.let { resources.getText(it) }
        binding.instructionsSubtitle.text =
            uiModel.instructionSubtitle?.let { resources.getText(it) }

        when {
            // Pickup confirmation wins when both flags are set. If neither flag is set, the
            // arrived, confirm and staff views keep whatever visibility a previous bind or the
            // layout gave them.
            uiModel.showPickupConfirmation -> {
                showWaitState()
            }
            uiModel.showCustomerArrivedButton -> {
                showDriveState()
            }
        }

        binding.iHaveArrived.setOnClickListener { onArrivedClick(it) }
        binding.confirmPickUp.setOnClickListener { onConfirmPickupClick(it) }
        // Listeners are replaced on each bind, so directions always use the location of the last
        // bound model.
        binding.getDirections.setOnClickListener { onDirectionsClick(uiModel, it) }
    }

    fun setListener(listener: MapCameraMode) {
        this.listener = listener
        // A confirmation dialog restored after the activity was recreated has lost its listener,
        // so it gets this view's again.
        ((context as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag("PICKUP_CONFIRMATION_TAG") as? PickupConfirmationDialog)
            ?.setListener { onDialogConfirmed() }
    }

    /**
     * Created on first use and then reused. A dialog restored by the fragment manager is a
     * different instance, reached only by its tag in setListener.
     */
    private val pickupConfirmationDialog: PickupConfirmationDialog by lazy { newConfirmationDialog() }

    private fun newConfirmationDialog(): PickupConfirmationDialog {
        return PickupConfirmationDialog.create()
    }

    interface MapCameraMode {
        fun onConfirmed()
        fun onDirectionsRequested()
        fun onArrived()
    }
}
