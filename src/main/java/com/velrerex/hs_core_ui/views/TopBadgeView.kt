/*
 * Displays a single badge title in an inflated layout; setTitle passes the text straight through,
 * so null leaves the label empty.
 */
package com.velrerex.hs_core_ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.TopBadgeBinding

class TopBadgeView(context: Context, attr: AttributeSet?) : FrameLayout(context, attr) {
    private val binding = TopBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String?) {
        binding.badgeTitle.text = title
    }
}
