/*
 * Renders one page of the item replacement wizard: an out-of-stock item, its suggested
 * replacements and a no-replacement option. The view model lives in the host activity's store, so
 * selections from every page collect in one place, and the page shown comes from the pageIndex
 * argument. The view state switches between a loading shimmer, rendering the page and closing the
 * activity. A finished timer jumps straight to the review screen. Suggestion taps from the adapter
 * and taps on the no-replacement layout both go through selectReplacement, and the map it returns
 * is pushed back into the adapter.
 */
package com.velrerex.qc_item_replacement.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import checkout.replacement.JalveRaInfo
import com.velrerex.qc_item_replacement.R
import com.velrerex.qc_item_replacement.databinding.JalveRaFragmentBinding
import app.extensions.observeNonNull
import app.ui.helpers.fragmentLazy
import app.jalvera.jalveRaInjector
import app.qualarel.JalveRaBinder
import app.qualarel.ReplacementFlow
import app.qualarel.ReplacementSuggestionAdapter
import app.qualarel.ReplacementSuggestionListener
import app.qualarel.ReplacementType
import javax.inject.Inject
import replacement.Replacement
import replacement.toItem
import replacement.tracking.TrackingHelperParams

class JalveRaFragment :
    Fragment(R.layout.item_replacement_fragment),
    ReplacementSuggestionListener {

    private val viewModel: JalveRaViewModel by createViewModelLazy(
        JalveRaViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = {
            // Shared with the host activity and built through the injected factory
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(JalveRaViewModel::class.java) as T
            }
        },
    )

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by fragmentLazy { JalveRaFragmentBinding.bind(requireView()) }
    private lateinit var adapter: ReplacementSuggestionAdapter

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so viewModelFactory is set before anything can
        // read the view model.
        context.jalveRaInjector().injectFragment(this@JalveRaFragment)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()

        // Restores the selected border whenever the page resumes with the no-replacement box
        // checked.
        if (binding.replacementTypeCB.isChecked) binding.replacementTypeLayout.setBackground(
            resources.getDrawable(R.drawable.rounded_border_selected, null),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel.viewStateLiveData) {
            observe(viewLifecycleOwner) {
                when (it) {
                    ReviewState.Loading -> {
                        shimmerVisibility(true)
                    }

                    ReviewState.Done -> {
                        shimmerVisibility(false)
                        renderUi()
                    }

                    // Idle ends the whole flow by finishing the host activity.
                    ReviewState.Idle -> {
                        shimmerVisibility(false)
                        requireActivity().finish()
                    }
                }
            }
        }

        viewModel.timer.timerStateLiveData.observeNonNull(viewLifecycleOwner) { state ->
            if (state.timerFinished) {
                // popUp first clears the back stack up to the review screen, so the timeout lands
                // on it without earlier wizard pages beneath.
                navigateToReviewReplacementsScreen(popUp = true)
            }
        }
    }

    private fun shimmerVisibility(visible: Boolean) {
        // The content and the shimmer are always shown in opposite states.
        binding.parentLayout.isVisible = !visible
        with(binding.shimmerLayout.shimmerContainer) {
            isVisible = visible

            when {
                visible -> startShimmer()
                else -> stopShimmer()
            }
        }
    }

    private fun renderUi() {
        // A missing arguments bundle gives page 1, but a bundle without the key gives 0, because
        // getInt defaults to 0.
        val pageIndex = arguments?.getInt("pageIndex") ?: 1
        val state = viewModel.getPageUiState(pageIndex)
        val originalItemId = state.details.outOfStockItem.id

        // Any exception from the render steps is caught here, so the fragment stays open.
        // trackSource only runs if every earlier step completes.
        runCatching {
            renderHeaderFragment(pageIndex)
            renderOriginalItem(state.details.outOfStockItem, state.meta)
            renderReplacementSuggestions(originalItemId, state.details.replacementSuggestions, state.meta?.replacementLabel ?: "")
            renderBottomLayout(originalItemId, state.meta, state.currentPage, state.totalPages)
            viewModel.trackSource()
        }.onFailure { e ->
            e.message
        }
    }

    private fun renderHeaderFragment(pageIndex: Int) {
        val fragment = JalveRaHeaderFragment().apply {
            arguments = bundleOf(
                "pageIndex" to pageIndex,
                "pageType" to ReplacementFlow.ITEM_REPLACEMENT,
            )
        }

        // Replacing the fragment in the container swaps out any header left by an earlier render
        // of this page.
        childFragmentManager.beginTransaction().replace(R.id.headerLayout, fragment).commit()
    }

    private fun renderOriginalItem(
        item: JalveRaInfo.OutOfStockItem.Item,
        meta: JalveRaInfo.Meta?,
    ) {
        JalveRaBinder(binding.outOfStockItem).bind(item, viewModel.getCurrency(), meta, ReplacementType.ORIGINAL, item.id)
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    private fun renderBottomLayout(originalItemId: String, meta: JalveRaInfo.Meta?, currentPage: Int, totalPages: Int) {
        binding.submitCrossPageReplacement.text = meta?.removeItem?.title
        binding.subtitle.text = meta?.removeItem?.subtitle

        binding.nextButton.text = meta?.cta?.next
        binding.nextButton.setOnClickListener {
            // Removal is tracked on every Next tap, whatever the current selection.
            viewModel.trackItemRemoval(originalItemId)

            // On page 2 of 3 Next opens page 3, while on page 3 of 3 it opens the review screen
            // instead.
            if (currentPage != totalPages) navigateNext(currentPage + 1)
            else {
                navigateToReviewReplacementsScreen()
            }
        }

        // Tapping the layout selects "no replacement" for this item
        binding.replacementTypeLayout.setOnClickListener {
            // A checked box means NoReplacement is already chosen, so repeated taps do nothing.
            if (binding.replacementTypeCB.isChecked) return@setOnClickListener

            binding.replacementTypeCB.isChecked = true
            binding.replacementTypeLayout.background = resources.getDrawable(R.drawable.rounded_border_selected, null)

            adapter.updateReplacements(viewModel.selectReplacement(originalItemId, replacementSelection = Replacement.NoReplacement), binding.rvReplacementSuggestions)
        }

        // The box changes only through the layout click or a suggestion tap, never by being
        // touched directly.
        binding.replacementTypeCB.isClickable = false
        // Reflects a choice already stored for this item when the page is rebuilt.
        binding.replacementTypeCB.isChecked = viewModel.selections[originalItemId] is Replacement.NoReplacement

        // Computes the starting enabled state for this item. The observer below then keeps the
        // button's enabled state and text colour in step.
        viewModel.updateSubmitEnabled(originalItemId)
        viewModel.submitEnabledLiveData.observeNonNull(viewLifecycleOwner) { isEnabled ->
            binding.nextButton.isEnabled = isEnabled
            binding.nextButton.setTextColor(
                ContextCompat.getColor(
                    binding.nextButton.context,
                    if (binding.nextButton.isEnabled) R.color.IconsActiveDefault else R.color.TypographyDisabled,
                ),
            )
        }
    }

    private fun renderReplacementSuggestions(originalItemId: String, sugItems: List<JalveRaInfo.OutOfStockItem.Item>, label: String) {
        val context = binding.root.context
        // The adapter receives the replacements chosen so far, so earlier selections show as
        // selected.
        adapter = ReplacementSuggestionAdapter(context, originalItemId, currency = viewModel.getCurrency(), items = sugItems, listener = this, jalveRaMap = viewModel.chosenReplacements())
        binding.orItem.text = label
        with(binding.rvReplacementSuggestions) {
            // With no item animator, updateReplacements redraws rows without change animations.
            itemAnimator = null
            adapter = this@JalveRaFragment.adapter
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun replacementSuggestionSelected(originalItemId: String, replacementItemId: String, replacement: JalveRaInfo.OutOfStockItem.Item?, absolutePrice: Int, isAbstract: Boolean) {
        val pageIndex = arguments?.getInt("pageIndex") ?: 1
        // A null replacement is stored as a null selection. Otherwise the item is converted with
        // its price and a zero-based page index, so pageIndex 2 gives 1.
        val new = when (replacement) {
            null -> null
            else -> replacement.toItem(absolutePrice, (pageIndex - 1))
        }

        adapter.updateReplacements(
            map = viewModel.selectReplacement(originalItemId, replacementSelection = new),
            recyclerView = binding.rvReplacementSuggestions,
        )

        viewModel.trackSelection(TrackingHelperParams(pageIndex, originalItemId, replacementItemId, new, isAbstract))
        // Picking a suggestion clears the no-replacement choice and its highlighted border.
        binding.replacementTypeCB.isChecked = false
        binding.replacementTypeLayout.background = resources.getDrawable(R.drawable.rounded_border, null)
    }

    private fun navigateToReviewReplacementsScreen(popUp: Boolean = false) {
        // popBackStack with inclusive true also removes the review screen if it is already on the
        // stack, so the navigate below does not stack a second copy.
        if (popUp) NavHostFragment.findNavController(this).popBackStack(R.id.reviewReplacementFragment, true)

        NavHostFragment.findNavController(this).navigate(R.id.action_review_replacement)
    }

    private fun navigateNext(index: Int) {
        // The next page gets its own pageIndex argument, which renderUi reads to pick its page
        // state.
        NavHostFragment.findNavController(this).navigate(
            R.id.action_wizard_next,
            bundleOf("pageIndex" to index),
        )
    }
}
