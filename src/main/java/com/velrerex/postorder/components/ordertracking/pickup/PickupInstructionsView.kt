/*
 * A layout that shows an order's pickup instructions and forwards user actions to a MapCameraMode
 * listener. Each bind call fills the order number, sets the confirm button's state and replaces
 * the click handlers, so the directions action uses the latest model. The confirm button opens a
 * PickupConfirmationDialog that is created once per view, and its confirmation is relayed to the
 * listener. The directions button notifies the listener first and then launches a map chooser.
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
import app.binding2.PickupInstructionsBinding
import app.pickup.instructions.ConfirmationState
import app.pickup.instructions.PickupInstructionsUiModel

/**
 * Component responsible for showing the pickup instructions:
 * - Showing proper UI based on [ConfirmationState] value.
 * - Showing Confirm Dialog if needed.
 * - Dispatch *onConfirmed* and *onDirectionsRequested* events to the [listener]
 */
class PickupInstructionsView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private val binding = PickupInstructionsBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: MapCameraMode? = null

    private fun onConfirmClick(view: View) {
        // Keeps a second tap from showing the same dialog instance while it is still attached.
        if (pickupConfirmationDialog.isAdded) return
        pickupConfirmationDialog.setListener { onDialogConfirmed() }
        // showNow commits synchronously, so isAdded is already true if the button is tapped again
        // right away.
        pickupConfirmationDialog.showNow(
            (context as FragmentActivity).supportFragmentManager,
            "PICKUP_CONFIRMATION_TAG"
        )
    }

    private fun onDialogConfirmed() {
        listener?.onConfirmed()
    }

    private fun onDirectionsClick(uiModel: PickupInstructionsUiModel, view: View) = with(uiModel) {
        listener?.onDirectionsRequested()
        // Builds a geo URI centred at 0,0 that queries the coordinates with the URL-encoded branch
        // name as a label, for example geo:0,0?q=52.1,4.3(Main%20St).
        val gmmIntentUri =
            Uri.parse("geo:0,0?q=${vendorLocation.latitude},${vendorLocation.longitude}(${Uri.encode(branchName)})")
        context.startActivity(
            Intent.createChooser(
                Intent(
                    Intent.ACTION_VIEW,
                    gmmIntentUri
                ), "Open with"
            )
        )
    }

    fun bind(uiModel: PickupInstructionsUiModel) {
        binding.orderNumber.text = uiModel.orderId.toString()
        // Only AVAILABLE enables the button, so any other state except HIDDEN shows it disabled.
        // HIDDEN also hides the spacer that follows the button's visibility.
        binding.confirmPickUp.isEnabled = uiModel.confirmationState == ConfirmationState.AVAILABLE
        binding.confirmPickUp.isVisible = uiModel.confirmationState != ConfirmationState.HIDDEN
        binding.space.isVisible = binding.confirmPickUp.isVisible

        binding.confirmPickUp.setOnClickListener { onConfirmClick(it) }
        binding.getDirections.setOnClickListener { onDirectionsClick(uiModel, it) }
    }

    fun setListener(listener: MapCameraMode) {
        this.listener = listener
        // A confirmation dialog restored after the activity was recreated has lost its listener,
        // so it gets this view's again.
        ((context as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag("PICKUP_CONFIRMATION_TAG") as? PickupConfirmationDialog)
            ?.setListener { onDialogConfirmed() }
    }

    private val pickupConfirmationDialog: PickupConfirmationDialog by lazy { newConfirmationDialog() }

    private fun newConfirmationDialog(): PickupConfirmationDialog {
        return PickupConfirmationDialog.create()
    }

    interface MapCameraMode {
        fun onConfirmed()
        fun onDirectionsRequested()
    }
}
