/*
 * Shows the home banner for the current offer, driven by a JokerBannerViewModel shared at activity
 * scope. The factory is injected in onCreate, and the view model is read only after that. Each
 * resume starts the banner and asks for a fresh offer. Each pause clears the pending refresh.
 * Observers tied to the view lifecycle set the visibility of the root, timer, shimmer and card,
 * and fill in the text and colours. A click records the tap and then opens the entry screen.
 */
package com.velrerex.joker.entrypoint.home_banner

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.velrerex.joker.R
import com.velrerex.joker.databinding.FragmentJokerBannerV2Binding
import app.ui.helpers.fragmentLazy
import injection.FragmentInjector
import javax.inject.Inject
import app.joker.banner.JokerBannerHost
import app.joker.banner.JokerBannerViewModel
import app.joker.entry.JokerEntryPoint
import com.velrerex.joker.entrypoint.JokerEntryPointIntents
import app.joker2.JokerEntryContent
import app.joker.ui.buildStyledText
import home.campaign.dpToPxFloat
import app.factory4.ViewModelFactory

class JokerBannerV2Fragment : Fragment(R.layout.fragment_joker_banner_v2), JokerBannerHost {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * The view model is scoped to the activity, so fragments of the same activity share one
     * instance. The factory is read on first access, which has to come after injection in
     * onCreate.
     */
    private val viewModel: JokerBannerViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { viewModelFactory }
    )

    private val binding by fragmentLazy { FragmentJokerBannerV2Binding.bind(requireView()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentInjector.inject(this)
    }

    /**
     * The pending refresh is cleared before super.onPause, so no refresh stays queued while the
     * fragment is paused.
     */
    override fun onPause() {
        viewModel.clearRefreshPending()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The banner is started first and then a new offer is requested, so every return to the
        // screen reloads the offer.
        viewModel.startBanner()
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.bannerVisible.observe(viewLifecycleOwner) {
            binding.root.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.remainingTime.observe(viewLifecycleOwner) {
            // A zero duration hides the timer, but setDuration is still called with it.
            binding.timer.visibility = if (it.isZero) View.GONE else View.VISIBLE
            binding.timer.setDuration(it)
        }

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                // Give the shimmer a fixed height while the banner is loading
                val size = 72.dpToPxFloat(requireContext()).toInt()
                binding.shimmer.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, size)
                binding.shimmer.startShimmer()
            } else {
                binding.shimmer.stopShimmer()
                binding.shimmer.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            }
            binding.shimmer.visibility = if (loading) View.VISIBLE else View.GONE
        }

        viewModel.offer.observe(viewLifecycleOwner) { offer ->
            binding.bannerCard.visibility = if (offer != null) View.VISIBLE else View.GONE
            // A null offer hides the card and also clears the title and description through
            // updateContent(null).
            updateContent(offer?.entryPointContent?.homePageBanner)
        }

        viewModel.bannerState.observe(viewLifecycleOwner) { bannerState ->
            context?.apply {
                binding.bannerCard.setCardBackgroundColor(ContextCompat.getColor(this, bannerState.colorResId))
                // With no borderId, the previous layout background is kept.
                if (bannerState.borderId != null) {
                    binding.layout.background = ContextCompat.getDrawable(this, bannerState.borderId)
                }
            }
        }

        binding.bannerCard.setOnClickListener {
            viewModel.trackClick()
            startActivity(JokerEntryPointIntents.createIntent(requireContext(), JokerEntryPoint.HOME_BANNER))
        }
    }

    override fun overrideVisibility(value: Boolean) {
        // The host may call this before onCreate has injected the factory. Reading viewModel then
        // would access an uninitialized lateinit, so the call is dropped instead.
        if (::viewModelFactory.isInitialized) {
            viewModel.setOverrideVisibility(value)
        }
    }

    override fun refresh() {
        if (::viewModelFactory.isInitialized) {
            viewModel.refreshOffer()
        }
    }

    private fun updateContent(content: JokerEntryContent?) {
        // If the content or its title is null, the title is cleared. Only the first subtitle is
        // shown, and none clears the description.
        binding.title.text = if (content != null && content.title != null) {
            content.title.buildStyledText(requireContext())
        } else {
            null
        }

        val subtitle = content?.subtitles?.firstOrNull()
        binding.description.text = subtitle?.buildStyledText(requireContext())
    }
}
