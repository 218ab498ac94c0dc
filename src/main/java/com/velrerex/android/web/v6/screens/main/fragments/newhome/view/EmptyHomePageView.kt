/*
 * Shows one of three empty home states in a two-button layout, each with its own title, icon and
 * button setup. showEmptyState picks the state from a HomeEmptyState: LOCATION_NOT_COVERED and
 * SHRINKAGE go through showSimpleState with their own text and icon, and any other value falls to
 * showDefaultState. Every state sets the buttons, title and icon again, so the same view can
 * switch states without carrying over old text or visibility.
 */
package com.velrerex.android.web.v6.screens.main.fragments.newhome.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.velrerex.android.web.R
import app.databinding.TwoButtonBinding
import analytics.params.HomeEmptyState
import app.ui.helpers.setVisibleOrGone
class EmptyHomePageView(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs) {

  private val binding = TwoButtonBinding.inflate(LayoutInflater.from(context), this, true)

  private fun showDefaultState(
    primaryButtonOnClickListener: OnClickListener,
    secondaryOnClickListener: OnClickListener?
  ) {
    binding.primaryButton.apply {
      setOnClickListener(primaryButtonOnClickListener)
      text = context.getString(R.string.action_reload_area)
    }

    // Made visible here because showSimpleState hides it. Its listener may be null, which leaves
    // it without a click handler.
    binding.secondaryButton.apply {
      text = context.getString(R.string.available_cities)
      setOnClickListener(secondaryOnClickListener)
      setVisibleOrGone(true)
    }

    binding.titleText.apply {
      text = context.getString(R.string.no_location)
    }

    binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_location_error))
  }

  private fun showShrinkageState(primaryButtonOnClickListener: OnClickListener?) {
    showSimpleState(primaryButtonOnClickListener, R.string.temporary_close_message, R.drawable.ic_hidden)
  }

  private fun showLocationNotCoveredState(primaryButtonOnClickListener: OnClickListener?) {
    showSimpleState(
      primaryButtonOnClickListener,
      R.string.out_of_area,
      R.drawable.ic_outlet_closed
    )
  }

  /**
   * Shared setup for the two simple states: the primary button always reads change_location and
   * the secondary button is hidden.
   */
  private fun showSimpleState(
    primaryButtonOnClickListener: OnClickListener?,
    @StringRes text: Int,
    @DrawableRes drawableRes: Int
  ) {
    binding.primaryButton.apply {
      setOnClickListener(primaryButtonOnClickListener)
      setText(context.getString(R.string.change_location))
    }

    binding.secondaryButton.setVisibleOrGone(false)

    binding.titleText.apply {
      setText(context.getString(text))
    }

    binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
  }

  /**
   * secondaryOnClickListener is used only by the default state.
   */
  fun showEmptyState(
    primaryButtonOnClickListener: OnClickListener,
    secondaryOnClickListener: OnClickListener? = null,
    noLocationLoadedEnum: HomeEmptyState
  ) {
    binding.primaryButton.setOnClickListener(primaryButtonOnClickListener)

    // For example, SHRINKAGE gives the temporary_close_message title with the ic_hidden icon.
    when (noLocationLoadedEnum) {
      HomeEmptyState.LOCATION_NOT_COVERED -> showLocationNotCoveredState(primaryButtonOnClickListener)
      HomeEmptyState.SHRINKAGE -> showShrinkageState(primaryButtonOnClickListener)
      else -> showDefaultState(primaryButtonOnClickListener, secondaryOnClickListener)
    }
  }
}
