/*
 * Shows a floating widget for the NORDAVO_WIDGET entry point, fed by the activity-scoped
 * JokerNordaVoViewModel. onCreate injects, then removes the fragment unless the home and FWF flags
 * both hold. onViewCreated ties visibility, countdown and title/subtitle observers to
 * viewLifecycleOwner. A tap records the click before launching the entry point.
 */
package com.velrerex.joker.entrypoint.vl_floating

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import injection.FragmentInjector
import app.factory4.ViewModelFactory
import app.joker.entry.JokerEntryPoint
import com.velrerex.joker.entrypoint.JokerEntryPointIntents
import app.joker.ui.buildStyledText
import app.joker3.JokerNordaVoViewModel
import app.ui.helpers.fragmentLazy
import com.velrerex.joker.R
import com.velrerex.joker.databinding.FragmentJokerFloatingWidgetV2Binding
import javax.inject.Inject

class JokerFloatingWidgetV2Fragment : Fragment(R.layout.fragment_joker_floating_widget_v2) {

  /**
   * Must be set by FragmentInjector before viewModel is first read, because the activityViewModels
   * lambda reads it lazily.
   */
  @Inject internal lateinit var viewModelFactory: ViewModelFactory

  // Shared with the hosting activity
  private val viewModel: JokerNordaVoViewModel by activityViewModels { viewModelFactory }

  private val binding: FragmentJokerFloatingWidgetV2Binding by fragmentLazy { FragmentJokerFloatingWidgetV2Binding.bind(requireView()) }

  private val entryPoint = JokerEntryPoint.NORDAVO_WIDGET

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection has to come first since the flag check below creates the view model through
    // viewModelFactory.
    FragmentInjector.inject(this)

    // Both flags are required; the tile fragment uses the inverse isJokerFwfEnabled() condition.
    if (!viewModel.isHomeEnabled || !viewModel.isJokerFwfEnabled()) {
      parentFragmentManager.beginTransaction().remove(this).commit()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.getWidgetDisplayLive().observe(viewLifecycleOwner) { visible ->
      binding.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    viewModel.remainingTime.observe(viewLifecycleOwner) { duration ->
      binding.timer.setDuration(duration)
    }

    viewModel.entryPointLive.observe(viewLifecycleOwner) { offers ->
      val widget = offers
        ?.entryPointContent
        ?.listingFloatingWidget

      // A null anywhere in the chain sets the title to null, clearing any previous text.
      binding.title.text = widget?.title?.buildStyledText(requireContext())
      // Only the first subtitle is shown; a null or empty list clears the subtitle.
      binding.subtitle.text = widget?.subtitles?.firstOrNull()?.buildStyledText(requireContext())
    }

    binding.root.setOnClickListener {
      viewModel.trackEntryPointClick(entryPoint)
      startActivity(JokerEntryPointIntents.createIntent(requireContext(), entryPoint))
    }
  }
}
