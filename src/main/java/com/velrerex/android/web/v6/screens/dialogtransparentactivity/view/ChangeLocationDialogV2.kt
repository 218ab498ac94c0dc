/*
 * A location-confirmation card that routes its two buttons to the supplied listeners and hands the
 * place to the embedded map view for display. Both listeners receive the same fixed dialogId,
 * which lets a shared listener tell which dialog fired.
 */
package com.velrerex.android.web.v6.screens.dialogtransparentactivity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import app.databinding.LocationDialogCardBinding
import dialogs.DialogActionListener as CancelListener
import listeners.PositiveActionListener as ConfirmListener
import app.model.Place2 as Place

class ChangeLocationDialogV2(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding =
        LocationDialogCardBinding.inflate(LayoutInflater.from(context), this, true)

    private val dialogId = 123

    private fun setupClickListeners(
        positiveDialogAction: ConfirmListener,
        negativeDialogAction: CancelListener,
    ) {
        // firstButton is bound to the positive action and confirmButton to the negative one.
        binding.firstButton.setOnClickListener {
            positiveDialogAction.onPositiveDialogAction(dialogId)
        }

        binding.confirmButton.setOnClickListener {
            negativeDialogAction.onNegativeDialogAction(dialogId)
        }
    }

    fun show(
        positiveDialogAction: ConfirmListener,
        negativeDialogAction: CancelListener,
        place: Place?, childFragmentManager: FragmentManager,
    ) {
        // Calling show again replaces both click listeners, because each view holds only one, and
        // it also adds a new map fragment.
        setupClickListeners(positiveDialogAction, negativeDialogAction)
        binding.mapView.showLocation(place, childFragmentManager)
    }
}
