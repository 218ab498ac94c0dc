/*
 * Holds the sort and filter state of a vendor list screen and publishes it to the UI through
 * LiveData. loadFilters fetches the options from the repository only when the source and remote
 * flags allow it, an address is selected and no pills are loaded yet. On success it turns the
 * response into SortFilterOptions, keeps the exposed options as pillSections and posts the result;
 * on failure it posts an error. User choices are gathered in _filterItems, after which
 * applyFilterItems rebuilds pillSections through markSelectedPills and then reorderPills, and
 * emitFilterRequest turns those choices plus selectedSort into a VendorFilter.
 */
package addresspicker.di

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.android.schedulers.AndroidSchedulers
import address.SelectedAddressComponent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.checkout.model.SortFilterOptions
import app.flags.RemoteFlags
import app.vendor.inject.VendorListRepository
import com.velrerex.vendor.VendorFilter
import com.velrerex.vendor.VendorListOptionResponseV2
import featureflags.CampaignExperiment
import featureflags.SearchFlag
import featureflags.isRewardsEnabled
import filters.CartItem2
import filters.FilterGroup2
import filters.FilterOption
import app.prefs.LanguagePreference
import resource.ErrorModel
import resource.Resource
import sortfilter.SortFilterRequest
import sortfilter.SortFilterSource
import sortfilter.ui2.SortFilterType

