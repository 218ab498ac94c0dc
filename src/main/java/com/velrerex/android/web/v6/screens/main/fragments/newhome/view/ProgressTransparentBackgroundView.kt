/*
 * Overlay whose inflated content starts hidden and is shown or hidden through setProgress.
 */
package com.velrerex.android.web.v6.screens.main.fragments.newhome.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.ConstraintRootBinding

class ProgressTransparentBackgroundView(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs) {

  private val binding = ConstraintRootBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    binding.root.visibility = View.GONE
  }

  fun setProgress(visible: Boolean) {
    // Uses GONE rather than INVISIBLE, so the hidden content also drops out of layout.
    binding.root.visibility = if (visible) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }
}
