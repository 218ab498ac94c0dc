/*
 * Inflates a banner layout and fills it from a ContentCard. The title is set and shown only when
 * present, and the image is loaded through the shared ImageLoader.
 */
package com.velrerex.content_cards.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.content.ContentCard
import app.ui.util.ImageLoader
import com.velrerex.content_cards.databinding.BannerContentCardViewBinding

class BannerContentCardView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding =
        BannerContentCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(card: ContentCard): BannerContentCardViewBinding {
        // A null title leaves the title view unchanged, so text from an earlier bind stays.
        if (card.uiData.title != null) {
            binding.title.text = card.uiData.title
            binding.title.visibility = View.VISIBLE
        }

        ImageLoader.getInstance().loadPlaceholder(
            binding.root.context,
            card.uiData.imageUrl,
            binding.image
        )
        return binding
    }
}
