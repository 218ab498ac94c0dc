/*
 * Shows a banner with the maximum joker discount and a countdown, backed by a
 * JokerNordaVoViewModel held in the hosting activity's ViewModelStore. onCreate injects
 * dependencies, then asks the view model whether the banner applies and removes the fragment from
 * its parent manager if not. Once the view exists, observers set visibility, the timer and the
 * amount title, and a click tracks the entry point and opens the joker screen.
 */
package com.velrerex.joker.entrypoint.vl_banner

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.velrerex.joker.R
import com.velrerex.joker.databinding.FragmentJokerVlBannerBinding
import injection.FragmentInjector
import javax.inject.Inject
import app.joker.entry.JokerEntryPoint
import com.velrerex.joker.entrypoint.JokerEntryPointIntents
import app.helpers.PriceFormatter
import app.factory4.ViewModelFactory
import app.ui.helpers.fragmentLazy
import app.joker3.JokerNordaVoViewModel

class JokerVLBannerFragment : Fragment(R.layout.fragment_joker_vl_banner) {

  @Inject
  internal lateinit var viewModelFactory: ViewModelFactory

  private val viewModel by createViewModelLazy(
    JokerNordaVoViewModel::class,
    VLBannerViewModelStoreProvider(this)
  ) { viewModelFactory }

  private val binding by fragmentLazy { FragmentJokerVlBannerBinding.bind(requireView()) }

  private val entryPoint = JokerEntryPoint.NORDAVO_BANNER

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must come first because the check below reads viewModel, and its lazy factory
    // lambda needs the injected field.
    FragmentInjector.inject(this)
    // Drop the banner when it should not be shown
    if (!viewModel.isHomeEnabled || viewModel.isJokerFwfEnabled()) {
      parentFragmentManager.beginTransaction()
        .remove(this).commit()
    }
  }

  /**
   * The text is built as header, space, the trimmed price in coral, space, currency.
   * SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour on the price characters only, so the trailing text
   * stays uncoloured, and the result is copied into an immutable SpannedString.
   */
  private fun buildAmountText(amount: Double, currency: String): CharSequence {
    return SpannableStringBuilder().apply {
      append(getString(R.string.joker_tile_header))
      append(" ")
      append(
          PriceFormatter.formatTrimmedPrice(amount), ForegroundColorSpan(
          ResourcesCompat.getColor(
              resources,
              R.color.hsCoral,
              null
          )
      ), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      append(" ")
      append(currency)
    }.let(::SpannedString)
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Visibility follows this live value alone, and this fragment tracks no impression.
    viewModel.getNonCampaignsDisplayLive().observe(viewLifecycleOwner) {
      binding.root.visibility =
        if (it) View.VISIBLE else View.GONE
    }

    viewModel.remainingTime.observe(viewLifecycleOwner) {
      // A zero duration hides the timer, but setDuration still receives it.
      binding.jokerTileTimer.visibility = if (it.isZero.not())
        View.VISIBLE
      else
        View.GONE
      binding.jokerTileTimer.setDuration(it)
    }

    viewModel.entryPointLive.observe(viewLifecycleOwner) {
      // A null entry point is ignored and the last title stays; the currency label comes from a
      // string resource, not from the entry point.
      it?.let { entryPoint ->
        binding.title.text = buildAmountText(
            entryPoint.maxDiscount,
            getString(R.string.sr)
        )
      }
    }

    binding.root.setOnClickListener {
      // Tracking and navigation both use NORDAVO_BANNER.
      viewModel.trackEntryPointClick(entryPoint)
      startActivity(
          JokerEntryPointIntents.createIntent(
              requireContext(),
              entryPoint
          )
      )
    }
  }
}
