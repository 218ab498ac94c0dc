/*
 * A bottom-sheet dialog that lets the user toggle filters and pick a sort, working on an
 * OptionsViewModel it shares with its parent fragment. onViewCreated clears the sheet background,
 * builds the click callbacks, pins the sheet expanded, fills both lists from the view model's last
 * successful result and then wires the close, apply and clear buttons. After each toggle, sort
 * pick or clear, the clear button is enabled only while the view model reports applied filters.
 * Apply dismisses and publishes the state. Pausing dismisses the sheet without publishing.
 */
package com.velrerex.qc_talnebex.screens.options.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velrerex.qc_talnebex.repository.model.QcResult
import javax.inject.Provider
import app.filter.list.FilterToggleAdapter
import app.filter.list.OptionsResult
import app.filter.list.OptionsViewModel
import app.filter.list.SortingOptionsAdapter
import filters.FilterOption
import app.talnebex.binding.OptionsBottomSheetBinding
import ixvomex.IxvoMexComponent

class QcOptionsFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the parent fragment, so the parent sees the same selections; the sheet must be
     * shown as a child fragment or requireParentFragment throws IllegalStateException.
     */
    private val viewModel: OptionsViewModel by viewModels<OptionsViewModel>({ requireParentFragment() })
    private lateinit var binding: OptionsBottomSheetBinding

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var sortingAdapter: SortingOptionsAdapter
    private lateinit var optionsAdapter: FilterToggleAdapter

    private lateinit var dismissDialogCallback: View.OnClickListener
    private lateinit var applyButtonCallback: View.OnClickListener
    private lateinit var clearButtonCallback: View.OnClickListener

    /**
     * The view's tag names the chosen sort. The whole sort list is redrawn, not just the tapped
     * row, and the clear button is then checked again.
     */
    private val sortItemViewClicked: (View) -> Unit = { view ->
        viewModel.selectTag(view.tag)
        sortingAdapter.notifyDataSetChanged()
        val hasAppliedFilters = viewModel.hasAppliedFilters()
        binding.clearButton.setButtonEnabled(hasAppliedFilters)
    }

    /**
     * The toggle adapter changes the filter itself; this callback only rechecks whether clearing
     * is allowed.
     */
    private val optionItemViewClicked: () -> Unit = {
        val hasAppliedFilters = viewModel.hasAppliedFilters()
        binding.clearButton.setButtonEnabled(hasAppliedFilters)
    }

    private fun initCallbacks() {
        dismissDialogCallback = View.OnClickListener { dismissAllowingStateLoss() }
        applyButtonCallback = View.OnClickListener {
            // dismissAllowingStateLoss does not throw if the state was already saved. The state is
            // published only here, so closing or pausing drops unapplied changes.
            dismissAllowingStateLoss()
            viewModel.publishState()
        }
        clearButtonCallback = View.OnClickListener {
            // Relies on loadOptions having created both adapters. After refreshing, both lists
            // redraw and the clear button is turned off without asking the view model.
            viewModel.refreshState()
            optionsAdapter.notifyDataSetChanged()
            sortingAdapter.notifyDataSetChanged()
            binding.clearButton.setButtonEnabled(false)
        }
    }

    private fun dialogBehaviorState(behavior: BottomSheetBehavior<View>) {
        // Not hideable, so a swipe down cannot dismiss the sheet.
        behavior.isHideable = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun initBottomSheet() {
        // bottomsheetParent's layout params must carry a BottomSheetBehavior, or from throws
        // IllegalArgumentException.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomsheetParent)
        // The dialog comes from BottomSheetDialogFragment and exists before onViewCreated, so the
        // cast holds here.
        val dialog = dialog as BottomSheetDialog
        val behavior = dialog.behavior as BottomSheetBehavior<View>
        dialogBehaviorState(behavior)
        // The dialog's own sheet and the inner sheet are both pinned expanded.
        dialogBehaviorState(bottomSheetBehavior)
    }

    private fun loadOptions() {
        // Only a Success result is used; a null, loading or error value leaves both lists empty
        // and the adapters uncreated.
        val optionsResult = (viewModel.resultLiveData.value as? QcResult.Success<OptionsResult>)?.data
        optionsResult?.run {
            initFiltersRecyclerView(options)
            initSortingRecyclerView(sorts)
            initClearButton()
        }
    }

    private fun initClearButton() {
        val hasAppliedFilters = viewModel.hasAppliedFilters()
        binding.clearButton.setButtonEnabled(hasAppliedFilters)
    }

    private fun initSortingRecyclerView(options: List<FilterOption>) {
        sortingAdapter = SortingOptionsAdapter(sortItemViewClicked)
        binding.sortingRecyclerView.adapter = sortingAdapter
        sortingAdapter.submitList(options)
    }

    private fun initFiltersRecyclerView(options: List<FilterOption>) {
        optionsAdapter = FilterToggleAdapter(optionItemViewClicked)
        binding.filtersRecyclerView.adapter = optionsAdapter
        optionsAdapter.submitList(options)
    }

    private fun setBottomSheetDialogRoundedEdge() {
        (view?.parent as? View)?.run {
            setBackgroundTintMode(PorterDuff.Mode.CLEAR)
            setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT))
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onAttach(context: Context) {
        (context as Provider<IxvoMexComponent>)
            .get()
            .injectOptionsFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OptionsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The sheet does not outlive a pause, so it is never restored with stale options.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomSheetDialogRoundedEdge()
        initCallbacks()
        initBottomSheet()
        loadOptions()

        binding.closeIcon.setOnClickListener(dismissDialogCallback)
        binding.applyButton.setOnClickListener(applyButtonCallback)
        binding.clearButton.setOnClickListener(clearButtonCallback)
    }

    companion object
}
