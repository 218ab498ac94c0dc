/*
 * Shows a horizontal strip of filter pills and drives it from a VendorListViewModel shared with
 * the parent fragment. When loading succeeds, the strip is shown and a bottom-sheet
 * SortFilterViewModel is built from the loaded options; otherwise the strip is disabled and
 * hidden. Pill taps, bottom-sheet results and refresh events all go through applyingFilters, which
 * updates the shared model, the count and the pill list, then may request new filters. Fragment
 * results tell the parent when a cuisine pill is chosen and when the strip's scrolling state
 * changes.
 */
package com.velrerex.sort_filter.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrerex.hs_core.extensions.setFragmentVisibility
import com.velrerex.sort_filter.R
import com.velrerex.sort_filter.bottomsheet.fragment.SortOptionsBottomSheetFragment
import com.velrerex.sort_filter.databinding.FragmentSortFilterBinding
import app.sortfilter.di.getSortFilterComponent
import filters.CartItem2
import filters.FilterOption
import cart.options.CartOptionsView
import cart.options.OptionCheckListener
import cart.options.OptionSelectListener
import javax.inject.Inject
import app.extensions.observeNonNull
import resource.Resource
import app.checkout.model.SortFilterOptions
import app.injection.model.SortFilterViewModel
import addresspicker.di.VendorListViewModel
import app.ui.helpers.fragmentLazy
class SortFilterFragment : Fragment(R.layout.fragment_sort_filter) {
    /** Binding object instance corresponding to the fragment_sort_filter.xml layout  **/
    private val binding by fragmentLazy { FragmentSortFilterBinding.bind(requireView()) }

    /**
     * Scoped to the parent fragment, so the parent and this fragment read and write the same
     * filter state.
     */
    private val viewModel: VendorListViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Assigned only inside the Success branch of observeData, so reading it before the first
     * successful load throws.
     */
    private lateinit var bottomSheetViewModel: SortFilterViewModel

    /**
     * Filled by the inject call in onAttach, before any view callback can use it.
     */
    @Inject
    internal lateinit var childBottomSheetViewModelFactory: SortFilterViewModel.SortFilterViewModelFactory

    private lateinit var filterView: CartOptionsView

    private val filterActionsListener = object : OptionCheckListener {
        override fun onOptionChecked(uiExposed: CartItem2) {

            // The tapped option's own selection state is passed as addFilter.
            applyingFilters(listOf(uiExposed.option), uiExposed.option.isSelected)
        }
    }

    private val bottomSheetActionsCallback = object : OptionSelectListener {
        override fun onOptionSelected(uiExposed: CartItem2) {
            viewModel.selectExposedCuisinePill(uiExposed)
            // Sends an empty result so the parent can react to the cuisine pick.
            setFragmentResult("open_cuisine", bundleOf())
        }
    }

    /** Removes every applied filter option (an option already applied is toggled off). */
    private fun clearFilterItems() {
        // toList() takes a snapshot, so the loop walks a fixed list even if updateFilterItem
        // changes filterItems.
        viewModel.filterItems.toList().forEach { viewModel.updateFilterItem(it, true) }
    }

    /**
     * shouldLoadFilters is false only from the refresh path, which resets the state without asking
     * for new data.
     */
    private fun applyingFilters(list: List<FilterOption>, addFilter: Boolean = false, shouldLoadFilters: Boolean = true) {
        viewModel.applyFilterItems(list, addFilter)
        filterView.setCount(viewModel.getActiveFilterCount())
        // The clear and the optional request run in the completion callback, after the new list
        // has been submitted.
        filterView.submitList(viewModel.pillSections){
            filterView.clear()
            if (shouldLoadFilters) viewModel.emitFilterRequest()
        }
    }

    private fun initFilter() {
        filterView = binding.horizontalSortFilterView
        filterView.showOptions(viewModel.isLanguageRtl(), filterActionsListener, bottomSheetActionsCallback)
        filterView.setOptionsButtonOnClickListener {
            // Options without a name are passed as empty strings so the array has one entry per
            // applied option.
            val selectedFilters = viewModel.filterItems.map { it.name.orEmpty() }.toTypedArray()
            val sheet = SortOptionsBottomSheetFragment()
            val args = Bundle()
            args.putStringArray("selected_filters_key", selectedFilters)
            sheet.arguments = args
            childFragmentManager
                .beginTransaction()
                .add(sheet, "filters_sorting_fragment_tag")
                .commit()

            viewModel.emitResetEvent()
        }
        // Forwards each scrolling change to the parent under the same key for result and value.
        filterView.setOnSelectionChangedListener { scrolling -> setFragmentResult("RECYCLER_SCROLLING", bundleOf("RECYCLER_SCROLLING" to scrolling)) }
    }

    fun observeData() {
        viewModel.resultLiveData.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success<SortFilterOptions>) {
                val filters = viewModel.pillSections
                filterView.submitList(filters.ifEmpty { resource.data.exposedOptions })
                filterView.setEnabled(true)
                setFragmentVisibility(true)
                // The factory runs only when no SortFilterViewModel exists for this fragment yet,
                // so later successes reuse the model built from the first resource.data.
                bottomSheetViewModel = viewModels<SortFilterViewModel>(factoryProducer = {
                    object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            @Suppress("UNCHECKED_CAST")
                            return childBottomSheetViewModelFactory.create(resource.data) as T
                        }
                    }
                }).value
                // Dropping earlier observers keeps repeated Success results from stacking several
                // observers on the same LiveData.
                bottomSheetViewModel.result.removeObservers(viewLifecycleOwner)
                bottomSheetViewModel.result.observeNonNull(viewLifecycleOwner) { appliedOptions ->
                    viewModel.selectedSort = appliedOptions.selectedSortKey ?: "DEFAULT"
                    clearFilterItems()
                    applyingFilters(appliedOptions.filterOptions)
                }
            } else {
                filterView.setEnabled(false)
                setFragmentVisibility(false)
            }
        }

        // Returns sort, filters, selection and exposed kitchen to their defaults, then redraws the
        // strip without asking for new filters.
        viewModel.refreshEventLiveData.observeNonNull(viewLifecycleOwner) {
            viewModel.selectedSort = "DEFAULT"
            clearFilterItems()
            viewModel.clearFilterSelection()
            viewModel.updateExposedKitchen(null)
            applyingFilters(emptyList(), shouldLoadFilters = false)
        }

        viewModel.exposedPillLiveData.observeNonNull(this@SortFilterFragment) {
            val list = viewModel.pillSections
            filterView.submitList(list){ filterView.clear() }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to finish here, before onViewCreated and observeData use the factory.
        context.getSortFilterComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The strip stays hidden until the first Success result shows it.
        setFragmentVisibility(false)
        viewModel.loadFilters(resources.getString(R.string.all_filter_name))
        // Observing before initFilter works because LiveData delivers values only once the view
        // lifecycle is started, by which time filterView is set.
        observeData()
        initFilter()
    }

    companion object
}
