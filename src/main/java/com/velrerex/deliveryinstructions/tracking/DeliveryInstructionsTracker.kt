/*
 * Sends two analytics events through HungerEvent, and both carry the same screenType value.
 */
package com.velrerex.deliveryinstructions.tracking

import events.HungerEvent
import javax.inject.Inject

/**
 * Tracks the checkout's delivery-instructions section: when it is shown and when its checkbox
 * changes.
 */
class DeliveryInstructionsTracker @Inject constructor(
    private val hungerEvent: HungerEvent
) {

    fun onShown() {
        hungerEvent.track(EVENT_SHOWN, "screenType" to SCREEN_TYPE)
    }

    fun onCheckboxChanged(checked: Boolean) {
        // Each call sends one event with the value passed in, so two calls with the same value
        // send two events.
        hungerEvent.track(EVENT_CHECKBOX_CHANGED, "screenType" to SCREEN_TYPE, "checked" to checked)
    }

    private companion object {
        const val SCREEN_TYPE = "checkout"
        const val EVENT_SHOWN = "delivery_instructions_shown"
        const val EVENT_CHECKBOX_CHANGED = "delivery_instructions_checkbox_changed"
    }
}
