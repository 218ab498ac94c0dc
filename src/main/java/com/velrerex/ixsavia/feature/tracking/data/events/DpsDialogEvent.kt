package com.velrerex.ixsavia.feature.tracking.data.events

/**
 * Each possible alert type is represented by constants below
 */
class DpsDialogEvent(val alertType: String) {
    companion object {
        /**
         * Both "shown" types extend the submitted type with "|" and how the dialog appeared.
         */
        const val TYPE_SHOWN_AUTOMATIC = "reduced_delivery_fee|automatic"
        const val TYPE_SHOWN_MANUAL = "reduced_delivery_fee|manual"
        const val TYPE_SUBMITTED = "reduced_delivery_fee"
    }
}
