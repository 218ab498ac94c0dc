/*
 * Fragment that shows one content card, selected by an EntryPoint passed in its arguments.
 * createFragment stores the EntryPoint under the "card-data" key. onAttach injects the fields,
 * then onViewCreated hides the parent container and asks contentCardsManager for a card, scoped to
 * the view lifecycle. When a card arrives, the container is shown and the card view is bound with
 * this fragment as its callbacks. Web links and deeplinks from the card then come back through
 * openWebUrl and handleDeeplink.
 */
package com.velrerex.android.web.v6.screens.content_cards

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.velrerex.android.web.R
import com.velrerex.android.web.hungeractivities.MainActivity
import com.velrerex.content_cards.view.ClassicContentCardView
import com.velrerex.hs_core.extensions.setParentContainerVisible
import app.config5.LocaleManager
import app.content.EntryPoint
import app.contentcards2.ContentCardsManager
import dagger.android.support.AndroidSupportInjection
import databinding.ClassicContentCardBinding
import app.ui.helpers.fragmentLazy
import javax.inject.Inject
import app.helpers.AppUtils

class ClassicContentCardFragment : Fragment(R.layout.classic_content_card), ClassicContentCardView.Callbacks {
    companion object {
        @JvmStatic
        fun createFragment(filter: EntryPoint): ClassicContentCardFragment {
            return ClassicContentCardFragment().apply {
                arguments = bundleOf(
                    "card-data" to filter
                )
            }
        }
    }
    @JvmField
    @Inject
    var appLanguage: LocaleManager? = null

    @Inject
    lateinit var contentCardsManager: ContentCardsManager

    private val binding: ClassicContentCardBinding by fragmentLazy {
        ClassicContentCardBinding.bind(requireView())
    }
    /**
     * Reads back the EntryPoint stored by createFragment. On Tiramisu and later it uses the typed
     * getSerializable overload; on older versions it uses a safe cast, so a missing or wrong-typed
     * value gives null.
     */
    private val contentCardsFilter: EntryPoint? get() {
        return if (AppUtils.isTiramisuOrLater()) {
            requireArguments().getSerializable(
                "card-data",
                EntryPoint::class.java
            )
        } else {
            requireArguments()
                .getSerializable("card-data") as? EntryPoint
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here means contentCardsManager is set before onViewCreated uses it.
        AndroidSupportInjection.inject(this)
    }
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The container stays hidden until a card is delivered, so no empty slot is shown if no
        // card ever comes.
        setParentContainerVisible(visible = false)
        initialize()
    }

    private fun initialize() {
        // With no filter, no card is requested and the parent container stays hidden.
        contentCardsFilter?.let { filter ->
            contentCardsManager.getContentCard(
                viewLifecycleOwner.lifecycleScope,
                filter
            ) { card ->
                setParentContainerVisible(visible = true)
                binding.contentCardView.apply {
                    setCallbacks(
                        this@ClassicContentCardFragment
                    )
                }.bind(card)
            }
        }
    }

    override fun openWebUrl(uri: Uri) {
        Intent(Intent.ACTION_VIEW, uri).apply {
            // The view intent is started only when some activity on the device can handle the URI;
            // otherwise the click does nothing.
            if (resolveActivity(requireActivity().packageManager) != null) {
                startActivity(this)
            }
        }
    }

    override fun handleDeeplink(uri: Uri) {
        // Deeplinks go to MainActivity with the URI as intent data, instead of to an outside app.
        val intent = Intent(requireActivity(), MainActivity::class.java)
        intent.data = uri
        startActivity(intent)
    }
}
