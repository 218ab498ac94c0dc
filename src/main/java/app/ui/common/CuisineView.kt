/*
 * Shows a cuisine tile. bind loads the cuisine image with Glide and sets the cuisine's name as the
 * title. A click anywhere on the view passes the cuisine and its list position to the listener.
 */
package app.ui.common

import com.bumptech.glide.request.RequestOptions
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.feedback.ui.OptionSelectListener
import app.home2.CuisineList
import app.ui.binding.CuisineCarouselBinding
import com.bumptech.glide.Glide
import com.velrerex.hs_core_ui.R
import com.bumptech.glide.load.engine.DiskCacheStrategy

class CuisineView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
  private val binding = CuisineCarouselBinding.inflate(LayoutInflater.from(context), this, true)

  private fun loadCuisineImage(context: Context, imageUrl: String, imageView: ImageView) {
    Glide.with(context)
      .load(imageUrl)
      .apply(
        RequestOptions()
          .placeholder(R.drawable.hs_square_placeholder)
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .dontAnimate()
          .override(Int.MIN_VALUE)
      )
      .into(imageView)
  }

  /**
   * Forwards the cuisine and position captured at bind time; the clicked view is not used.
   */
  private fun onCuisineClick(
    listener: OptionSelectListener?,
    cuisine: CuisineList.Cuisine,
    position: Int,
    view: View
  ) {
    listener?.onOptionSelected(cuisine, position)
  }

  fun bind(cuisine: CuisineList.Cuisine, listener: OptionSelectListener?, position: Int) {
    loadCuisineImage(context, cuisine.imageUrl, binding.cuisineImage)
    binding.cuisineTitle.text = cuisine.name

    // The position is fixed when bind runs, so the view must be bound again if its position in the
    // list changes.
    setOnClickListener { onCuisineClick(listener, cuisine, position, it) }
  }
}
