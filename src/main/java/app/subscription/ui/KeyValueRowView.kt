/*
 * Row view that inflates a caption/value layout into itself and fills both texts, optionally
 * making the value bold.
 */
package app.subscription.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import subscription.binding.PriceChangeRowBinding

class KeyValueRowView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = PriceChangeRowBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCaptionAndValue(caption: String, value: String, isValueBold: Boolean) {

        binding.caption.text = caption
        binding.value.text = value
        // Bold is only ever added. Passing false keeps whatever typeface the value already had.
        if (isValueBold) {
            binding.value.setTypeface(binding.value.typeface, Typeface.BOLD)
        }
    }
}
