/*
 * Header bar whose back icon and logo are shifted down by the status bar height when the view is
 * built, so they sit below the status bar; taps on the back icon go to a HeaderBackListener that
 * is set later through setHeaderLister.
 */
package com.velrerex.subscription.screens.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.subscription.ui.HeaderBackListener
import app.ui.util.UiUtils
import subscription.binding.SubscriptionHeaderBinding

class SubscriptionHeaderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = SubscriptionHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: HeaderBackListener? = null

    init {
        val statusBarHeight = UiUtils.getStatusBarHeight(context).toFloat()
        binding.ivBack.translationY = statusBarHeight
        binding.ivHsPlusLogo.translationY = statusBarHeight

        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.ivBack.setOnClickListener { onBackClick(it) }
    }

    private fun onBackClick(view: View) {
        // Until setHeaderLister is called the listener is null and back taps do nothing.
        listener?.onHeaderBackPressed()
    }

    fun setHeaderLister(listener: HeaderBackListener) {
        this.listener = listener
    }
}
