/*
 * Cell that shows only a product's cover image, loaded rounded through ImageLoader; the swimlane
 * type and currency passed to bind are not used.
 */
package app.injectors2

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.swimlane.binding.MealCoverBinding
import app.swimlane4.SwimlaneProduct
import app.ui.util.ImageLoader
import com.bumptech.glide.Glide
import com.pridador.meals_swimlane.R
import home.campaign.dpToPxFloat

@SuppressLint("ViewConstructor")
class SwimlaneImageView(
    context: Context,
    attrs: AttributeSet? = null,
    private val rtl: Boolean,
) : BaseSwimlaneView(context, attrs) {

    /**
     * 11 converted with dpToPxFloat and truncated to Int, then passed as the last loadRounded
     * argument.
     */
    private val imageSize = 11.dpToPxFloat(context).toInt()
    private val glideManager = Glide.with(context)
    private val binding: MealCoverBinding

    init {
        binding = MealCoverBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    @SuppressLint("SetTextI18n")
    override fun bind(swimlaneProduct: SwimlaneProduct, mealSwimlaneType: SwimlaneType, currency:String) {
        // rtl is fixed at construction, so the mirror set here is never undone for this instance;
        // a scaleX of -1 flips the image horizontally.
        if (rtl) {
            binding.mealCoverImage.scaleX = -1f // Mirror the image
        }
        ImageLoader.getInstance().loadRounded(context, swimlaneProduct.image, binding.mealCoverImage, glideManager, R.drawable.ic_dish_place_holder, imageSize)
    }
}
