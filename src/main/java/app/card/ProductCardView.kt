/*
 * A card view that inflates an ImageGroupBinding into itself and offers chainable setters, each
 * returning the same view, for the image, title, title colour, background, click listener and
 * label visibility. Image requests are sized to the image view, and are put off until the first
 * layout pass while that view is still unmeasured. Colours arrive as strings and go through
 * Color.parseColor.
 */
package app.card

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.R
import app.databinding.ImageGroupBinding
import app.ui.helpers.setVisibleOrInvisible
import app.ui.util.ImageLoader
import com.velrerex.net.HomeModule

class ProductCardView constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * The binding is attached to this FrameLayout when it is inflated, so the layout's views are
     * children of the card from construction on.
     */
    private val binding = ImageGroupBinding.inflate(LayoutInflater.from(context), this, true)

    var homePoint: HomeModule.Point? = null
    var homeSize: HomeModule.Size? = null

    fun loadImage(imageUrl: String?): ProductCardView {
        val viewWidth = binding.crestImage.width
        val viewHeight = binding.crestImage.height

        // Both dimensions are zero before measurement, so the request is sized only when both are
        // positive; otherwise it waits for layout.
        if (viewWidth > 0 && viewHeight > 0) {
            ImageLoader.getInstance().requestFor(context, imageUrl)
                .override(viewWidth, viewHeight)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.crestImage)
        } else {
            // The view has no size yet, so load once the first layout pass is done.
            binding.crestImage.viewTreeObserver
                .addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // The listener removes itself first, so the image is requested once
                            // rather than on every later layout pass.
                            binding.crestImage.viewTreeObserver.removeOnGlobalLayoutListener(this)

                            val widthPx = binding.crestImage.width
                            val heightPx = binding.crestImage.height
                            ImageLoader.getInstance()
                                .requestFor(context, imageUrl)
                                .override(widthPx, heightPx)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(binding.crestImage)
                        }
                    }
                )
        }
        return this
    }

    fun setCardBackground(backgroundColor: String?, isEnabled: Boolean): ProductCardView {
        if (isEnabled) {
            // When enabled, backgroundColor must be text that Color.parseColor accepts, such as
            // "#FF0000"; null or malformed text makes it throw.
            binding.gptbadge.setBackgroundColor(Color.parseColor(backgroundColor))
        } else {
            binding.gptbadge.setBackgroundColor(Color.TRANSPARENT)
            // setOnClickListener makes a view clickable again, so calling withClickListener after
            // disabling undoes this flag.
            binding.gptbadge.isClickable = false
            binding.gptbadge.isFocusable = false
        }
        return this
    }

    fun setTitleColor(textColor: String?, isEnabled: Boolean): ProductCardView {
        applyTextColor(binding.labelText, textColor, isEnabled)
        return this
    }

    fun withClickListener(listener: View.OnClickListener?): ProductCardView {
        binding.gptbadge.setOnClickListener(listener)
        return this
    }

    fun setTitle(title: String?): ProductCardView {
        binding.labelText.text = title
        return this
    }

    fun setLabelsVisible(showLabels: Boolean): ProductCardView {
        binding.group.setVisibleOrInvisible(showLabels)
        return this
    }

    /**
     * Enabled text follows the same parsing rule as the background. Disabled text ignores
     * colorValue and takes the disabled text colour resource.
     */
    private fun applyTextColor(textView: TextView, colorValue: String?, enabled: Boolean) {
        textView.setTextColor(
            if (enabled) Color.parseColor(colorValue)
            else ContextCompat.getColor(context, R.color.delivery_experience_disabled_text_color)
        )
    }
}
