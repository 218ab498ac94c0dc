/*
 * Search card with a start icon, a text input and an end icon that clears the input. The init
 * block applies the hint, hint color, text size and start icon from XML attributes. It then
 * installs a text watcher that shows the end icon only while there is text, and a click handler
 * that empties the input. The overrides pass enabled state and click listeners on to the inner
 * input, so the card behaves as one control.
 */
package com.velrerex.hs_core_ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.NewSearchCardBinding
import app.ui.helpers.setVisibleOrGone
import com.velrerex.hs_core_ui.R

class NewSearchCardView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = NewSearchCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.NewSearchCardView, 0, 0)

        // The try/finally recycles the typed array even if reading an attribute throws.
        try {
            binding.input.hint = typedArray.getString(R.styleable.NewSearchCardView_scv_hint)
            binding.input.setHintTextColor(
                typedArray.getColor(
                    R.styleable.NewSearchCardView_scv_textColorHint,
                    typedArray.resources.getColor(R.color.app_light_grey_color)
                )
            )
            // The size attribute is read as a plain float in sp, and without it the text is 13 sp.
            binding.input.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                typedArray.getFloat(R.styleable.NewSearchCardView_scv_textSize, 13f)
            )
            binding.iconStart.setImageResource(
                typedArray.getResourceId(R.styleable.NewSearchCardView_scv_icon, R.drawable.ic_header_search)
            )
            // The start icon is tinted with the same color as the hint, using the multiply blend
            // mode.
            binding.iconStart.setColorFilter(
                typedArray.getColor(R.styleable.NewSearchCardView_scv_textColorHint, typedArray.resources.getColor(R.color.app_light_grey_color)),
                PorterDuff.Mode.MULTIPLY
            )
        } finally {
            typedArray.recycle()
        }

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                binding.iconEnd.setVisibleOrGone(s.toString().length > 0)
            }
        })

        binding.iconEnd.setOnClickListener {
            if (binding.iconEnd.visibility == View.VISIBLE)
                // Clearing the text fires afterTextChanged, which hides this icon again.
                binding.input.text = null
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.input.isEnabled = enabled
    }

    /**
     * Passing false stops the input from taking focus, so the card can serve as a tap target that
     * only reports clicks.
     */
    fun setFocusableInput(focusable: Boolean) {
        super.setFocusable(focusable)
        binding.input.isFocusable = focusable
        binding.input.isFocusableInTouchMode = focusable
    }

    fun setHint(hintRes: Int) {
        binding.input.hint = context.getString(hintRes)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // The listener is also set on the input, so taps that land on the input reach it too.
        binding.input.setOnClickListener(l)
    }

    fun setHint(hintString: String) {
        binding.input.hint = hintString
    }
}
