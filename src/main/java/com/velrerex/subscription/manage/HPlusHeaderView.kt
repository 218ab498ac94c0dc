/*
 * A header bar with a back button and a logo. Both are pushed down by the status bar height, so
 * they sit below the status bar. A back tap is passed to whatever listener was last given to
 * setHeaderListener.
 */
package com.velrerex.subscription.manage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import app.ui.util.UiUtils
import header.HeaderBackListener
import subscription.binding.HplusHeaderBinding

class HPlusHeaderView (context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = HplusHeaderBinding.inflate(LayoutInflater.from(context), this , true)

    private var headerListener: HeaderBackListener? = null

    private fun onBackClicked(v: View) {
        // Taps that come before setHeaderListener is called are dropped.
        headerListener?.onHeaderBackPressed()
    }

    fun setHeaderListener(listener: HeaderBackListener) {
        headerListener = listener
    }

    private fun setupBackButton() {
        binding.ivBack.setOnClickListener { onBackClicked(it) }
    }

    init {
        // Push the header content below the status bar
        val yOffSet = UiUtils.getStatusBarHeight(context).toFloat()
        // translationY moves only where the views are drawn, not their measured layout, so this
        // frame's size stays the same.
        binding.ivBack.translationY = yOffSet
        binding.ivHsPlusLogo.translationY = yOffSet

        setupBackButton()
    }

}
