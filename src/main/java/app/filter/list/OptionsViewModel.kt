/*
 * Loads sort and filter options from a repository, turns them into FilterOption lists held in a
 * result LiveData, and posts a summary of the user's choices to a second LiveData.
 * optionsRepository must be set and loadOptions must deliver a result first, because every
 * selection helper reads the current result value and does nothing when it is absent. selectTag
 * and the private helpers change isSelected flags in place on the held objects without notifying
 * anyone. publishState then posts the summary. A sort counts in that summary only if it is
 * selected and differs from the default sortKey.
 */
package app.filter.list

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.flags.RemoteFlags
import com.velrerex.qc_talnebex.repository.model.QcAddress
import com.velrerex.qc_talnebex.repository.model.QcResult
import com.velrerex.vendor.VendorListOptionResponse
import featureflags.QcExperiment
import filters.FilterOption
import pelravio.QcListingFlags

class OptionsViewModel(
    private val fwfHelper: RemoteFlags,
    compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable
) :
    QcListingFlags(compositeDisposable, fwfHelper) {
    val resultLiveData: LiveData<QcResult<OptionsResult>>
        get() = mutableResultLiveData
    val stateLiveData: LiveData<OptionsResult>
        get() = mutableStateLiveData

    /**
     * Must be assigned before loadOptions runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var optionsRepository: VendorOptionsRepository

    /**
     * Holds the loaded sorts and filters; selection changes mutate the FilterOption objects inside
     * it without posting a new value.
     */
    private val mutableResultLiveData = MutableLiveData<QcResult<OptionsResult>>()
    private val mutableStateLiveData = MutableLiveData<OptionsResult>()

    fun isVendorsOptionsButtonEnabled(): Boolean {
        // Looks up the experiment in flagGroupNine and asks whether it is enabled, passing
        // fwfHelper back in along with two "list" arguments.
        return fwfHelper.flagGroupNine.experiment(QcExperiment.QC_SHOW_VENDORS_OPTIONS_BUTTON_AB).isEnabled(
            fwfHelper, "list", "list"
        )
    }

    private fun clearSelections() {
        // Resets only filter options; sort flags are left to updateSelection.
        mutableResultLiveData.value?.data?.options?.forEach { option ->
            option.isSelected = false
        }
    }

    private fun updateSelection(selectedSortKey: String?) {
        // With no key given, this falls back to the default sort key, so refreshState() with no
        // argument reselects the default sort.
        val sortKey = selectedSortKey ?: mutableResultLiveData.value?.data?.sortKey
        mutableResultLiveData.value?.data?.sorts?.forEach { sortOption ->
            sortOption.isSelected = sortOption.key == sortKey
        }
    }

    fun publishState() {
        // Skips the default sort, so a screen still on its default reports a null sort key.
        val selectedSort =
            mutableResultLiveData.value?.data?.sorts?.find { option -> isSelectedElsewhere(option) }
        val selectedSortKey = selectedSort?.key
        val selectedFilters =
            mutableResultLiveData.value?.data?.options?.filter { option -> option.isSelected }
        // Example: two selected filters plus a selected sort other than the default gives 3; with
        // only the default sort selected, find returns null and the count is 2.
        val numberOfSelections = (selectedFilters?.size ?: 0) + if (selectedSortKey.isNullOrEmpty()) 0 else 1
        mutableStateLiveData.postValue(
            OptionsResult(
                sortKey = selectedSortKey,
                options = selectedFilters.orEmpty(),
                optionsCount = numberOfSelections
            )
        )
    }

    fun refreshState(selectedSortKey: String? = null) {
        // Order matters: filters are cleared and the sort is reset before publishState reads the
        // flags.
        clearSelections()
        updateSelection(selectedSortKey)
        publishState()
    }

    fun hasAppliedFilters(): Boolean {
        // False when nothing has loaded, since a null chain never equals true.
        return mutableResultLiveData.value?.data?.sorts?.any { isSelectedElsewhere(it) } == true ||
                mutableResultLiveData.value?.data?.options?.any { it.isSelected } == true
    }

    // A sort counts as applied only when it differs from the default sort key
    private fun isSelectedElsewhere(item: FilterOption): Boolean {
        return item.isSelected && item.key != mutableResultLiveData.value?.data?.sortKey
    }

    fun loadOptions(storeId: Int, qcAddress: QcAddress) {
        // The response is handled on the main thread and the subscription joins the inherited
        // compositeDisposable, so it is disposed with it; errors are posted as QcResult.Error.
        compositeDisposable.add((optionsRepository.getListOptions(storeId, qcAddress).observeOn(AndroidSchedulers.mainThread())).subscribeBy({ error: Throwable ->
                    mutableResultLiveData.postValue(QcResult.Error(error))
                }, { response: VendorListOptionResponse ->
                    val mappedResult = OptionsResult(
                        fallbackSortKey = response.fallbackSortKey,
                        sortKey = response.defaultSortKey,
                        options = response.filters.map { option ->
                            FilterOption(
                                name = option.name, key = option.key
                            )
                        },
                        sorts = response.sorts.map { option ->
                            FilterOption(
                                name = option.name,
                                key = option.key,
                                isSelected = option.key == response.defaultSortKey
                            )
                        })
                    // postValue updates asynchronously, so helpers called immediately afterwards
                    // may still read the previous result.
                    mutableResultLiveData.postValue(QcResult.Success(mappedResult))
                })
        )
    }

    /**
     * Only the sort flags change and nothing is published, so observers see it only after
     * refreshState. A tag matching no key deselects every sort.
     */
    fun selectTag(selectedViewTag: Any) {
        mutableResultLiveData.value?.data?.sorts?.forEach {
            // The check uses equals, so a tag whose type differs from the key's never matches.
            it.isSelected = it.key == selectedViewTag
        }
    }
}
