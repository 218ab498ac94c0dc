/*
 * Dismissible message banner. setMessageText fills the text, and tapping the close icon hides this
 * whole view rather than just the message.
 */
package com.velrerex.hs_core_ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.ViewOrderMessageBinding
import app.ui.helpers.setVisibleOrGone
class OrderMessageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding: ViewOrderMessageBinding = ViewOrderMessageBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        binding.closeIcon.setOnClickListener { setVisibleOrGone(false) }
    }

    fun setMessageText(message: String) {
        binding.messageText.text = message
    }
}
