/*
 * Wraps the inflated loader layout. setLoaderVisibility shows or hides the binding's root through
 * setVisibleOrGone instead of changing this FrameLayout's own visibility.
 */
package com.velrerex.hs_core_ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.LoaderBinding
import app.ui.helpers.setVisibleOrGone
class LoaderView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private val binding = LoaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setLoaderVisibility(visible: Boolean) {
        binding.root.setVisibleOrGone(visible)
    }
}
