/*
 * Shows a home-screen game banner driven by HomeBannerViewModel's LiveData. Loading shows a
 * shimmer, error or empty hides everything, and a Banner fills the title, styled description and
 * image. onAttach injects the tracker and view model, and it keeps the host as Listener if the
 * host implements it. A banner click is tracked and then either opens a HowItWorksFragment dialog
 * with the banner items or asks the listener for rewards home. The refresh and onVisibilityChanged
 * hooks do nothing until the fragment is added.
 */
package com.velrerex.android.rewards.gamification.ramadan

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import app.provider2.rewardsComponent
import app.rewards.ramadan.RamadanBannerTracker
import app.rewards.ramadan.toPhaseName
import app.ui.helpers.fragmentLazy
import com.velrerex.android.rewards.R
import com.velrerex.android.rewards.databinding.FragmentHomeBannerBinding
import com.velrerex.android.rewards.howitworks.HowItWorksFragment
import com.velrerex.hs_core.extensions.setFragmentVisibility

class HomeBannerFragment : Fragment(R.layout.fragment_home_banner) {

  /**
   * These lateinit fields are filled by inject in onAttach, and reading them earlier throws.
   */
  lateinit var tracker: RamadanBannerTracker
  lateinit var viewModelFactory: ViewModelProvider.Factory
  lateinit var viewModel: HomeBannerViewModel
  /**
   * Bound through requireView, so it can only be used while the fragment's view exists.
   */
  private val binding by fragmentLazy<FragmentHomeBannerBinding>(this) {
    FragmentHomeBannerBinding.bind(requireView())
  }

  /**
   * Null when the host does not implement Listener. A RewardsHome click is then tracked but leads
   * nowhere.
   */
  private var listener: Listener? = null

  companion object {
    private val TAG = HomeBannerFragment::class.java.simpleName
  }

  /**
   * Example: description "Win points" (10 chars) and action "Play" give "Win points Play". Body
   * style covers 0 to 10, and label style plus aqua colour cover 11 to 15, so the joining space
   * gets no span.
   */
  private fun buildDescriptionText(description: String, action: String): SpannableString {
    val fullText = "$description $action"
    val spannable = SpannableString(fullText)
    spannable.setSpan(
      TextAppearanceSpan(
        requireContext(),
        R.style.HS_TextAppearance_Typography_Body_Small
      ),
      0,
      description.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    spannable.setSpan(
      TextAppearanceSpan(
        requireContext(),
        R.style.HS_TextAppearance_Typography_Label_Medium
      ),
      description.length + 1,
      fullText.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    spannable.setSpan(
      ForegroundColorSpan(
        ContextCompat.getColor(
          requireContext(),
          R.color.brandAquaPrimary
        )
      ),
      description.length + 1,
      fullText.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannable
  }

  private fun changeContentVisibility(visible: Boolean) {
    binding.ramadanBannerContent.visibility = if (visible) View.VISIBLE else View.GONE
  }

  /**
   * The shimmer animation is started and stopped together with its visibility, so it never runs
   * while hidden.
   */
  private fun changeLoadingVisibility(visible: Boolean) {
    binding.shimmer.visibility = if (visible) View.VISIBLE else View.GONE
    if (visible) {
      binding.shimmer.startShimmer()
    } else {
      binding.shimmer.stopShimmer()
    }
  }

  /**
   * Error and Empty both hide the shimmer and the content, so the banner area shows nothing.
   */
  private fun handleState(state: HomeBannerState) {
    if (state is HomeBannerState.Error || state is HomeBannerState.Empty) {
      changeLoadingVisibility(false)
      changeContentVisibility(false)
    } else if (state is HomeBannerState.Loading) {
      changeContentVisibility(false)
      changeLoadingVisibility(true)
    } else if (state is HomeBannerState.Banner) {
      changeLoadingVisibility(false)
      changeContentVisibility(true)
      showBanner(state)
    }
  }

  private fun showBanner(banner: HomeBannerState.Banner) {
    binding.title.text = banner.title
    binding.description.text = buildDescriptionText(banner.description, banner.buttonText)
    Glide.with(binding.root).load(banner.imageUrl).into(binding.image)
    // Each Banner state replaces the click listener, so a click always uses the latest banner's
    // action and items.
    binding.root.setOnClickListener {
      when (banner.action) {
        HomeBannerAction.FIND_OUT_MORE -> {
          tracker.trackBannerClicked(banner.action.toPhaseName(), banner.points)
          // If items is null, the click is tracked but no dialog opens.
          banner.items?.let {
            HowItWorksFragment.newInstance(it)
              .show(childFragmentManager, HowItWorksFragment.TAG)
          }
        }
        HomeBannerAction.RewardsHome -> {
          tracker.trackBannerClicked(banner.action.toPhaseName(), banner.points)
          listener?.onRewardsHomeRequested()
        }
      }
    }
    // Counted as shown every time a Banner state is rendered, including after a reload or when
    // LiveData re-delivers the state to a recreated view.
    tracker.trackBannerShown(banner.action.toPhaseName(), banner.points)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection happens right after super.onAttach, before onViewCreated reads viewModel.
    requireContext().rewardsComponent().inject(this)
    if (context is Listener) {
      listener = context
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and the
    // last state is delivered again to a new view.
    viewModel.state.observe(viewLifecycleOwner) {
      handleState(it)
    }
  }

  fun onVisibilityChanged(visible: Boolean) {
    if (isAdded) {
      changeVisibility(visible)
    }
  }

  fun refresh() {
    if (isAdded) {
      // reload disposes any load still running before starting a new one.
      viewModel.reload()
    }
  }

  private fun changeVisibility(visible: Boolean) {
    setFragmentVisibility(visible)
  }

  interface Listener {
    fun onRewardsHomeRequested()
  }
}