class VendorListViewModel(
    private val languagePreference: LanguagePreference,
    private val optionsRepository: VendorListRepository,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val fwfHelper: RemoteFlags,
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable,
    private val sortFilterRequest: SortFilterRequest
) : ViewModel() {

    /**
     * Builds a view model bound to one SortFilterRequest, which decides the source, module and
     * campaign used for every fetch.
     */
    interface Factory {
        fun create(sortFilterRequest: SortFilterRequest): VendorListViewModel
    }

    companion object

    /**
     * Chosen filter options, kept unique by key through updateFilterItem; emitFilterRequest and
     * getActiveFilterCount both read it.
     */
    private val _filterItems = arrayListOf<FilterOption>()
    val filterItems: List<FilterOption> get() = _filterItems

    /**
     * The default pill has no filterOptions, so toggleExposedKitchen does nothing until
     * selectExposedCuisinePill stores a loaded pill.
     */
    var exposedCuisinePill: CartItem2 =
        CartItem2(type = "", option = FilterOption(), filterOptions = emptyList())
        private set

    /**
     * Empty until a fetch succeeds; canShowFilterBar requires it to be empty, so once it is
     * filled, later loadFilters calls make no request.
     */
    var pillSections = listOf<CartItem2>()
        private set


    private val _filterLiveData =
        MutableLiveData<Pair<String, VendorFilter>>()
    val filterLiveData: LiveData<Pair<String, VendorFilter>>
        get() = _filterLiveData
    /**
     * Any value other than "DEFAULT", in any letter case, adds one to getActiveFilterCount.
     */
    var selectedSort: String = "DEFAULT"


    val resultLiveData: LiveData<Resource<SortFilterOptions>>
        get() = _resultLiveData
    private val _resultLiveData =
        MutableLiveData<Resource<SortFilterOptions>>()


    val resetEventLiveData: LiveData<Resource<Boolean>>
        get() = _resetEventLiveData
    private val _resetEventLiveData =
        MutableLiveData<Resource<Boolean>>()


    val refreshEventLiveData: LiveData<Resource<Boolean>>
        get() = _refreshEventLiveData
    private val _refreshEventLiveData =
        MutableLiveData<Resource<Boolean>>()


    val exposedPillLiveData: LiveData<CartItem2>
        get() = _exposedPillLiveData
    private val _exposedPillLiveData =
        MutableLiveData<CartItem2>()

    fun isLanguageRtl() = languagePreference.isArabic()

    /**
     * all is the label of the leading "all" option that buildFilterResult puts first in every
     * exposed pill's option list.
     */
    fun loadFilters(all: String) {
        if (canShowFilterBar() && selectedAddressComponent.hasSelectedAddress()) {
            compositeDisposable.add(
                optionsRepository
                    .fetchVendorList(
                        sortFilterRequest.homeModuleId,
                        selectedAddressComponent.getSelectedAddress()!!,
                        sortFilterRequest.campaignId,
                        sortFilterRequest.sortFilterSourceEnum,
                        fwfHelper.flagGroupTen.isRewardsEnabled
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy({
                        // This first lambda handles errors; pillSections stays empty in that case,
                        // so a later loadFilters call fetches again.
                        _resultLiveData.postValue(Resource.Error(ErrorModel()))
                    }, { response ->
                        val result = buildFilterResult(all, response)

                        // pillSections is assigned before the result is posted, so observers that
                        // read it when the result arrives see the new pills.
                        pillSections = result.exposedOptions

                        _resultLiveData.postValue(Resource.Success(result))
                    })
            )
        }
    }

    fun emitResetEvent() {
        _resetEventLiveData.postValue(Resource.Success(true))
    }

    fun emitRefreshEvent() {
        _refreshEventLiveData.postValue(Resource.Success(true))
    }

    fun selectExposedCuisinePill(exposedCuisinePill: CartItem2) {
        this.exposedCuisinePill = exposedCuisinePill
    }

    /**
     * Writes the new selection into the exposed-kitchen entries of pillSections and emits the
     * changed pill with setValue, so it must be called on the main thread.
     */
    fun toggleExposedKitchen(isSelected: Boolean) {
        if (exposedCuisinePill.filterOptions.isNotEmpty()) {

            val updatedFilterOption =
                exposedCuisinePill.option.copy(isSelected = isSelected)

            updateExposedKitchen(updatedFilterOption)

            val exposedPill =
                exposedCuisinePill.copy(option = updatedFilterOption)

            _exposedPillLiveData.setValue(exposedPill)

        }

    }

    /**
     * Selected pills come before unselected ones, and pills with the same selection state are
     * ordered by position. Example: [kitchen, A pos 2 off, B pos 1 on, C pos 0 off] sorts by
     * position to C, B, A, then the stable sort by selection gives B, C, A, so the result is
     * kitchen, B, C, A.
     */
    fun reorderPills(filtersList: List<CartItem2>): List<CartItem2> {

        val list = arrayListOf<CartItem2>()


        val type = filtersList.firstOrNull()?.type
        // An exposed-kitchen pill at the head is added to the front first and left out of the
        // sorted list.
        if (type == SortFilterType.EXPOSED_KITCHEN.value) {
            list.add(filtersList.first())
        }

        // list.size is 0 or 1, so the head pill is dropped only when it was already put in front.
        return list + filtersList.drop(list.size)
            .sortedBy { it.option.position }
            .sortedWith(compareByDescending { it.option.isSelected })


    }

    /**
     * Every exposed-kitchen section takes the given isSelected value; a null option clears it to
     * false. All other sections are copied unchanged.
     */
    fun updateExposedKitchen(selectedOption: FilterOption?) {

        val list = arrayListOf<CartItem2>()

        for (section in pillSections) {
            list.add(
                if (section.type == SortFilterType.EXPOSED_KITCHEN.value)
                    section.copy(option = section.option.copy(isSelected = selectedOption?.isSelected ?: false))
                else section
            )
        }

        pillSections = list
    }

    /**
     * Each item is toggled first, so that markSelectedPills reads the final _filterItems before
     * reorderPills sorts the result.
     */
    fun applyFilterItems(
        uiFilterItems: List<FilterOption>,
        isSelected: Boolean,
    ) {
        uiFilterItems.forEach { item ->
            updateFilterItem(
                item,
                isSelected
            )
        }

        pillSections = reorderPills(markSelectedPills())
    }

    // Toggles the item: adds it when it was not selected before, removes it when it was.
    fun updateFilterItem(
        uiFilterItem: FilterOption,
        isSelected: Boolean,
    ) {
        // Items are matched by key, so two options whose keys are both null count as the same
        // item.
        val existing = _filterItems.firstOrNull { it.key == uiFilterItem.key }
        if (!isSelected) {
            if (existing == null) {
                _filterItems.add(uiFilterItem)
            }
        } else {
            if (existing != null) {
                _filterItems.remove(existing)
            }
        }
    }

    /**
     * The infix and does not short-circuit, so the campaign flag is resolved even when the source
     * is not CAMPAIGN.
     */
    fun isCampaignSortFilterEnabled(): Boolean =
        (sortFilterRequest.sortFilterSourceEnum == SortFilterSource.CAMPAIGN) and
                fwfHelper.flagGroupThree
                    .getVariantFlag(
                        CampaignExperiment.SORT_AND_FILTER_IN_CAMPAIGN_AB
                    ).resolveFlag(
                        fwfHelper,
                        "shop_list",
                        "shop_list"
                    )

    fun emitFilterRequest() {
        val filter = VendorFilter(
            type = VendorFilter.Type.FilterOptions,
            ids = _filterItems.mapNotNull {
                it.key
            }
        )
        _filterLiveData.postValue(Pair(selectedSort, filter))
    }


    /**
     * A non-kitchen pill is marked selected exactly when some item in _filterItems has its key;
     * exposed-kitchen pills keep their own state, which toggleExposedKitchen sets.
     */
    fun markSelectedPills(): List<CartItem2> {
        val list = arrayListOf<CartItem2>()

        for (item in pillSections) {

            val isSelected = _filterItems.any { it.key == item.option.key }

            val updated =
                if (item.type == SortFilterType.EXPOSED_KITCHEN.value)
                    item
                else
                    item.copy(
                        option = item.option.copy(
                            isSelected = isSelected
                        )
                    )


            list.add(
                updated
            )
        }

        return list
    }


    /**
     * Changes the price options of the current result in place, without posting a new value and
     * without changing _filterItems.
     */
    fun clearFilterSelection() {
        _resultLiveData.value?.data?.let { filterOptions ->
            filterOptions.priceCategory?.options?.forEach {
                it.isSelected = false
            }
        }
    }

    /**
     * Example: two filter items with selectedSort "rating" give 3; with "default" they give 2.
     */
    fun getActiveFilterCount(): Int =
        _filterItems.size + if (selectedSort.equals("DEFAULT", ignoreCase = true)) 0 else 1


    /**
     * Listing always qualifies, while search and campaign depend on remote flags; in every case
     * pills must not be loaded yet.
     */
    private fun canShowFilterBar(): Boolean =
        (isCampaignSortFilterEnabled() || isSearchSortFilterEnabled() || isListingSortFilterEnabled())
                .and(pillSections.isEmpty())

    private fun isListingSortFilterEnabled(): Boolean =
        sortFilterRequest.sortFilterSourceEnum == SortFilterSource.LISTING

    private fun isSearchSortFilterEnabled(): Boolean =
        (sortFilterRequest.sortFilterSourceEnum == SortFilterSource.SEARCH) and
                fwfHelper.flagGroupOne
                    .getVariantFlag(SearchFlag.SEARCH_OPTIONS_AB)
                    .resolveFlag(
                        fwfHelper,
                        "shop_list",
                        "shop_list"
                    )

    /**
     * The first sort's key becomes defaultSortKey, and each sort with that key starts selected.
     * Each exposed option keeps its response index as position, and its option list starts with a
     * selected "all" entry at position -1. A sub-option's id is its key read as an Int, or null
     * when the key is not numeric.
     */
    private fun buildFilterResult(
        all: String,
        response: VendorListOptionResponseV2,
    ): SortFilterOptions {
        val key = response.sorts.firstOrNull()?.key

        val exposedPill =
            listOf(FilterOption(position = -1, name = all, isSelected = true, isAll = true))

        val exposedFilterOptions =
            response.exposedOptions
                .mapIndexed { index, option ->
                    CartItem2(
                        type = option.type,
                        option = FilterOption(
                            iconUrl = option.payload.icon,
                            name = option.payload.name,
                            key = option.payload.key,
                            position = index
                        ),
                        filterOptions = exposedPill + (option.payload.data?.mapIndexed { i, option ->
                            FilterOption(
                                imageUrl = option.icon,
                                id = option.key?.toIntOrNull(),
                                name = option.name,
                                key = option.key,
                                position = i
                            )
                        } ?: listOf())
                    )
                }

        return SortFilterOptions(
            exposedOptions = exposedFilterOptions,
            filterOptions = response.filters.map {
                FilterOption(
                    iconUrl = it.icon, name = it.name, key = it.key
                )
            },
            sortOptions = response.sorts.map {
                FilterOption(
                    name = it.name, key = it.key, isSelected = it.key == key
                )
            },
            priceCategory = response.priceCategory?.let { priceCategory ->
                FilterGroup2(key = priceCategory.title, options = priceCategory.options.map {
                    FilterOption(
                        iconUrl = it.icon, name = it.name, key = it.key
                    )
                })
            },
            defaultSortKey = key
        )
    }

}
