/*
 * Shows one banner card for an EntryPoint passed in the fragment arguments. newInstance stores the
 * EntryPoint under the "filter" key. onAttach injects the ContentCardsManager. onViewCreated reads
 * the filter back and requests a card, and when the callback delivers one it makes the parent
 * container visible and binds the card into the banner view. Without a filter, no card is
 * requested and the container is left as it was.
 */
package com.velrerex.content_cards.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.content.EntryPoint
import app.contentcards2.ContentCardsManager
import app.helpers.AppUtils
import app.ui.helpers.fragmentLazy
import com.velrerex.content_cards.R
import com.velrerex.content_cards.databinding.FragmentBannerContentCardFragmentBinding
import com.velrerex.content_cards.injection.ContentCardsInjector
import com.velrerex.hs_core.extensions.setParentContainerVisible
import javax.inject.Inject

class BannerContentCardFragment : Fragment(R.layout.fragment_banner_content_card_fragment) {

    companion object {
        const val TAG = "BannerContentCardFragment"

        fun newInstance(filter: EntryPoint): BannerContentCardFragment {
            return BannerContentCardFragment().apply {
                arguments = bundleOf(
                    "filter" to filter
                )
            }
        }
    }

    private val binding by fragmentLazy { FragmentBannerContentCardFragmentBinding.bind(requireView()) }
    @Inject lateinit var contentCardsManager: ContentCardsManager

    /**
     * Android 13 and later use the typed overload. Older versions cast safely, so a missing or
     * mismatched value gives null.
     */
    private fun getContentCardsFilter(): EntryPoint? {
        return if (AppUtils.isTiramisuOrLater()) {
            requireArguments().getSerializable(
                "filter",
                EntryPoint::class.java
            )
        } else {
            requireArguments().getSerializable("filter") as? EntryPoint
        }
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets contentCardsManager before any later lifecycle
        // callback uses it.
        ContentCardsInjector.from(context).inject(this)

        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val filter = getContentCardsFilter()

        if (filter != null) {
            contentCardsManager.getContentCard(
                scope = viewLifecycleOwner.lifecycleScope,
                filter = filter
            ) { contentCard ->
                setParentContainerVisible(true)
                binding.bannerContentCard.bind(contentCard)
            }
        }
    }
}
