/*
 * Shows a home content card whose title and background colour come from the content card manager.
 * The fragment is injected in onAttach, starts with visibility false, and asks for the HOME card
 * once its view exists. Each delivered card sets the title and colour only when they are present
 * and parse. It logs an impression only while a remote flag is on. The host drives visibility
 * through onVisibilityChanged and reloads cards through refresh.
 */
package com.velrerex.android.web.v6.screens.main.fragments.newhome.content_card

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.content.EntryPoint
import com.velrerex.android.web.R
import com.velrerex.android.web.databinding.FragmentHomeContentCardBinding
import com.velrerex.hs_core.extensions.setFragmentVisibility
import app.contentcards2.ContentCardsManager
import dagger.android.support.AndroidSupportInjection
import featureflags.HomeFlags
import app.flags.RemoteFlags
import app.ui.helpers.fragmentLazy
import javax.inject.Inject

class HomeContentCardSegmentFragment : Fragment(R.layout.fragment_home_content_card) {

    @Inject
    lateinit var contentCardsManager: ContentCardsManager

    @Inject
    lateinit var fwfHelper: RemoteFlags

    /**
     * The binding is created lazily from requireView(), so it may only be read while the view
     * exists, which holds inside the card callback below.
     */
    private val binding by fragmentLazy { FragmentHomeContentCardBinding.bind(requireView()) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing in the card callback changes this visibility, so the fragment stays hidden until
        // the host calls onVisibilityChanged(true).
        setFragmentVisibility(false)
        requestContentCard()
    }

    private fun setCardBackgroundColor(colorString: String) {
        // parseColor throws on a malformed string. runCatching turns that into null, so a bad
        // colour leaves the card's current background unchanged instead of crashing.
        val color = runCatching { Color.parseColor(colorString) }.getOrNull()
        if (color != null) {
            binding.cardView.setCardBackgroundColor(color)
        }
    }

    private fun setTitle(title: String) {
        // If HTML parsing fails, the message keeps its old text and visibility. It is made visible
        // only when a parsed title exists.
        val titleSpanned = runCatching {
            HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }.getOrNull()

        if (titleSpanned != null) {
            binding.contentCardMessage.text = titleSpanned
            binding.contentCardMessage.visibility = View.VISIBLE
        }
    }

    fun onVisibilityChanged(isVisible: Boolean) {
        // Calls made before attach or after detach are ignored.
        if (isAdded) setFragmentVisibility(isVisible)
    }

    fun refresh() {
        // The isInitialized check covers calls made before onAttach has injected the manager,
        // which would otherwise throw UninitializedPropertyAccessException.
        if (isAdded && this::contentCardsManager.isInitialized)
            contentCardsManager.refreshContentCards()
    }

    private fun isLogImpressionEnabled(): Boolean {
        return fwfHelper.getFlagGroupFour().isEnabled(HomeFlags.ENABLE_CONTENT_CARDS_HOME_IMPRESSIONS)
    }

    private fun requestContentCard() {
        // Using the view lifecycle scope ties the request to the view rather than the fragment, so
        // the work is tied to the view that the binding reads.
        contentCardsManager.getContentCard(viewLifecycleOwner.lifecycleScope, EntryPoint.HOME) { contentCard ->
            contentCard.uiData.title?.let { title -> setTitle(title) }
            contentCard.uiData.backgroundColor?.let { backgroundColor ->
                setCardBackgroundColor(backgroundColor)
            }

            // The flag is checked on each card delivery, so a remote change takes effect on the
            // next card without recreating the fragment.
            if(isLogImpressionEnabled()){
                contentCard.brazeCard.logImpression()
            }
        }
    }
}
