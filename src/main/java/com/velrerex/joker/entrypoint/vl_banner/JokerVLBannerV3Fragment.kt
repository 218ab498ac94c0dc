/*
 * Shows a banner whose visibility, countdown text, image and timer colours come from an
 * activity-scoped view model created through the injected factory. In onCreate, after injection,
 * the fragment removes itself from its parent manager when either view model flag is off.
 * Otherwise its view observes LiveData for display state, timer text and entry-point content. A
 * click records the event and opens the screen for the same entry point.
 */
package com.velrerex.joker.entrypoint.vl_banner

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.joker3.JokerNordaVoViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.velrerex.hs_core_ui.R as HSCoreUiR
import com.velrerex.joker.R
import com.velrerex.joker.databinding.FragmentJokerVlBannerV3Binding
import dagger.android.support.AndroidSupportInjection
import viewext.setVisible
import bindingdelegates.viewBinding
import javax.inject.Inject
import com.velrerex.joker.entrypoint.JokerEntryPointIntents
import app.joker.entry.JokerEntryPoint
import app.factory4.ViewModelFactory as JokerViewModelFactory

class JokerVLBannerV3Fragment : Fragment(R.layout.fragment_joker_vl_banner_v3) {

    @Inject
    internal lateinit var viewModelFactory: JokerViewModelFactory

    /**
     * Shared with any fragment of the hosting activity that asks for this type. It is created
     * lazily, so it must not be read before injection.
     */
    private val viewModel: JokerNordaVoViewModel by activityViewModels { viewModelFactory }

    private val binding by viewBinding { FragmentJokerVlBannerV3Binding.bind(requireView()) }

    private val entryPoint = JokerEntryPoint.NORDAVO_BANNER

    private fun loadImage(context: Context, imageUrl: String, imageView: ImageView) {
        Glide
            .with(context)
            .load(imageUrl)
            .apply(
                RequestOptions()
                    .placeholder(HSCoreUiR.drawable.ic_hs_square_pholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .override(Target.SIZE_ORIGINAL)
            )
            .into(imageView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the flag checks below, because reading viewModel builds it from the
        // injected factory.
        AndroidSupportInjection.inject(this)

        // Drop this fragment when the banner must not be shown
        if (!viewModel.isJokerFwfEnabled() || !viewModel.isHomeEnabled) {
            // commit schedules the removal to run later, not at once.
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // GONE on false, so the banner takes no layout space.
        viewModel.getNonCampaignsDisplayLive().observe(viewLifecycleOwner) { isVisible ->
            binding.root.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        // An empty string hides the timer, but its text is still set.
        viewModel.timerText.observe(viewLifecycleOwner) { isTimerVisible ->
            binding.timer.setVisible(isTimerVisible.isNotEmpty())
            binding.timer.setText(isTimerVisible)
        }

        // Returns early when banner, content or homePageBanner is null, so the previous image and
        // colours stay.
        viewModel.entryPointLive.observe(viewLifecycleOwner) { banner ->
            val assetContent = banner?.entryPointContent ?: return@observe
            val asset = assetContent.homePageBanner ?: return@observe
            asset.imageUrl.let {
                // Timer colours change only when an image URL is present. Color.parseColor throws
                // IllegalArgumentException for a string it cannot parse. A null colour falls back
                // to a fixed ARGB constant or the white resource.
                if (it.isNullOrEmpty()) {
                    binding.imageView.visibility = View.GONE
                } else {
                    binding.imageView.visibility = View.VISIBLE
                    loadImage(requireContext(), asset.imageUrl ?: "", binding.imageView)
                    binding.timer.textColor = (
                        asset.timerColors?.textColor?.let { color ->
                            Color.parseColor(color)
                        } ?: 0xFFFFD700.toInt()
                    )
                    binding.timer.viewBackgroundColor = (
                        asset.timerColors?.backgroundColor?.let { bg ->
                            Color.parseColor(bg)
                        } ?: ContextCompat.getColor(requireContext(), R.color.white)
                    )
                }
            }
        }

        binding.root.setOnClickListener {
            viewModel.trackEntryPointClick(entryPoint)
            startActivity(JokerEntryPointIntents.createIntent(requireContext(), entryPoint))
        }
    }
}
