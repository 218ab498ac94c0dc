/*
 * Hosts the home-screen joker banner, observing a JokerBannerViewModel to show a loading shimmer,
 * the offer card with its discount title and colours, and a countdown timer. Tapping the card
 * starts the intent built for the HOME_BANNER entry point. The view model lives in the activity's
 * ViewModelStore, so it outlives this fragment's view and is shared within the activity. Injection
 * in onCreate must happen before any view-model access, and the JokerBannerHost calls guard
 * against arriving earlier.
 */
package com.velrerex.joker.entrypoint.home_banner

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import app.joker.banner.JokerBannerHost
import app.joker.banner.JokerBannerViewModel
import com.velrerex.joker.R
import com.velrerex.joker.databinding.FragmentJokerBannerBinding
import app.ui.helpers.fragmentLazy
import app.factory4.ViewModelFactory
import app.helpers.PriceFormatter
import javax.inject.Inject
import app.joker.entry.JokerEntryPoint
import com.velrerex.joker.entrypoint.JokerEntryPointIntents
import dagger.android.support.AndroidSupportInjection
import home.campaign.dpToPxFloat

class JokerBannerFragment : Fragment(R.layout.fragment_joker_banner), JokerBannerHost {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory lambda runs only on first access, where it reads the lateinit factory; touching
     * viewModel before injection throws.
     */
    private val viewModel: JokerBannerViewModel by createViewModelLazy(
        JokerBannerViewModel::class,
        ViewModelStoreSupplier(this)
    ) { viewModelFactory }

    private val binding by fragmentLazy {
        FragmentJokerBannerBinding.bind(requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun onPause() {
        viewModel.clearRefreshPending()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the banner is restarted and the offer reloaded each time
        // the fragment returns to the front.
        viewModel.startBanner()
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.bannerVisible.observe(viewLifecycleOwner) {
            binding.root.isVisible = it
        }
        viewModel.remainingTime.observe(viewLifecycleOwner) {
            // A zero duration hides the timer, but the counter text is still updated.
            binding.timer.isVisible = !it.isZero
            binding.timer.setDuration(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                // While loading, the shimmer gets a fixed 72dp height so the placeholder takes up
                // space. The fresh LayoutParams replace the old ones wholesale.
                binding.shimmer.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    72.dpToPxFloat(requireContext()).toInt()
                )
                binding.shimmer.startShimmer()
            } else {
                binding.shimmer.stopShimmer()
                binding.shimmer.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            binding.shimmer.isVisible = it
        }
        viewModel.offer.observe(viewLifecycleOwner) {
            // A null offer hides the card and leaves the previous title text in place.
            binding.bannerCard.isVisible = it != null
            if (it != null) {
                binding.title.text =
                    getString(
                        R.string.joker_banner_title_pattern,
                        PriceFormatter.formatTrimmedPrice(it.maxDiscount),
                        getString(R.string.sr)
                    )
            }
        }
        viewModel.bannerState.observe(viewLifecycleOwner) { bannerState ->
            context?.let { context ->
                binding.bannerCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        bannerState.colorResId
                    )
                )
                // A null borderId keeps whatever background the layout already has.
                bannerState.borderId?.let {
                    binding.layout.background = ContextCompat.getDrawable(context, it)
                }
            }
        }
        binding.bannerCard.setOnClickListener {
            viewModel.trackClick()
            startActivity(
                JokerEntryPointIntents.createIntent(
                requireContext(), JokerEntryPoint.HOME_BANNER)
            )
        }
    }

    override fun overrideVisibility(visible: Boolean) {
        // The host may call this before onCreate has injected the factory; in that case the
        // request is dropped rather than creating the view model.
        if (this::viewModelFactory.isInitialized) {
            viewModel.setOverrideVisibility(visible)
        }
    }

    override fun refresh() {
        if (this::viewModelFactory.isInitialized) {
            viewModel.refreshOffer()
        }
    }
}
