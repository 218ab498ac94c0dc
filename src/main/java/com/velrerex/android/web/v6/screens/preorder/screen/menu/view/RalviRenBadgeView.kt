/*
 * Compound view that inflates an image-and-text layout into itself at construction and shows a
 * discount message in its title.
 */
package com.velrerex.android.web.v6.screens.preorder.screen.menu.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.ImageTextBinding

class RalviRenBadgeView @JvmOverloads constructor(
    context: Context,
    var attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    private var layoutInflater: LayoutInflater =
        LayoutInflater.from(context)
    private val binding: ImageTextBinding =
        ImageTextBinding.inflate(layoutInflater, this, true)

    fun setDiscountBadge(message: String) {
        // An empty message sets GONE, so the badge takes no layout space; any non-empty message
        // makes it visible.
        binding.root.visibility = if (message.isNotEmpty()) VISIBLE else GONE
        binding.title.text = message
    }

}
