/*
 * Shows a tappable banner for the NORDAVO_BANNER entry point, driven by a view model shared at
 * activity scope. onCreate injects, then removes the fragment unless both view model flags hold.
 * onViewCreated ties visibility, the countdown and the text to live values for the view's
 * lifetime. A tap records the click before opening the entry point screen.
 */
package com.velrerex.joker.entrypoint.vl_banner

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.velrerex.joker.R
import com.velrerex.joker.databinding.FragmentJokerVlBannerV2Binding
import app.ui.helpers.fragmentLazy
import app.factory4.ViewModelFactory
import injection.FragmentInjector
import javax.inject.Inject
import app.joker2.JokerEntryContent
import com.velrerex.joker.entrypoint.JokerEntryPointIntents
import app.joker.entry.JokerEntryPoint
import app.joker.ui.buildStyledText
import app.joker3.JokerNordaVoViewModel

class JokerVLBannerV2Fragment : Fragment(R.layout.fragment_joker_vl_banner_v2) {

    /**
     * Read lazily by the viewModel delegate, so FragmentInjector.inject must run before viewModel
     * is first touched.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: JokerNordaVoViewModel by activityViewModels { viewModelFactory }

    private val binding by fragmentLazy { FragmentJokerVlBannerV2Binding.bind(requireView()) }
    private val entryPoint = JokerEntryPoint.NORDAVO_BANNER

    /**
     * Null content clears both texts; only the first subtitle is used, and an empty subtitle list
     * clears the description.
     */
    private fun updateContent(content: JokerEntryContent?) {
        binding.title.text = content?.title?.buildStyledText(requireContext())
        binding.description.text =
            content?.subtitles?.firstOrNull()?.buildStyledText(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the flag check, which is the first read of viewModel.
        FragmentInjector.inject(this)

        // The banner is only shown when both flags are enabled; otherwise it removes itself.
        if (!viewModel.isHomeEnabled || !viewModel.isJokerFwfEnabled()) {
            parentFragmentManager.beginTransaction()
                .remove(this)
                .commit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getNonCampaignsDisplayLive().observe(viewLifecycleOwner) { visible ->
            binding.root.visibility = if (visible) View.VISIBLE else View.GONE
        }
        viewModel.remainingTime.observe(viewLifecycleOwner) {
            binding.timer.run {
                // A zero remaining time hides the timer, yet its duration is still set.
                visibility = if (!it.isZero) View.VISIBLE else View.GONE
                setDuration(it)
            }
        }
        viewModel.entryPointLive.observe(viewLifecycleOwner) {
            updateContent(it?.entryPointContent?.homePageBanner)
        }

        binding.root.setOnClickListener {
            viewModel.trackEntryPointClick(entryPoint)
            startActivity(JokerEntryPointIntents.createIntent(requireContext(), entryPoint))
        }
    }
}
