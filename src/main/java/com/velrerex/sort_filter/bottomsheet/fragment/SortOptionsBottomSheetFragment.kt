/*
 * Shows a sort-and-filter bottom sheet whose sorting list, filter options and optional price row
 * are all built from a view model shared with the parent fragment. Item clicks change selection in
 * that view model and then re-check whether the clear button should be enabled. onViewCreated sets
 * up the sheet in a fixed order: it builds the click callbacks, locks the sheet open, fills the
 * lists, and only then wires the buttons. Apply publishes the chosen options and clear resets
 * them, both through the shared view model.
 */
package com.velrerex.sort_filter.bottomsheet.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.injection.model.SortFilterViewModel
import app.sortfilter.di.getSortFilterComponent
import app.ui.helpers.setVisibleOrGone
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import filters.FilterGroup2
import filters.FilterOption
import sortfilter.binding.SortFilterBottomSheetBinding
import sortfilter.ui.OptionListAdapter
import sortfilter.ui.PriceListAdapter
import sortfilter.ui.SortingListAdapter

class SortOptionsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Shared click callback for the option, price and sort lists: after any selection change it
     * enables the clear button only while the view model reports an active filter.
     */
    private val updateClearButton: () -> Unit = {
        binding.clearButton.setButtonEnabled(viewModel.hasAnyActiveFilter())
    }

    /**
     * The clicked view's tag identifies the option to select; the whole sorting list is then
     * redrawn so the previous selection also updates.
     */
    private val sortItemViewClicked: (view: View) -> Unit = { view ->
        viewModel.selectByTag(view.tag)
        sortingAdapter.notifyDataSetChanged()
        updateClearButton()
    }

    /**
     * Scoped to the parent fragment, so the sheet and its host read and change the same selection
     * state.
     */
    private val viewModel: SortFilterViewModel by viewModels(ownerProducer = ::requireParentFragment)
    private lateinit var binding: SortFilterBottomSheetBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var sortingAdapter: SortingListAdapter
    private lateinit var filterOptionsAdapter: OptionListAdapter
    private var pricesAdapter: PriceListAdapter? = null
    private lateinit var dismissDialogCallback: View.OnClickListener
    private lateinit var applyButtonCallback: View.OnClickListener
    private lateinit var clearButtonCallback: View.OnClickListener

    /**
     * Turning off dragging stops the user swiping the sheet away, and it opens fully expanded
     * rather than half-height.
     */
    private fun dialogBehaviorState(behavior: BottomSheetBehavior<View>) {
        with(behavior) {
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomsheetParent)
        ((dialog as BottomSheetDialog).behavior as BottomSheetBehavior<View>)
            .run(::dialogBehaviorState)
        // The same locked state is applied twice: once to the dialog's own behavior and once to
        // the behavior of the inner layout.
        dialogBehaviorState(bottomSheetBehavior)
    }

    private fun initCallbacks() {
        dismissDialogCallback = View.OnClickListener { dismissAllowingStateLoss() }
        applyButtonCallback = View.OnClickListener {
            // The sheet is dismissed first, and the applied options are published afterwards.
            dismissAllowingStateLoss()
            viewModel.publishAppliedOptions()
        }
        clearButtonCallback = View.OnClickListener {
            // After the reset every adapter is redrawn; the price adapter may be null because the
            // price section exists only when a price group was loaded.
            viewModel.refreshState()
            filterOptionsAdapter.notifyDataSetChanged()
            sortingAdapter.notifyDataSetChanged()
            pricesAdapter?.notifyDataSetChanged()
            binding.clearButton.setButtonEnabled(false)
        }
    }

    private fun initClearButton() {
        binding.clearButton.setButtonEnabled(viewModel.hasAnyActiveFilter())
    }

    private fun initFiltersRecyclerView(list: List<FilterOption>) {
        filterOptionsAdapter = OptionListAdapter(
            optionItemViewClicked = updateClearButton,
            isArabic = viewModel.isRightToLeft()
        )
        binding.filtersRecyclerView.adapter = filterOptionsAdapter

        // Previously chosen filter keys come from the fragment arguments; with no such argument
        // this is null and is passed on unchanged.
        val selectedFilters = arguments?.getStringArray("selected_filters_key")?.toSet()

        viewModel.applySelectedFilters(list, selectedFilters)
            .run(filterOptionsAdapter::submitList)
    }

    private fun initPricesSection(filterGroup: FilterGroup2) {
        binding.priceGroup.setVisibleOrGone(true)
        binding.priceTitle.setText(filterGroup.key)
        pricesAdapter = PriceListAdapter(priceClicked = updateClearButton)
        binding.priceRecyclerView.adapter = pricesAdapter
        binding.priceRecyclerView.layoutManager =
            FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.NOWRAP)
        pricesAdapter?.submitList(filterGroup.options)
    }

    private fun initSortingRecyclerView(list: List<FilterOption>) {
        sortingAdapter = SortingListAdapter(itemClicked = sortItemViewClicked)
        binding.sortingRecyclerView.adapter = sortingAdapter

        sortingAdapter.submitList(list)
    }

    private fun loadOptions() {
        viewModel.filterOptions?.also { options -> initSortingRecyclerView(options) }
        viewModel.sortOptions?.also { options -> initFiltersRecyclerView(options) }
        viewModel.filterGroup?.also { options -> initPricesSection(options) }
        // Runs after the lists are built, so the button's initial state matches the restored
        // selections.
        initClearButton()
    }

    // Clears the default sheet container background so the layout's own rounded edges show.
    private fun setBottomSheetDialogRoundedEdge() {
        (this@SortOptionsBottomSheetFragment.view?.parent as? View)?.run {
            // Together these three calls make the parent container fully transparent.
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(0)
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before the superclass attach call.
        context.getSortFilterComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SortFilterBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The sheet is closed whenever the fragment pauses, so it is never left open when the
        // screen comes back.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomSheetDialogRoundedEdge()
        // The callbacks must exist before the listeners below are set.
        initCallbacks()
        initBottomSheet()
        loadOptions()
        binding.closeIcon.setOnClickListener(dismissDialogCallback)
        binding.applyButton.setOnClickListener(applyButtonCallback)
        binding.clearButton.setOnClickListener(clearButtonCallback)
    }

    companion object
}
