package app.injection.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.checkout.model.SortFilterOptions
import filters.FilterGroup2
import filters.FilterOption
import app.prefs.LanguagePreference

/**
 * ViewModel to manage the state of sort and filter options.
 * It takes the sort options result and provides functionality to manage the state of sort and filter options.
 *
 * @property sortOptions The raw list of sort options.
 * @property filterOptions The Raw list of filter options.
 * @property filterGroup the filter price category group
 * @property result Exposes a LiveData of the selected sort and filter options. The selected options are published to this live data via the publishAppliedOptions method.
 */
class SortFilterViewModel(
    private val sortOptionsResult: SortFilterOptions?,
) : ViewModel() {

    // Inject app language preference to check if the language is right to left
    lateinit var appLanguage: LanguagePreference

    // a list of sort options, each with its selection state (selected or not)
    val sortOptions: List<FilterOption>? = sortOptionsResult?.filterOptions

    // a list of filter options, each with its selection state (selected or not)
    val filterOptions: List<FilterOption>? = sortOptionsResult?.sortOptions

    /**
     * Price category options are selected independently, and refreshState clears them all.
     */
    val filterGroup : FilterGroup2? = sortOptionsResult?.priceCategory

    // Internal LiveData to hold the applied sort and filter options
    private val resultLiveData = MutableLiveData<AppliedOptions>()

    // LiveData to watch for changes in the applied sort and filter options
    val result: LiveData<AppliedOptions> get() = resultLiveData

    // Method to set each sort option to be not selected
    private fun clearSortOptions() {
        sortOptions?.forEach { it.isSelected = false }
    }

    private fun clearFilterGroupSelection(){
        filterGroup?.options?.forEach { it.isSelected = false }
    }

    // Method to select sort option given by default
    private fun selectSortOption() {
        // Only entries whose tag equals defaultSortKey stay selected; with no match, none are
        // selected.
        filterOptions?.forEach {
            it.isSelected = it.key == sortOptionsResult?.defaultSortKey
        }
    }

    // Method to check if any sort option is selected
    private fun hasSelectedSortOptions(): Boolean? {
        return sortOptions?.any { it.isSelected }
    }

    // Method to check if any option of the filter price category group is selected
    private fun hasSelectedFilterGroup(): Boolean? {
        return filterGroup?.options?.any { it.isSelected }
    }

    // Method to check if any filter option that is not the default is selected
    private fun hasSelectedFilterOptions(): Boolean? {
        // The default sort selection does not count, so right after refreshState,
        // hasAnyActiveFilter returns false.
        return filterOptions?.any { option ->
            isConflictingSelection(option)
        }
    }

    // Helper method to check if an option is selected and conflicts with the default sort key
    private fun isConflictingSelection(option: FilterOption): Boolean {
        return option.isSelected && option.key != sortOptionsResult?.defaultSortKey
    }

    /**
     * Method to publish the applied options to the result live data
     */
    fun publishAppliedOptions() {
        // Picks from sortOptions come first, then picks from filterGroup; a missing list counts as
        // empty. selectedSortKey is the first selected tag, or null.
        val selectedOptions =
            (sortOptions?.filter { it.isSelected } ?: emptyList()) +
                    (filterGroup?.options?.filter { it.isSelected }?: emptyList())
        val selectedSortKey: String? = filterOptions?.find { it.isSelected }?.key
        // LiveData.setValue must run on the main thread.
        resultLiveData.value = AppliedOptions(selectedOptions, selectedSortKey)
    }

    /**
     * Method to refresh the state of sort and filter options
     *
     * It clears the selection state of sort options, selects the default sort option,
     * and clears the selection state of the filter group options. Finally, it publishes the
     * applied options to the result live data
     */
    fun refreshState() {
        // Publishing last makes observers see the reset selection, not the previous one.
        clearSortOptions()
        selectSortOption()
        clearFilterGroupSelection()
        publishAppliedOptions()
    }

    /**
     * Method to check if any filter option is selected
     */
    fun hasAnyActiveFilter(): Boolean {
        // Each helper returns null when its list is missing, and comparing with true treats that
        // as false.
        return hasSelectedFilterOptions() == true || hasSelectedSortOptions() == true || hasSelectedFilterGroup() ==true
    }


    /**
     * Method to mark the filters of the list whose tags are in the given set as selected
     *
     * @param filtersList list of filter options to update
     * @param selectedFilters set of filters tags to be selected
     * @return list of filter options with the selected filters
     */
    fun applySelectedFilters(
        filtersList: List<FilterOption>,
        selectedFilters: Set<String>?,
    ): List<FilterOption> {
        // A null set leaves the selection unchanged, while an empty set deselects every option.
        // The options are changed in place, so the returned list holds the same objects.
        if (selectedFilters == null) return filtersList

        return filtersList.map { option ->
            option.apply { isSelected = selectedFilters.contains(key) }
        }
    }

    /**
     * Method to select a filter option based on the provided tag
     */
    fun selectByTag(selectedViewTag: Any) {
        // At most one option stays selected; a tag that matches nothing deselects all of them.
        filterOptions?.forEach {
            it.isSelected = it.key == selectedViewTag
        }
    }
    /**
     * Throws if appLanguage has not been assigned yet.
     */
    fun isRightToLeft() = appLanguage.isArabic()

    interface SortFilterViewModelFactory {
        fun create(sortOptionsResult: SortFilterOptions?): SortFilterViewModel
    }
}
