/*
 * An option card that shows an icon and a title taken from its XML attributes. Its title is
 * exposed as addressName. Selection uses the standard View selected flag, set through a setter
 * that returns the view for chaining.
 */
package com.velrerex.android.web.v6.ui.views.newAddress

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.ImageCardBinding
import app.ui.helpers.setVisibleOrGone
import com.velrerex.android.web.R

class AddressOptionView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = ImageCardBinding.inflate(LayoutInflater.from(context), this, /*attachToRoot =*/ true)

    init {
        // Attributes are read by position in the AddressOptionView styleable array, so indexes 0
        // and 1 follow the order in which its attributes are declared.
        context.obtainStyledAttributes(attrs, R.styleable.AddressOptionView).apply {
            setAddressIcon(getDrawable(0))
            setValue(getString(1))
        }
    }

    private fun setAddressIcon(drawable: Drawable?) {
        // When there is no drawable, the icon view is hidden.
        drawable?.let {
            binding.iconView.setImageDrawable(it)
            binding.iconView.setVisibleOrGone(/*isVisible =*/ true)
        } ?: binding.iconView.setVisibleOrGone(/*isVisible =*/ false)
    }

    private fun setValue(value: String?) {
        binding.titleText.text = value
    }

    fun setSelectedState(selected: Boolean): AddressOptionView {
        isSelected = selected
        return this
    }

    // Reads the displayed title. TextView turns a null title into an empty string.
    val addressName: String
        get() = binding.titleText.text.toString()
}
