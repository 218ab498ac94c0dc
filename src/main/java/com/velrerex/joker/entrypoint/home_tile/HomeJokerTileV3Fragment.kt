/*
 * Shows a home-screen tile whose visibility, countdown text, image and timer colours come from an
 * activity-scoped view model observed with the view lifecycle. The view model is built by the
 * injected factory, so injection in onCreate must come before any use of it. Resuming starts the
 * timer and requests a fresh offer, pausing stops it, and a click records the event and opens the
 * entry-point screen.
 */
package com.velrerex.joker.entrypoint.home_tile

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.velrerex.hs_core_ui.R as HSCoreUiR
import com.velrerex.joker.R
import com.velrerex.joker.databinding.FragmentHomeJokerTileV3Binding
import dagger.android.support.AndroidSupportInjection
import viewext.setVisible
import bindingdelegates.viewBinding
import javax.inject.Inject
import com.velrerex.joker.entrypoint.JokerEntryPointIntents
import app.joker.entry.JokerEntryPoint
import app.factory4.ViewModelFactory as JokerViewModelFactory

class HomeJokerTileV3Fragment : Fragment(R.layout.fragment_home_joker_tile_v3) {

    @Inject
    internal lateinit var viewModelFactory: JokerViewModelFactory

    /**
     * Shared with other fragments of the hosting activity that ask for this type, and created
     * lazily on first access from the lateinit factory.
     */
    private val viewModel: HomeJokerTileViewModel by activityViewModels { viewModelFactory }

    private val binding by viewBinding { FragmentHomeJokerTileV3Binding.bind(requireView()) }

    private val entryPoint = JokerEntryPoint.HOME_TILE

    /**
     * Shows a placeholder first, then loads at original size with no fade, caching both source and
     * transformed images on disk.
     */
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
        AndroidSupportInjection.inject(this)
    }

    override fun onPause() {
        // The timer is stopped before super, and onResume starts it again.
        viewModel.stopTimer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startTimer()
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An impression is tracked on every true emission, including the latest value redelivered
        // when the view is recreated.
        viewModel.tileVisible.observe(viewLifecycleOwner) { isVisible ->
            binding.root.setVisible(isVisible)
            if (isVisible) {
                viewModel.trackImpression(entryPoint)
            }
        }

        // An empty string hides the timer, but its text is still set.
        viewModel.timerText.observe(viewLifecycleOwner) { isTimerVisible ->
            binding.timer.setVisible(isTimerVisible.isNotEmpty())
            binding.timer.setText(isTimerVisible)
        }

        viewModel.offer.observe(viewLifecycleOwner) { banner ->
            val assetContent = banner?.entryPointContent ?: return@observe
            // A null banner, content or tile ends the update without touching the views, so the
            // previous image and colours stay.
            val asset = assetContent.homePageTile ?: return@observe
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
            viewModel.trackClick(entryPoint)
            startActivity(JokerEntryPointIntents.createIntent(requireContext(), JokerEntryPoint.HOME_BANNER))
        }
    }

    /**
     * Does nothing until onCreate has injected the factory, because reading the lazy view model
     * earlier would access the uninitialized lateinit factory and throw.
     */
    fun refresh() {
        if (::viewModelFactory.isInitialized) {
            viewModel.refreshOffer()
        }
    }
}
