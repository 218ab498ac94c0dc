/*
 * Groups the string resource ids that the fragment resolves for the title, description and input
 * hint. Two fixed instances cover the variants chosen by CheckoutViewModel.
 */
package com.velrerex.deliveryinstructions.view

import androidx.annotation.StringRes
import com.velrerex.deliveryinstructions.R

/**
 * Holds resource ids rather than text, and each is passed to getString, so every id must name a
 * string resource.
 */
data class DeliveryInstructionsUiModel(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val hint: Int
) {
    companion object {
        /**
         * Used when the remote flag is off.
         */
        val genericNotes = DeliveryInstructionsUiModel(
            title = R.string.delivery_instruction_generic_delivery_notes_title,
            description = R.string.delivery_instruction_generic_delivery_notes_description,
            hint = R.string.delivery_instruction_generic_delivery_notes_hint_text
        )

        /**
         * Used when the remote flag is on.
         */
        val secondaryPhone = DeliveryInstructionsUiModel(
            title = R.string.delivery_instruction_secondary_phonenumber_title,
            description = R.string.delivery_instruction_secondary_phonenumber_description,
            hint = R.string.delivery_instruction_secondary_phonenumber_hint_text
        )
    }
}
