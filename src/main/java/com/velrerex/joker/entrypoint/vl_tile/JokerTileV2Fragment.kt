/*
 * Shows a promotional tile whose view model comes from the activity's store, so it is shared with
 * other fragments of that activity. onCreate injects the factory and then, if the view model
 * reports home or the isJokerFwfEnabled check as off, removes the fragment from its parent
 * manager. onViewCreated binds three LiveData streams: campaign visibility, a countdown timer, and
 * the header and subtitle texts. A click records the tracking event and opens the activity for the
 * fixed NORDAVO_TILE entry point.
 */
package com.velrerex.joker.entrypoint.vl_tile

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.velrerex.joker.R
import databinding.FragmentJokerTileV2Binding
import app.ui.helpers.fragmentLazy
import com.velrerex.joker.entrypoint.JokerEntryPointIntents
import app.joker.entry.JokerEntryPoint
import app.factory4.ViewModelFactory
import javax.inject.Inject
import app.joker.ui.buildStyledText
import app.joker3.JokerNordaVoViewModel

class JokerTileV2Fragment : Fragment(R.layout.fragment_joker_tile_v2) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory lambda reads the lateinit viewModelFactory on first access, so viewModel must
     * not be touched before injection in onCreate.
     */
    private val viewModel: JokerNordaVoViewModel by createViewModelLazy(
        JokerNordaVoViewModel::class,
        ActivityViewModelStoreProvider(this)
    ) { viewModelFactory }

    /**
     * requireView throws before the view exists, so binding may only be read from onViewCreated
     * onward.
     */
    private val binding by fragmentLazy {
        FragmentJokerTileV2Binding.bind(requireView())
    }

    private val entryPoint = JokerEntryPoint.NORDAVO_TILE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the viewModel checks below, or the lazy factory hits an uninitialized
        // viewModelFactory.
        dagger.android.support.AndroidSupportInjection.inject(this)

        /**
         * We remove this tile in case Joker is disabled.
         */
        if (!viewModel.isHomeEnabled || !viewModel.isJokerFwfEnabled()) {
            // The removal is committed asynchronously, so the rest of onCreate still completes.
            parentFragmentManager.beginTransaction()
                .remove(this)
                .commit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The whole tile, not just its contents, is shown or hidden by the campaign flag.
        viewModel.getCampaignsDisplayLive().observe(viewLifecycleOwner) {
            binding.root.isVisible = it
        }

        viewModel.remainingTime.observe(viewLifecycleOwner) {
            // The timer view is hidden at zero, but setDuration still receives the value.
            binding.jokerTileTimer.isVisible = !it.isZero
            binding.jokerTileTimer.setDuration(it)
        }

        // If the content or its nordaVoTile is null, the texts set earlier stay as they were.
        viewModel.entryPointLive.observe(viewLifecycleOwner) { entryPointContentV2 ->
            entryPointContentV2?.entryPointContent?.nordaVoTile?.let { tile ->
                binding.headerV2.text = tile.title?.let { it.buildStyledText(requireContext()) }
                // When subtitles holds fewer than three entries, the missing subtitles are left
                // empty.
                binding.subtitleOne.text =
                    tile.subtitles?.getOrNull(0)?.let { it.buildStyledText(requireContext()) }
                binding.subtitleTwo.text =
                    tile.subtitles?.getOrNull(1)?.let { it.buildStyledText(requireContext()) }
                binding.subtitleThree.text =
                    tile.subtitles?.getOrNull(2)?.let { it.buildStyledText(requireContext()) }
            }

        }
        // The click is tracked before navigation, and both use the same entryPoint constant.
        binding.root.setOnClickListener {
            viewModel.trackEntryPointClick(entryPoint)
            startActivity(JokerEntryPointIntents.createIntent(requireContext(), entryPoint))
        }
    }
}
