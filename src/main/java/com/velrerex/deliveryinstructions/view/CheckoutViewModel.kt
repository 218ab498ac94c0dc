/*
 * Holds the component's state as LiveData, starting at Idle, and switches to Enabled or Disabled
 * only through setInstructionsEnabled. Each call re-reads a remote flag to pick the text set, so
 * the copy can change between calls.
 */
package com.velrerex.deliveryinstructions.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.flags.RemoteFlags
import tracking.ScreenType

internal class CheckoutViewModel(
    private val fwfHelper: RemoteFlags
) : ViewModel() {

    private val mutableState: MutableLiveData<DeliveryInstructionsState> = MutableLiveData(DeliveryInstructionsState.Idle)
    val state: LiveData<DeliveryInstructionsState> = mutableState

    private fun resolveUiModel(): DeliveryInstructionsUiModel {
        // If the flag resolves true, the secondary-phone texts are used; otherwise the
        // generic-notes texts are used. The CHECKOUT screen type fills both screen arguments.
        return if (fwfHelper.checkoutDeliveryNotesAb.resolveFlag(
                fwfHelper, ScreenType.CHECKOUT.type(), ScreenType.CHECKOUT.type()
            )
        ) {
            DeliveryInstructionsUiModel.secondaryPhone
        } else {
            DeliveryInstructionsUiModel.genericNotes
        }
    }

    fun setInstructionsEnabled(enabled: Boolean) {
        val uiModel = resolveUiModel()

        // A LiveData value set, so this must be called on the main thread.
        mutableState.value = if (enabled) {
            DeliveryInstructionsState.Enabled(uiModel)
        } else {
            DeliveryInstructionsState.Disabled(uiModel)
        }
    }
}
