/*
 * Shows a home-page tile for a joker offer, driven by a HomeJokerTileViewModel kept in the hosting
 * activity's ViewModelStore, so the whole activity shares one instance. The factory is injected in
 * onCreate and must be set before the view model is first read. Resume starts the countdown and
 * refreshes the offer, pause stops it, and observers tied to the view lifecycle map visibility,
 * time and offer text onto the layout.
 */
package com.velrerex.joker.entrypoint.home_tile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.velrerex.joker.R
import com.velrerex.joker.databinding.FragmentHomeJokerTileV2Binding
import injection.FragmentInjector
import javax.inject.Inject
import app.joker.entry.JokerEntryPoint
import com.velrerex.joker.entrypoint.JokerEntryPointIntents
import app.joker.ui.buildStyledText
import app.factory4.ViewModelFactory
import app.ui.helpers.fragmentLazy
import app.ui.helpers.setVisibleOrGone
class HomeJokerTileV2Fragment : Fragment(R.layout.fragment_home_joker_tile_v2) {

  @Inject
  internal lateinit var viewModelFactory: ViewModelFactory

  /**
   * The factory lambda runs only on first access, so reading viewModel before onCreate would hit
   * the uninitialized lateinit field.
   */
  private val viewModel by createViewModelLazy(
    HomeJokerTileViewModel::class,
    HomeTileViewModelStoreProvider(this)
  ) { viewModelFactory }

  private val binding by fragmentLazy { FragmentHomeJokerTileV2Binding.bind(requireView()) }

  private val entryPoint = JokerEntryPoint.HOME_TILE

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    FragmentInjector.inject(this)
  }

  override fun onPause() {
    viewModel.stopTimer()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    viewModel.startTimer()
    refresh()
  }

  /**
   * Being public, this may be called from outside before onCreate; such calls are dropped instead
   * of forcing view model creation.
   */
  fun refresh() {
    // Skip until injection has provided the factory
    if (::viewModelFactory.isInitialized) {
      viewModel.refreshOffer()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // An impression is tracked on every true emission, including the latest value replayed to the
    // new observer after the view is recreated.
    viewModel.tileVisible.observe(viewLifecycleOwner) {
      binding.root.setVisibleOrGone(it)
      if (it) {
        viewModel.trackImpression(entryPoint)
      }
    }

    viewModel.remainingTime.observe(viewLifecycleOwner) {
      binding.jokerTileTimer.setVisibleOrGone(it.isZero.not())
      binding.jokerTileTimer.setDuration(it)
    }

    viewModel.offer.observe(viewLifecycleOwner) {
      // A null offer or tile leaves the previous texts in place, while a missing subtitle index
      // yields null and clears that line.
      it?.entryPointContent?.homePageTile?.let {
        binding.headerV2.text = it.title?.buildStyledText(requireContext())
        binding.subtitleOne.text = it.subtitles?.getOrNull(0)?.buildStyledText(requireContext())
        binding.subtitleTwo.text = it.subtitles?.getOrNull(1)?.buildStyledText(requireContext())
        binding.subtitleThree.text = it.subtitles?.getOrNull(2)?.buildStyledText(requireContext())
      }
    }

    // Tracking uses HOME_TILE while the intent is built for HOME_BANNER.
    binding.root.setOnClickListener {
      viewModel.trackClick(entryPoint)
      startActivity(
          JokerEntryPointIntents.createIntent(
              requireContext(),
              JokerEntryPoint.HOME_BANNER
          )
      )
    }
  }


}
