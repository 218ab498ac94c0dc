/*
 * Renders a Braze content card as a rounded, flat card and routes taps to a host-supplied
 * Callbacks. Construction inflates the layout and sets the default radius, zero elevation and
 * background. bindCard fills the views from the card, logs an impression and wires a click that
 * logs a click and hands the parsed URL to whichever Callbacks setCallbacks last stored. With no
 * callbacks set, taps still log a click but open nothing.
 */
package com.velrerex.content_cards

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.braze.models.cards.Card
import dy.ContentCardHelper
import ey.OtpHeaderViewBase
import w50.ImageLoaders

class ClassicContentCardView(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {
    private val binding: OtpHeaderViewBase

    private var callbacks: Callbacks? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = OtpHeaderViewBase.inflate(layoutInflater, this, true)

        radius = resources.getDimension(R.dimen.classic_content_card_corner_radius)
        cardElevation = 0f
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.default_classic_card_background))
    }

    interface Callbacks {
        fun onOpenUrl(uri: Uri)
        fun onDeepLink(uri: Uri)
    }

    // Links with the app's own scheme are deep links, anything else is opened as a plain URL
    private fun openUrl(url: String) {
        val isDeepLink = url.startsWith("exampleapp://")
        // A parse failure is swallowed, so that URL triggers no callback at all.
        runCatching { Uri.parse(url) }.getOrNull()?.let {
            if (isDeepLink) callbacks?.onDeepLink(it) else callbacks?.onOpenUrl(it)
        }
    }

    private fun setBackgroundColor(hex: String?) {
        // A null or unparsable hex leaves the current background color as it is.
        runCatching { Color.parseColor(hex) }.getOrNull()?.let { setCardBackgroundColor(it) }
    }

    fun bindCard(card: Card, language: String?): OtpHeaderViewBase {
        val binding = binding

        ContentCardHelper.backgroundColor(card)?.let { setBackgroundColor(it) }

        // Each field is written only when the helper returns a value; otherwise the view keeps its
        // current content.
        ContentCardHelper.title(card, language)?.let { binding.titleView.text = it }
        ContentCardHelper.body(card, language)?.let { binding.bodyView.text = it }
        ContentCardHelper.imageUrl(card)?.let { ImageLoaders.instance().load(context, it, binding.imageView) }

        val linkText = ContentCardHelper.linkText(card, language)
        val url = card.url
        // The link label shows only when both text and URL are non-empty, but the card stays
        // clickable whenever the URL is non-null.
        binding.link.isVisible = !linkText.isNullOrEmpty() && !url.isNullOrEmpty()
        binding.link.text = linkText
        // Clearing the listener when there is no URL stops a rebound view from keeping an earlier
        // card's click handler.
        url?.let { cardUrl -> binding.root.setOnClickListener { openUrl(cardUrl); card.logClick() } }
            ?: binding.root.setOnClickListener(null)

        // Every bindCard call logs an impression, so binding the same card again logs it again.
        card.logImpression()

        return binding
    }

    fun setCallbacks(callbacks: Callbacks) {
        this.callbacks = callbacks
    }
}
