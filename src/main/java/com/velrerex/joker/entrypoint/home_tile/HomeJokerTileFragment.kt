/*
 * Shows the home tile with a countdown and the formatted maximum discount, using a
 * HomeJokerTileViewModel shared at activity scope. The factory is injected in onCreate, so the
 * timer runs only between resume and pause, and each resume also requests a fresh offer. An
 * impression is recorded every time tile visibility is reported as true.
 */
package com.velrerex.joker.entrypoint.home_tile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.velrerex.joker.R
import com.velrerex.joker.databinding.FragmentHomeJokerTileBinding
import app.helpers.PriceFormatter
import app.ui.helpers.fragmentLazy
import app.ui.helpers.setVisibleOrGone
import injection.FragmentInjector
import javax.inject.Inject
import app.joker.entry.JokerEntryPoint
import com.velrerex.joker.entrypoint.JokerEntryPointIntents
import app.factory4.ViewModelFactory

class HomeJokerTileFragment : Fragment(R.layout.fragment_home_joker_tile) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: HomeJokerTileViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { viewModelFactory }
    )

    private val binding by fragmentLazy { FragmentHomeJokerTileBinding.bind(requireView()) }

    private val entryPoint: JokerEntryPoint
        get() = JokerEntryPoint.HOME_TILE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentInjector.inject(this)
    }

    /**
     * The timer is stopped before super.onPause, so it does not tick while the tile is paused.
     */
    override fun onPause() {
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

        viewModel.tileVisible.observe(viewLifecycleOwner) {
            binding.root.setVisibleOrGone(it)
            if (it) {
                // LiveData delivers its latest value again to each new view observer, so a
                // recreated view records another impression.
                viewModel.trackImpression(entryPoint)
            }
        }

        viewModel.remainingTime.observe(viewLifecycleOwner) {
            binding.jokerTileTimer.setVisibleOrGone(!it.isZero)
            binding.jokerTileTimer.setDuration(it)
        }

        viewModel.offer.observe(viewLifecycleOwner) {
            // A null offer leaves the previously shown amount unchanged.
            it?.apply {
                binding.amount.text = PriceFormatter.formatTrimmedPrice(maxDiscount)
            }
        }

        binding.root.setOnClickListener {
            viewModel.trackClick(entryPoint)
            startActivity(JokerEntryPointIntents.createIntent(requireContext(), JokerEntryPoint.HOME_BANNER))
        }
    }

    fun refresh() {
        // Calls made before injection are ignored, because touching viewModel would read the
        // uninitialized factory.
        if (::viewModelFactory.isInitialized) {
            viewModel.refreshOffer()
        }
    }
}
