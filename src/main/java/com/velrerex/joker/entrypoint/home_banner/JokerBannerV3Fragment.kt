/*
 * Shows the home-screen joker banner, driven by a view model scoped to the activity so that other
 * fragments there share its state. Injection in onCreate supplies the factory. onResume starts the
 * banner and requests a fresh offer, and onPause clears any pending refresh. LiveData observers
 * toggle the root, timer, loading shimmer and card, and fill in the image and timer colors.
 * Tapping the card records a click before opening the entry-point screen.
 */
package com.velrerex.joker.entrypoint.home_banner

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.velrerex.hs_core_ui.R.drawable.ic_hs_square_pholder
import com.velrerex.joker.R
import com.velrerex.joker.databinding.FragmentJokerBannerV3Binding
import app.factory4.ViewModelFactory
import injection.FragmentInjector
import javax.inject.Inject
import app.joker.banner.JokerBannerHost
import app.joker.banner.JokerBannerViewModel
import app.joker.entry.JokerEntryPoint
import com.velrerex.joker.entrypoint.JokerEntryPointIntents
import home.campaign.dpToPxFloat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import viewutils.showIf
import bindingdelegates.viewBinding
class JokerBannerV3Fragment : Fragment(R.layout.fragment_joker_banner_v3), JokerBannerHost {
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Resolved lazily on first access, so it must not be read before FragmentInjector has set
     * viewModelFactory.
     */
    private val viewModel: JokerBannerViewModel by activityViewModels { viewModelFactory }

    /**
     * Binds through requireView, so it can only be used while the fragment's view exists.
     */
    private val binding: FragmentJokerBannerV3Binding by viewBinding {
        FragmentJokerBannerV3Binding.bind(requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentInjector.inject(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.startBanner()
        refresh()
    }

    override fun onPause() {
        viewModel.clearRefreshPending()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.bannerVisible.observe(viewLifecycleOwner) { state ->
            binding.root.visibility = if (state) View.VISIBLE else View.GONE
        }
        // An empty string hides the timer; the text is still set, so it is current when the timer
        // shows again.
        viewModel.timerText.observe(viewLifecycleOwner) { state ->
            binding.timer.showIf(state.isNotEmpty())
            binding.timer.setText(state)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                // While loading, the shimmer gets a fixed 72 dp height as a placeholder; when
                // loading ends, it goes back to wrap_content and is hidden.
                binding.shimmer.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    72.dpToPxFloat(requireContext()).toInt()
                )
                binding.shimmer.startShimmer()
            } else {
                binding.shimmer.stopShimmer()
                binding.shimmer.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            }
            binding.shimmer.isVisible = it
        }

        viewModel.offer.observe(viewLifecycleOwner) { banner ->
            binding.bannerCard.visibility = if (banner != null) View.VISIBLE else View.GONE
            if (banner != null) {
                banner.entryPointContent?.let {
                    // Image and timer colors are applied only when the banner has a non-empty
                    // image URL; otherwise the image is hidden and the timer keeps its earlier
                    // colors.
                    it.homePageBanner?.let { banner ->
                        if (banner.imageUrl.isNullOrEmpty()) {
                            binding.imageView.visibility = View.GONE
                        } else {
                            binding.imageView.visibility = View.VISIBLE
                            loadImage(requireContext(), banner.imageUrl ?: "", binding.imageView)
                            // A missing color string falls back to opaque gold text (0xFFFFD700)
                            // and the white resource for the background.
                            binding.timer.textColor = banner.timerColors?.textColor?.let { Color.parseColor(it) }
                                ?: 0xFFFFD700.toInt()
                            binding.timer.viewBackgroundColor = banner.timerColors?.backgroundColor?.let { Color.parseColor(it) }
                                ?: ContextCompat.getColor(requireContext(), R.color.white)
                        }
                    }
                }
            }
        }

        binding.bannerCard.setOnClickListener {
            // Records the click first, then opens the entry screen tagged as coming from the home
            // banner.
            viewModel.trackClick()
            startActivity(JokerEntryPointIntents.createIntent(requireContext(), JokerEntryPoint.HOME_BANNER))
        }
    }

    private fun loadImage(context: Context, imageUrl: String, imageView: ImageView) {
        // Loads at full source resolution, caches both the source and the transformed data on
        // disk, and shows the square placeholder without a fade.
        Glide
            .with(context)
            .load(imageUrl)
            .apply(RequestOptions().placeholder(ic_hs_square_pholder).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().override(Target.SIZE_ORIGINAL))
            .into(imageView)
    }

    override fun overrideVisibility(visible: Boolean) {
        // The host may call this before onCreate has injected the factory; until then the call is
        // ignored rather than creating the view model.
        if (::viewModelFactory.isInitialized) {
            viewModel.setOverrideVisibility(visible)
        }
    }

    override fun refresh() {
        // Same guard as overrideVisibility; onResume also calls this after injection, so a skipped
        // early refresh is made up once the fragment resumes.
        if (::viewModelFactory.isInitialized) {
            viewModel.refreshOffer()
        }
    }
}
