/*
 * Builds a warning row by inflating its layout into itself, setting a background, then filling the
 * icon and text from XML attributes. The non-null attrs parameter means it is only built from
 * layout XML.
 */
package com.velrerex.dallevia.feature.checkout.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.modules.dallevia.R
import com.velrerex.dallevia.databinding.WarningMessageBinding

class WarningMessageView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    private val binding = WarningMessageBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        setBackgroundResource(R.drawable.warning_message_background)

        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.WarningMessageView, 0, 0
        )
        try {
            binding.icon.setImageDrawable(typedArray.getDrawable(R.styleable.WarningMessageView_icon))
            // An absent attribute yields null here, which leaves the icon or the text empty.
            binding.message.text = typedArray.getString(R.styleable.WarningMessageView_message)
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            typedArray.recycle()
        }
    }
}
