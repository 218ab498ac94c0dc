/*
 * A five-star rating bar that binds rating options to its five CustomRatingItem children in order.
 * When a star is tapped, the bar reads that star's tag as the rating and selects that many stars.
 * It then notifies the caller and plays a pulse, plus two particle bursts for a five. The tags are
 * set only by bindRatingOptions, so it must run before any tap or any call to getRatingValue.
 * getRatingValue rebuilds the rating from the selection flags and tags rather than from a stored
 * field.
 */
package com.velrerex.hs_core_ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.feedback.ui.OnStarClickListener
import app.ui.binding.CustomRatingBarBinding
import com.velrerex.hs_core_ui.R
import particles.ParticleEmitter
import rating.UiRatingOption

class CustomRatingBarComponent(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = CustomRatingBarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Position in this list is the star number minus one, and setSelectedStar depends on that
     * order.
     */
    private var ratingItems: List<CustomRatingItem> = emptyList()

    init {
        // Fills the list in star order once the binding exists, so the items can be indexed from
        // the first method call.
        ratingItems = listOf(
            binding.oneStar,
            binding.twoStars,
            binding.threeStars,
            binding.fourStars,
            binding.fiveStars
        )
    }

    /**
     * Reads uiRatingOptions by the items' indices, so fewer than five options throws
     * IndexOutOfBoundsException and any extra options are ignored.
     */
    fun bindRatingOptions(uiRatingOptions: List<UiRatingOption>, starViewCallback: OnStarClickListener) {
        ratingItems.forEachIndexed { index, ratingItem ->
            ratingItem.bindOption(uiRatingOptions[index])
            attachClickListener(starViewCallback, ratingItem)
        }
    }

    /**
     * Selects every star below the given count and shows only the last one's label. For example, 3
     * selects indices 0 to 2 and shows the label at index 2, while 0 clears all stars and hides
     * every label.
     */
    fun setSelectedStar(selected: Int) {
        ratingItems.forEachIndexed { index, item ->
            item.setStarSelected(index < selected)
                .setLabelVisible(index == selected - 1)
        }
    }

    private fun attachClickListener(starViewCallback: OnStarClickListener, item: CustomRatingItem) {
        item.setOnClickListener { onStarClicked(this, starViewCallback, it) }
    }

    private fun onStarClicked(component: CustomRatingBarComponent, starViewCallback: OnStarClickListener, view: View) {
        // The tag is the option value that bindOption stored as a string, and it is later parsed
        // as a star count.
        val selectedRating = view.tag.toString()
        // The value is used as a count of stars, so an option's value has to equal its star's
        // position for the right stars to light up.
        component.setSelectedStar(selectedRating.toInt())
        // The callback receives no rating, so a listener reads it back through getRatingValue.
        starViewCallback.onStarClicked()
        component.animateSelectedStar(view, selectedRating)
    }

    private fun animateSelectedStar(view: View, selectedRating: String) {
        view.startAnimation(
            AnimationUtils.loadAnimation(
                view.context, R.anim.pulse
            )
        )
        // Compares the tag string, so the bursts play only when the tapped star's value is exactly
        // "5".
        if (selectedRating == "5") {
            playBurstAnimation(view, R.drawable.five_stars_rating_aqua)
            playBurstAnimation(view, R.drawable.five_stars_rating_coral)
        }
    }

    /**
     * Does nothing unless this view's context is a FragmentActivity.
     */
    private fun playBurstAnimation(view: View, drawableRes: Int) {
        (context as? FragmentActivity)?.let { activity ->
            val burstDrawable = ContextCompat.getDrawable(view.context, drawableRes)
            ParticleEmitter(
                activity,
                3,
                burstDrawable,
                500
            )
                .setSpeedRange(0.1f, 0.15f)
                .emitFrom(view, 5)
        }
    }

    /**
     * Returns the tag of the highest selected star, or 0 when no star is selected.
     */
    fun getRatingValue(): Int {
        // Selection always forms a prefix, so the last selected item is the highest one. For
        // example, after a tap on the third star this returns that item's tag parsed as an Int.
        return ratingItems.lastOrNull {
            it.isStarSelected()
        }?.tag?.toString()?.toInt() ?: 0
    }
}
