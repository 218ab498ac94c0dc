/*
 * Renders a ContentCard's title, detail, image, optional background color and link, and logs
 * impressions and clicks on its brazeCard. A click goes through navigate, which passes the parsed
 * URI to the Callbacks from setCallbacks as either a deeplink or a web URL. Nothing is opened
 * unless setCallbacks was called before the click.
 */
package com.velrerex.content_cards.view

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.content.ContentCard
import app.ui.util.ImageLoader
import com.velrerex.content_cards.R
import com.velrerex.content_cards.databinding.ClassicContentCardViewBinding

class ClassicContentCardView(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {

    private val binding = ClassicContentCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var callbacks: Callbacks? = null

    init {
        radius = resources.getDimension(R.dimen.classic_content_card_corner_radius)
        cardElevation = 0f
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.default_classic_card_background))
    }

    private fun navigate(url: String) {
        // Only URLs with the exampleapp scheme count as deeplinks; an https link, for example,
        // goes to openWebUrl.
        val isDeeplink = url.startsWith("exampleapp://")

        runCatching { Uri.parse(url) }.getOrNull()?.let {
            if (isDeeplink) {
                callbacks?.handleDeeplink(it)
            } else {
                callbacks?.openWebUrl(it)
            }
        }
    }

    private fun setBackgroundColor(colorString: String) {
        // An unparseable color string is ignored, so the card keeps its current background.
        runCatching { Color.parseColor(colorString) }.getOrNull()?.let {
            setCardBackgroundColor(it)
        }
    }

    fun bind(card: ContentCard): ClassicContentCardViewBinding {
        card.uiData.backgroundColor?.let { setBackgroundColor(it) }

        binding.title.text = card.uiData.title
        binding.description.text = card.uiData.detail

        ImageLoader.getInstance().loadPlaceholder(
            context,
            card.uiData.imageUrl,
            binding.image
        )

        binding.link.apply {
            isVisible = card.uiData.isLinkVisible
            text = card.uiData.linkTitle
        }

        // The click listener is set only when linkUrl exists; otherwise a listener from an earlier
        // bind is cleared.
        card.uiData.linkUrl?.let { url ->
            binding.root.setOnClickListener {
                navigate(url)
                // The click is logged even when parsing fails or no callbacks are set.
                card.brazeCard.logClick()
            }
        } ?: binding.root.setOnClickListener(null)

        // An impression is logged on every bind, so binding the same card again logs another one.
        card.brazeCard.logImpression()
        return binding
    }

    fun setCallbacks(callbacks: Callbacks) {
        this.callbacks = callbacks
    }

    interface Callbacks {
        fun handleDeeplink(uri: Uri)
        fun openWebUrl(uri: Uri)
    }

    companion object
}
