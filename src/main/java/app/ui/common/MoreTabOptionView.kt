/*
 * Fills one more-tab row from its UI model. The title and description are shown only when their
 * string resources are set, and the icon is loaded from its URL. A local icon resource switches
 * the row to a single icon view and hides both texts.
 */
package app.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import moretab.model.MoreTabOptionUiModel
import app.ui.binding.MoreTabOptionBinding
import app.ui.helpers.setVisibleOrGone
import app.ui.util.ImageLoader

class MoreTabOptionView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
  private val binding = MoreTabOptionBinding.inflate(LayoutInflater.from(context), this, true)

  fun bind(uiMoreTabOption: MoreTabOptionUiModel) {
    // The root carries the option's tag, so code holding the view can tell which option it shows.
    binding.root.tag = uiMoreTabOption.tag
    uiMoreTabOption.titleRes?.let {
      binding.optionTitle.text = context.getString(it)
    }
    binding.optionTitle.setVisibleOrGone(uiMoreTabOption.titleRes != null)
    uiMoreTabOption.descriptionRes?.let {
      binding.optionDescription.text = context.getString(it)
    }
    binding.optionDescription.setVisibleOrGone(uiMoreTabOption.descriptionRes != null)
    ImageLoader.getInstance().requestFor(context, uiMoreTabOption.iconUrl).into(binding.optionIcon)
    val iconRes = uiMoreTabOption.iconRes;
    // A set iconRes hides the title and description even when their resources were given,
    // overriding the visibility set above.
    if (iconRes != null) {
      ImageLoader.getInstance().requestFor(context, iconRes).into(binding.optionIconDescription)
      binding.optionIconDescription.visibility = View.VISIBLE
      binding.optionTitle.visibility = View.GONE
      binding.optionDescription.visibility = View.GONE
    }
  }
}
