/*
 * Renders one selectable option row: it inflates its title row into itself, pads itself, and has
 * setters for the value and title texts, the new label and the checked icon state.
 */
package com.velrerex.android.web.v6.ui.components.newotp.pickup.confirmation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.TitleRowBinding
import home.campaign.dpToPxFloat

class DeliveryOptionConfirmationView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = TitleRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Converted to pixels and then truncated; for example, at density 2.0 this gives 32 px on
        // each side and 24 px at top and bottom.
        val horizontalPadding = 16.dpToPxFloat(context).toInt()
        val verticalPadding = 12.dpToPxFloat(context).toInt()

        setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
        clipToPadding = false
    }

    fun setValueAndTitle(@StringRes value: Int, @StringRes title: Int) {
        binding.valueText.setText(value)
        binding.titleText.setText(title)
    }

    fun setNewLabelVisible(visible: Boolean) {
        // GONE also frees the space the label would take.
        binding.subtitleText.visibility = if (visible) VISIBLE else GONE
    }

    fun setChecked(checked: Boolean) {
        binding.iconView.setImageState(
            intArrayOf(
                if (checked) {
                    // A negative attribute matches selector items that need this state to be off.
                    android.R.attr.state_checked
                } else {
                    -android.R.attr.state_checked
                },
                android.R.attr.state_enabled,
            ),
            true
        )
    }
}
