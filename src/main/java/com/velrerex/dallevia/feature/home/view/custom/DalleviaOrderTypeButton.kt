/*
 * Clickable card that inflates its content into itself, sets an 8dp corner radius and a stroke
 * color, then reads its icon, title and starting checked flag from XML attributes.
 * applyCheckedStyle is the only place that switches between the two looks. The card keeps no
 * checked state, so callers call it again whenever the selection changes.
 */
package com.velrerex.dallevia.feature.home.view.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import app.modules.dallevia.R
import com.velrerex.dallevia.databinding.DalleviaOrderTypeBinding
import home.campaign.dpToPxFloat

class DalleviaOrderTypeButton(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs) {

    private val binding =
        DalleviaOrderTypeBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        this.radius = 8.dpToPxFloat(context)
        this.strokeColor = ContextCompat.getColor(context, R.color.dallevia_order_type_stroke)
        this.isClickable = true

        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.DalleviaOrderTypeButton, 0, 0
        )
        try {
            binding.icon.setImageDrawable(typedArray.getDrawable(R.styleable.DalleviaOrderTypeButton_icon))
            binding.title.text = typedArray.getString(R.styleable.DalleviaOrderTypeButton_title)
            // Defaults to unchecked when the attribute is absent, so the card starts white with a
            // stroke.
            applyCheckedStyle(typedArray.getBoolean(R.styleable.DalleviaOrderTypeButton_checked, false))
        } finally {
            typedArray.recycle()
        }
    }

    fun applyCheckedStyle(isChecked: Boolean) {
        // Checked removes the stroke and lifts the card 4dp on a tinted background. Unchecked uses
        // a 2dp stroke, a white fill and no elevation.
        if (isChecked) {
            this.strokeWidth = 0
            this.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.dallevia_order_type_checked_background
                )
            )
            this.cardElevation = 4.dpToPxFloat(context)

        } else {
            this.strokeWidth = 2.dpToPxFloat(context).toInt()
            this.setCardBackgroundColor(Color.WHITE)
            this.cardElevation = 0f
        }
    }
}
