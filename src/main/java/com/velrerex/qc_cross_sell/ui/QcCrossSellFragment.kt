/*
 * Shows a collapsible cross-sell header with a product swimlane, driven by a view model shared
 * with the host activity. Callers pass a CrossSellSwimlaneUiModel to render, and the view model
 * answers through its resource LiveData. Each Success rebuilds the swimlane, background gradient,
 * header and timer, then reports back with onStateRendered. Any other state hides the parent
 * container. Expanding and collapsing fade the swimlane container in or out, rotate the button,
 * record the state in rotationAngle and report it to the view model as a bottom sheet state.
 */
package com.velrerex.qc_cross_sell.ui

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.velrerex.hs_core.extensions.setParentContainerVisible
import com.velrerex.qc_cross_sell.R
import com.velrerex.qc_cross_sell.databinding.QcCrossSellFragmentBinding
import crosssell.details.QcCrossSellDetails
import app.ui.helpers.fragmentLazy
import app.crosssell3.ViewAnimations
import app.ui.util.ImageLoader
import crosssell.crossSellComponent
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.DarkStoreExtras
import presentation.QcCrossSellViewModel
import presentation.QcCrossSellViewState
import resource.Resource
import app.ixsavia.ProductSwimlaneBuilder
import app.crosssell.tracking.BottomSheetState
import app.crosssell2.CrossSellSwimlaneUiModel

class QcCrossSellFragment : Fragment(R.layout.qc_cross_sell_fragment) {

    /**
     * Set by the injection in onAttach and read on the view model's first access, so the view
     * model must not be touched before onAttach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Builds the swimlane layout and its item list from the view state's config in renderSwimlane.
     */
    @Inject
    lateinit var ixsaviaViewProvider: ProductSwimlaneBuilder

    /**
     * Built from requireView, so it throws if accessed while the fragment has no view.
     */
    private val binding by fragmentLazy { QcCrossSellFragmentBinding.bind(requireView()) }

