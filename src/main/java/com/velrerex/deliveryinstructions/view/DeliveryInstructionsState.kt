/*
 * Idle hides the component; Disabled and Enabled carry the same text set but differ in
 * interactivity.
 */
package com.velrerex.deliveryinstructions.view

internal sealed class DeliveryInstructionsState {
    object Idle : DeliveryInstructionsState()

    data class Disabled(val uiModel: DeliveryInstructionsUiModel) : DeliveryInstructionsState()

    data class Enabled(val uiModel: DeliveryInstructionsUiModel) : DeliveryInstructionsState()
}
