/*
 * Shows a floating widget for the NORDAVO_WIDGET entry point, displaying the maximum discount and
 * a countdown from the activity-scoped view model. Its check of the second flag in onCreate is the
 * inverse of the banner's: with isHomeEnabled true and isJokerFwfEnabled false, the widget stays
 * and the banner removes itself. Observers are bound to the view lifecycle, and a tap records the
 * click before opening the entry point screen.
 */
package com.velrerex.joker.entrypoint.vl_floating

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.velrerex.joker.R
import com.velrerex.joker.databinding.FragmentJokerFloatingWidgetBinding
import app.ui.helpers.fragmentLazy
import app.factory4.ViewModelFactory
import app.helpers.PriceFormatter
import injection.FragmentInjector
import javax.inject.Inject
import com.velrerex.joker.entrypoint.JokerEntryPointIntents
import app.joker.entry.JokerEntryPoint
import app.joker3.JokerNordaVoViewModel

class JokerFloatingWidgetFragment : Fragment(R.layout.fragment_joker_floating_widget) {
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: JokerNordaVoViewModel by activityViewModels { viewModelFactory }

    private val binding by fragmentLazy { FragmentJokerFloatingWidgetBinding.bind(requireView()) }

    private val entryPoint = JokerEntryPoint.NORDAVO_WIDGET

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede the flag check, whose read of viewModel needs the injected factory.
        FragmentInjector.inject(this)

        // The widget is only shown when the first flag is on and the second is off; otherwise it removes itself.
        if (!viewModel.isHomeEnabled || viewModel.isJokerFwfEnabled()) {
            parentFragmentManager.beginTransaction()
                .remove(this)
                .commit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getWidgetDisplayLive().observe(viewLifecycleOwner) { visible ->
            binding.root.visibility = if (visible) View.VISIBLE else View.GONE
        }
        viewModel.remainingTime.observe(viewLifecycleOwner) {
            // Unlike the banner, this never changes the timer's visibility, so a zero duration
            // does not hide it.
            binding.timer.setDuration(it)
        }
        viewModel.entryPointLive.observe(viewLifecycleOwner) {
            // A null entry point leaves the previously shown amount unchanged.
            it?.let {
                binding.amount.text = PriceFormatter.formatTrimmedPriceWithCurrency(
                    it.maxDiscount, getString(R.string.sr)
                )
            }
        }

        binding.root.setOnClickListener {
            viewModel.trackEntryPointClick(entryPoint)
            startActivity(JokerEntryPointIntents.createIntent(requireContext(), entryPoint))
        }
    }
}
