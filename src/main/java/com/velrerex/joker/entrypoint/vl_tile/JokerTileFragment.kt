/*
 * Shows a tile for the NORDAVO_TILE entry point, backed by the same activity-scoped
 * JokerNordaVoViewModel. onCreate removes the fragment when home is disabled or the FWF flag is
 * on. Otherwise onViewCreated observes campaign visibility, remaining time and offers, all tied to
 * viewLifecycleOwner. A tap tracks the click, then opens the entry point.
 */
package com.velrerex.joker.entrypoint.vl_tile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import injection.FragmentInjector
import app.factory4.ViewModelFactory
import app.helpers.PriceFormatter
import app.joker.entry.JokerEntryPoint
import com.velrerex.joker.entrypoint.JokerEntryPointIntents
import app.joker3.JokerNordaVoViewModel
import app.ui.helpers.fragmentLazy
import com.velrerex.joker.R
import com.velrerex.joker.databinding.FragmentJokerTileBinding
import javax.inject.Inject

class JokerTileFragment : Fragment(R.layout.fragment_joker_tile) {

  @Inject internal lateinit var viewModelFactory: ViewModelFactory

  // Shared with the hosting activity
  private val viewModel: JokerNordaVoViewModel by activityViewModels { viewModelFactory }

  /**
   * requireView() throws before the view exists, so binding must only be used from onViewCreated
   * on.
   */
  private val binding: FragmentJokerTileBinding by fragmentLazy { FragmentJokerTileBinding.bind(requireView()) }

  private val entryPoint = JokerEntryPoint.NORDAVO_TILE

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    FragmentInjector.inject(this)

    // The tile stays only while isJokerFwfEnabled() is false, the opposite of the floating
    // widget's condition.
    if (!viewModel.isHomeEnabled || viewModel.isJokerFwfEnabled()) {
      parentFragmentManager.beginTransaction().remove(this).commit()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.getCampaignsDisplayLive().observe(viewLifecycleOwner) { visible ->
      binding.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    viewModel.remainingTime.observe(viewLifecycleOwner) { duration ->
      binding.jokerTileTimer.visibility = if (duration.isZero) View.GONE else View.VISIBLE
      binding.jokerTileTimer.setDuration(duration)
    }

    viewModel.entryPointLive.observe(viewLifecycleOwner) { offers ->
      offers?.let {
        binding.amount.text = PriceFormatter.formatTrimmedPrice(it.maxDiscount)
      }
    }

    binding.root.setOnClickListener {
      viewModel.trackEntryPointClick(entryPoint)
      startActivity(JokerEntryPointIntents.createIntent(requireContext(), entryPoint))
    }
  }
}
