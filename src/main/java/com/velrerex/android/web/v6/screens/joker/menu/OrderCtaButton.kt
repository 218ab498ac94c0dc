/*
 * A card-style order button with three text slots; init fixes its corner radius, background colour
 * and zero elevation, and sets the strike-through flag on the end-stroke text once, so later text
 * changes stay struck through.
 */
package com.velrerex.android.web.v6.screens.joker.menu

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import com.velrerex.android.web.R
import app.databinding.ThreeTextBinding
import app.ui.helpers.dpToPx
import com.google.android.material.card.MaterialCardView

class OrderCtaButton(context: Context, attrs: AttributeSet) : MaterialCardView(context, attrs) {

    private val binding = ThreeTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // set default values
        radius = 6.dpToPx()
        setCardBackgroundColor(ResourcesCompat.getColor(resources, R.color.joker_darker_yellow, null))
        cardElevation = 0f

        binding.desc.paintFlags = binding.desc.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    fun setEndStrokeText(strokeText: String?) {
        binding.desc.text = strokeText

        // Null or empty text hides the struck-through view, so it takes no space.
        binding.desc.visibility = if (strokeText.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setStartText(text: String) {
        binding.title.text = text
    }

    /**
     * Null is accepted and simply clears the end text without hiding it.
     */
    fun setEndText(text: String?) {
        binding.subtitle.text = text
    }
}
