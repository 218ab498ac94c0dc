/*
 * A FrameLayout that inflates the badge layout into itself and shows an offer description in its
 * title text.
 */
package com.velrerex.android.web.v6.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.ItemBadgeBinding

class MenuOfferView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding: ItemBadgeBinding =
        ItemBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Returns this so calls can be chained; a null description shows empty text.
     */
    fun setOfferDescription(offerDescription: String?): MenuOfferView {
        binding.titleText.text = offerDescription
        return this
    }
}
