/*
 * Opens the cuisines selection sheet for a caller and turns the user's choice back into a
 * FilterItem for the caller's lambda. newInstance packs the selected filter and the full list into
 * the arguments. onCreate reads them back and builds a CuisinesViewModel through
 * FiltersViewModelFactory, which converts each FilterItem into a UI filter using its list index as
 * its position. It then adds the sheet as a child fragment under a fixed tag. onAttach must inject
 * cuisinesSheetViewModelFactory before the view model is first created, because the factory reads
 * that field from this fragment.
 */
package com.velrerex.android.offers.filters

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.helpers.AppUtils
import app.offers.di.offersComponent
import app.payment.factory.FilterItem
import app.payment.factory.isIdInvalid
import app.payment.factory.toUiFilter
import com.velrerex.android.offers.R
import com.velrerex.hs_core_ui.cuisines.CuisinesSheetFragment
import com.velrerex.hs_core_ui.cuisines.CuisinesViewModel
import selection.CuisineSelectionListener
import filters.FilterOption
import javax.inject.Inject

/**
 * Has no UI of its own. It hosts the cuisines sheet as a child fragment and passes each selection
 * to the callback. The system recreates it through the no-argument constructor, without a callback.
 */
class FiltersNoUIFragment(private val callback: ((FilterItem) -> Unit)? = null) : Fragment() {

    /**
     * Holds the view model created in onCreate and stays null when onCreate returns early.
     */
    private var cuisinesSheetViewModel: CuisinesViewModel? = null

    @Inject
    internal lateinit var cuisinesSheetViewModelFactory: CuisinesViewModel.CuisinesViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, which comes before onCreate, so the lateinit factory is set
        // by the time FiltersViewModelFactory.create reads it.
        requireActivity().offersComponent.inject(fragment = this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, it has no callback to pass a selection to, so no sheet is shown.
        if (callback == null) return
        // Without arguments, no sheet is shown.
        val args = arguments ?: return
        // On API 33 and later, the typed getters are used; older versions fall back to the
        // deprecated untyped overloads.
        val allFilters: ArrayList<FilterItem>? = if (AppUtils.isTiramisuOrLater()) {
            args.getParcelableArrayList(ALL_FILTERS_KEY, FilterItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelableArrayList(ALL_FILTERS_KEY)
        }
        val selectedFilter: FilterItem? = if (AppUtils.isTiramisuOrLater()) {
            args.getParcelable(SELECTED_FILTER_KEY, FilterItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable(SELECTED_FILTER_KEY)
        }
        // viewModels is lazy, and reading value forces creation right here, so the factory runs
        // inside onCreate.
        cuisinesSheetViewModel = viewModels<CuisinesViewModel> {
            FiltersViewModelFactory(
                this,
                selectedFilter,
                allFilters
            )
        }.value
        val listener = object : CuisineSelectionListener {
            override fun onSelected(option: FilterOption?) {
                // A null option is dropped and the callback is not invoked.
                if (option != null) {
                    callback.invoke(FilterItem.fromUiFilter(option))
                }
            }
        }
        // An existing sheet found by tag is reused, and the isAdded check keeps a second copy from
        // being added.
        val fragment = childFragmentManager.findFragmentByTag(NO_UI_TAG)
            ?: CuisinesSheetFragment.newInstance(listener, R.string.cuisines)
        if (!fragment.isAdded) {
            childFragmentManager.beginTransaction().add(fragment, NO_UI_TAG).commit()
        }
    }

    companion object {
        private const val SELECTED_FILTER_KEY = "selected_filter_key"
        private const val ALL_FILTERS_KEY = "all_filters_key"
        private const val NO_UI_TAG = "FiltersNoUIFragment"
        fun newInstance(
            selectedFilter: FilterItem,
            allFilters: List<FilterItem>,
            callback: (FilterItem) -> Unit
        ): FiltersNoUIFragment {
            val fragment = FiltersNoUIFragment(callback)
            val args = Bundle()
            args.putParcelable(SELECTED_FILTER_KEY, selectedFilter)
            // The list is copied into an ArrayList because putParcelableArrayList only accepts
            // that type.
            args.putParcelableArrayList(
                ALL_FILTERS_KEY, ArrayList(
                    allFilters
                )
            )
            fragment.arguments = args
            return fragment
        }
    }

    class FiltersViewModelFactory(
        private val fragment: FiltersNoUIFragment,
        private val selectedFilter: FilterItem?,
        private val allFilters: ArrayList<FilterItem>?
    ) : ViewModelProvider.Factory {
        // Filters with an invalid id are mapped with position -1 instead of their index.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST") return fragment.cuisinesSheetViewModelFactory.create(
                selectedFilter?.run {
                    if (isIdInvalid) toUiFilter(-1)
                    else {
                        // indexOf compares with equals and returns -1 when nothing matches. It is
                        // null only when allFilters is null, and then position 0 is used. For
                        // example, a match at the third item gives position 2.
                        var index = allFilters?.indexOf(this)
                        if (index == null) index = 0
                        toUiFilter(index)
                    }
                },
                allFilters?.mapIndexed { index, filterItem ->
                    if (filterItem.isIdInvalid) filterItem.toUiFilter(-1)
                    else filterItem.toUiFilter(index)
                }
            ) as T
        }
    }
}
