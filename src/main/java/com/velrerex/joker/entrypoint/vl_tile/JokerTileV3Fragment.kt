/*
 * Shows a promotional tile whose state comes entirely from the activity-scoped
 * JokerNordaVoViewModel. Tile visibility is driven by the campaigns display LiveData, countdown
 * text by timerText, and the image and timer colours by the nordaVoTile config. A click records
 * NORDAVO_TILE and opens the screen built by JokerEntryPointIntents. Injection in onCreate has to
 * happen before viewModel is first read, and the fragment drops itself from the parent manager
 * when either feature check fails.
 */
package com.velrerex.joker.entrypoint.vl_tile

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.velrerex.joker.R
import com.velrerex.joker.databinding.FragmentJokerTileV3Binding
import javax.inject.Inject
import app.joker3.JokerNordaVoViewModel
import app.joker.entry.JokerEntryPoint
import com.velrerex.joker.entrypoint.JokerEntryPointIntents
import viewutils.showIf
import bindingdelegates.viewBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import dagger.android.support.AndroidSupportInjection
import app.factory4.ViewModelFactory
class JokerTileV3Fragment : Fragment(R.layout.fragment_joker_tile_v3) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory lambda runs only on first access, so injection must have set viewModelFactory
     * before this delegate is read.
     */
    private val viewModel by activityViewModels<JokerNordaVoViewModel> { viewModelFactory }

    private val binding by viewBinding { FragmentJokerTileV3Binding.bind(requireView()) }
    private val entryPoint = JokerEntryPoint.NORDAVO_TILE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the viewModel read just below, otherwise the lateinit factory is read
        // uninitialised and throws.
        AndroidSupportInjection.inject(this)
        // The fragment removes itself when the entry point is not to be shown
        if (!viewModel.isJokerFwfEnabled() || !viewModel.isHomeEnabled) parentFragmentManager.beginTransaction().remove(this)
            .commit()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getCampaignsDisplayLive().observe(viewLifecycleOwner) { isEntryPointVisible: Boolean ->
            binding.root.visibility = if (isEntryPointVisible) View.VISIBLE else View.GONE
        }

        // An empty string hides the timer view, and any non-empty text shows it again.
        viewModel.timerText.observe(viewLifecycleOwner) { text: String ->
            binding.timer.showIf(text.isNotEmpty())
            binding.timer.setText(text)
        }

        viewModel.entryPointLive.observe(viewLifecycleOwner) { offersItem ->
            val config = offersItem?.entryPointContent?.nordaVoTile ?: return@observe
            val image = config.imageUrl
            // Timer colours are applied only when an image URL exists; a null or empty URL just
            // hides the image.
            if (image.isNullOrEmpty()) {
                binding.imageView.visibility = View.GONE
            } else {
                binding.imageView.visibility = View.VISIBLE
                loadImage(requireContext(), image, binding.imageView)
                val colors = config.timerColors
                // A malformed colour string makes Color.parseColor throw IllegalArgumentException;
                // a missing textColor uses "#FFD700", and a missing backgroundColor uses the white
                // resource.
                val textColor = Color.parseColor(colors?.textColor ?: "#FFD700")
                binding.timer.textColor = textColor
                val bgColor = colors?.backgroundColor?.let { Color.parseColor(it) }
                    ?: ContextCompat.getColor(requireContext(), R.color.white)
                binding.timer.viewBackgroundColor = bgColor
            }
        }

        binding.root.setOnClickListener {
            viewModel.trackEntryPointClick(entryPoint)
            startActivity(JokerEntryPointIntents.createIntent(requireContext(), entryPoint))
        }
    }

    private fun loadImage(context: Context, imageUrl: String, imageView: ImageView) {
        // The image is cached on disk both as source and as transformed result, and is loaded at
        // its original size without a transition.
        Glide.with(context).load(imageUrl)
            .apply(
                RequestOptions().placeholder(com.velrerex.hs_core_ui.R.drawable.ic_hs_square_pholder).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).dontAnimate().override(Target.SIZE_ORIGINAL)
            )
            .into(imageView)
    }
}