    // Shared with the activity so the host screen and this fragment use the same view model
    private val viewModel: QcCrossSellViewModel by createViewModelLazy(
        QcCrossSellViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The requested class is ignored: the injected factory is always asked for a
                    // QcCrossSellViewModel, hence the unchecked cast.
                    return viewModelFactory.create(QcCrossSellViewModel::class.java) as T
                }
            }
        }
    )

    /**
     * 0 means collapsed and 180 means expanded; the expand button's click handler reads it to
     * choose the next action.
     */
    private var rotationAngle: Float = 0f

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both injected fields are set before later
        // lifecycle callbacks can use them.
        context.crossSellComponent.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the observer is dropped with the view and added again for
        // the next one.
        viewModel.resource.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                setParentContainerVisible(true)
                renderSwimlane(resource.data)
                // Color.parseColor throws IllegalArgumentException for an unparseable string, so a
                // bad color in the details aborts the rest of this render.
                setBackgroundGradient(
                    resource.data.details.gradientStartColor,
                    resource.data.details.gradientEndColor
                )
                renderHeader(resource.data)
                renderTimer(resource.data.details)
                // Reached only after every part of this state has been drawn.
                viewModel.onStateRendered()
            } else {
                setParentContainerVisible(false)
            }
        }
    }

    fun render(uiModel: CrossSellSwimlaneUiModel) {
        // Nothing is drawn here; the result returns through the resource observer set up in
        // onViewCreated.
        viewModel.submitUiModel(uiModel)
    }

    private fun renderTimer(details: QcCrossSellDetails) {
        // Each Success calls this again, so earlier timer observers are removed first; otherwise
        // several observers would run, each holding the details of an older state.
        viewModel.timer.state.removeObservers(viewLifecycleOwner)
        viewModel.timer.state.observe(viewLifecycleOwner) { timerState ->
            binding.timerLayout.isVisible = !timerState.timerFinished
            if (timerState.timerFinished.not()) {
                binding.timerText.text = timerState.timeRemaining
                binding.progressBar.setProgress(timerState.timerProgress)
                binding.titleText.text = details.title
                binding.subTitleText.text = details.subTitle
            } else {
                // When the timer ends, the swimlane collapses and the timer-off texts replace the
                // title and subtitle.
                collapse()
                binding.titleText.text = details.timerOffTitle
                binding.subTitleText.text = details.timerOffSubtitle
            }
        }
    }

    private fun renderHeader(viewState: QcCrossSellViewState) {
        ImageLoader.getInstance().loadWithPlaceholder(
            requireContext(),
            viewState.details.vendorLogoUrl,
            binding.vendorLogo,
            R.drawable.hs_placeholder
        )

        binding.btnExpand.run {
            setOnClickListener {
                // An angle of 0 means the swimlane is collapsed, so a click expands it; any other
                // value collapses it.
                if (rotationAngle == 0f) {
                    expand()
                } else {
                    collapse()
                }
            }
            setColorFilter(Color.parseColor(viewState.details.buttonColor), PorterDuff.Mode.SRC_ATOP)
        }

        val textColor = Color.parseColor(viewState.details.textColor)

        binding.titleText.setTextColor(textColor)
        binding.subTitleText.setTextColor(textColor)

        binding.parentLayout.setOnClickListener {
            lifecycleScope.launch {
                // With no current vendor the click does nothing; onCrossSellOpened is reported
                // only after the activity has started.
                viewModel.currentVendor?.let {
                    startActivity(
                        viewState.vendorIntentFactory(
                            requireActivity(),
                            it,
                            "qc_cross_sell_swimlane"
                        )
                    )
                    viewModel.onCrossSellOpened()
                }
            }
        }

        // This runs on every render, but expand and collapse return early when already in that
        // state, so repeated renders neither animate again nor resend the bottom sheet state.
        if (viewState.details.isCollapsed) {
            collapse()
        } else {
            expand()
        }
    }

    private fun renderSwimlane(viewState: QcCrossSellViewState) {
        // The builder returns both the view and the items it built; the items go to the view model
        // and the view replaces the container's content.
        val (layout, items) = ixsaviaViewProvider.withConfig(viewState.syneTorConfig)
            .buildProductSwimlane(
                requireContext(),
                viewState.details.swimlaneItems
            ) { product, _ ->
                lifecycleScope.launch {
                    viewModel.currentVendor?.let {
                        startActivity(
                            viewState.productIntentFactory(
                                requireActivity(),
                                it,
                                "qc_cross_sell_swimlane",
                                DarkStoreExtras(product.id, false)
                            )
                        )
                        viewModel.onProductClicked(product.id)
                    }
                }
            }

        viewModel.setSwimlaneItems(items)

        binding.swimlaneViewContainer.run {
            // Old views are removed first, so each render leaves exactly one swimlane in the
            // container.
            removeAllViews()
            addView(layout)
        }
    }

    private fun setBackgroundGradient(startColor: String, endColor: String) {
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
        ).apply {
            shape = GradientDrawable.RECTANGLE
        }

        // A LayerDrawable draws its layers in array order, so the gradient is painted over the
        // rounded top drawable.
        val layers = arrayOf(
            ContextCompat.getDrawable(requireContext(), R.drawable.cross_sell_bg_top_rounded),
            gradient
        )
        binding.headerContainer.background = LayerDrawable(layers)
    }

    private fun expand() {
        // The container's visibility is the guard, so calling expand while already expanded
        // changes nothing.
        if (binding.swimlaneViewContainer.isVisible) return

        with(ViewAnimations) { binding.swimlaneViewContainer.fadeIn(binding.parentLayout) }

        rotationAngle = 180f
        with(ViewAnimations) { binding.btnExpand.rotate(rotationAngle) }
        viewModel.updateBottomSheetState(BottomSheetState.EXPANDED)
    }

    private fun collapse() {
        if (binding.swimlaneViewContainer.isVisible.not()) return

        with(ViewAnimations) { binding.swimlaneViewContainer.fadeOut(binding.parentLayout) }

        rotationAngle = 0f
        with(ViewAnimations) { binding.btnExpand.rotate(rotationAngle) }
        viewModel.updateBottomSheetState(BottomSheetState.COLLAPSED)
    }
}
