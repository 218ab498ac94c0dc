/*
 * Holds the state of a replacement review screen for one order. fetchJalveRaData loads the order's
 * info through the repository, starts the shared countdown and moves the screen from Loading to
 * Done or Idle. Each pick goes into the selections map and is saved to the repository, whose saved
 * replacements then feed the summary and every tracking call. Submitting calls the repository and
 * publishes its result, or a thrown error, through errorState, which handleSubmitError clears
 * after acting on it. The timer's finished flag decides whether the expiry and error paths take
 * their extra actions.
 */
package com.velrerex.qc_item_replacement.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.experience.di.JalveRaRepository
import app.qualarel.ReviewReplacementViewState
import app.qualarel.JalveRaViewState
import checkout.replacement.JalveRaInfo
import storage.CountryPrefProvider
import errors.ErrorReporter
import livedata.asLiveData
import replacement.Replacement
import resource.ErrorDetails
import resource.Resource
import replacements.OrderStatus
import replacement.tracking.ReplacementTracker
import replacement.tracking.TrackingHelperParams
import bravador.QcTimerViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class JalveRaViewModel(
    private val repository: JalveRaRepository,
    private val currencyProvider: CountryPrefProvider,
    private val errorReporter: ErrorReporter,
    val timer: QcTimerViewModel,
    val tracker: ReplacementTracker
) : ViewModel() {

    /**
     * Set only when a fetch returns data, so getPageUiState and getJalveRaInfo throw if
     * called before that.
     */
    private lateinit var jalveRaInfo: JalveRaInfo

    /**
     * Stores the source given to the fetch, "" when that was null; only trackSource reads it, and
     * it also falls back to "" before any fetch.
     */
    private var src: String? = null
    private val viewState = MutableLiveData<ReviewState>(ReviewState.Loading)

    val viewStateLiveData: LiveData<ReviewState> = viewState.asLiveData()

    private val submitEnabled = MutableLiveData(false)

    val submitEnabledLiveData: LiveData<Boolean> = submitEnabled.asLiveData()

    private val replacementSummary = MutableLiveData<ReviewReplacementViewState?>(null)
    val replacementSummaryLiveData: LiveData<ReviewReplacementViewState?> = replacementSummary.asLiveData()

    private val errorState = MutableLiveData<Resource<OrderStatus>?>(null)
    val errorStateLiveData: LiveData<Resource<OrderStatus>?> = errorState.asLiveData()

    /**
     * Errors thrown inside submitItemReplacements end up here as an error with code 0 and the
     * exception's message; postValue lets this run off the main thread.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        errorState.postValue(Resource.Error(ErrorDetails(0, e.message)))
    }
    /**
     * Keys are original item ids; a null value records an explicit choice of no replacement, which
     * chosenReplacements drops and updateSubmitEnabled treats as not submittable.
     */
    val selections = mutableMapOf<String, Replacement?>()

    internal fun handleCaseTimeExpired(
        caseTimeExpiredSelectedReplacements: () -> Unit,
        caseTimeExpiredNotSelectedReplacements: () -> Unit
    ) {
        // A null timer state counts as not finished, so nothing runs.
        if ((timer.timerStateLiveData.value)?.timerFinished == true) {
            // Only Replacement.Item picks count, so a map holding just nulls or other Replacement
            // kinds takes the not-selected path.
            if (selections.values.filterIsInstance<Replacement.Item>().isNotEmpty()) {
                caseTimeExpiredSelectedReplacements()
            } else {
                caseTimeExpiredNotSelectedReplacements()
            }
        }
    }

    internal fun trackSelection(params: TrackingHelperParams) {
        tracker.trackReplacementToggle(getCurrentPage(), params)
    }
    internal fun trackItemRemoval(originalItemId: String) {
        tracker.trackConfirmReplacement(originalItemId, getCurrentPage(), repository.getReplacements())
    }

    /** The choices made so far, without the items that have none. */
    internal fun chosenReplacements(): Map<String, Replacement> =
        selections.mapNotNull { (id, choice) -> choice?.let { id to it } }.toMap()

    /** Returns the choices made so far, as [chosenReplacements] gives them. */
    internal fun selectReplacement(originalItemId: String, replacementSelection: Replacement?): Map<String, Replacement> {
        selections.put(originalItemId, replacementSelection)
        // Must follow the put, since it reads this id's new value from selections.
        updateSubmitEnabled(originalItemId)
        repository.saveReplacement(originalItemId, replacementSelection ?: Replacement.NoReplacement)
        // copy keeps the fetched meta; before a successful fetch the summary is null, so the safe
        // call leaves it null.
        updateSummary(replacementSummary.value?.copy(replacementData = repository.getReplacements().values.toList()))
        return chosenReplacements()
    }

    internal fun fetchJalveRaData(orderId: String, src: String?) {
        viewModelScope.launch {
            // Runs before the fetch is awaited, so src is set even when the fetch returns nothing.
            setSrc(src ?: "")
            repository.fetchJalveRaInfo(orderId)?.let { response ->
                tracker.setInfo(response)
                jalveRaInfo = response
                // Missing expiry or warning times are passed as 0.
                timer.startCountdown(
                    response.attributes?.expiresAt ?: 0L,
                    response.attributes?.warningAt ?: 0L,
                    response.meta?.timing
                )
                // A null response instead leaves the screen Idle, with no summary and
                // jalveRaInfo unset.
                viewState.value = ReviewState.Done
                // The summary lists the repository's saved replacements, not the selections map.
                updateSummary(ReviewReplacementViewState(meta = response.meta, replacementData = repository.getReplacements().values.toList()))
            } ?: run {
                viewState.value = ReviewState.Idle
            }
        }
    }

    /**
     * apply returns the currency unchanged; a null or empty value is reported but still returned
     * to the caller.
     */
    fun getCurrency() = currencyProvider.getSelectedCurrency().apply {
        if (this.isNullOrEmpty()) {
            errorReporter.report(IllegalStateException("Currency is missing"))
        }
    }

    /**
     * currentPage is 1-based: page 1 reads outOfStockItems[0], and 0 or a page past the list size
     * throws.
     */
    internal fun getPageUiState(currentPage: Int): JalveRaViewState {
        return JalveRaViewState(
            currentPage,
            jalveRaInfo.outOfStockItems.size,
            jalveRaInfo.meta,
            jalveRaInfo.outOfStockItems[currentPage - 1],
            jalveRaInfo.attributes
        )
    }

    fun updateSubmitEnabled(originalItemId: String) {
        // Reflects only the item just changed, ignoring choices made for other items.
        submitEnabled.value = selections[originalItemId] != null
    }

    fun handleSubmitError(showErrorDialog: () -> Unit, onBackPress: () -> Unit) {
        showErrorDialog()
        if (timer.timerStateLiveData.value?.timerFinished == true) {
            onBackPress()
        }
        // Clears the handled result so errorState holds no pending outcome.
        errorState.value = null
    }

    private fun setSrc(src: String) {
        this.src = src
    }

    /**
     * The value passed as page to every tracking call is the timer's remaining seconds, or 0 when
     * the timer has no state yet.
     */
    private fun getCurrentPage() = timer.timerStateLiveData.value?.timeRemainingInSeconds ?: 0

    internal fun trackScreenView() {
        tracker.trackReviewScreenLoaded(getCurrentPage(), repository.getReplacements())
    }

    internal fun trackSource() {
        tracker.trackScreenLoaded(src ?: "")
    }

    internal fun trackToggle(isAutoSubmit: Boolean) {
        tracker.trackUpdateOrder(getCurrentPage(), isAutoSubmit, repository.getReplacements())
    }

    internal fun trackClose() {
        tracker.trackViewDetails(getCurrentPage(), repository.getReplacements())
    }

    fun getJalveRaInfo(): JalveRaInfo.Meta? {
        return jalveRaInfo.meta
    }

    fun updateSummary(summary: ReviewReplacementViewState?) {
        replacementSummary.value = summary
    }

    internal fun submitItemReplacements() {
        viewModelScope.launch(exceptionHandler) {
            val result = repository.submitReplacements()
            // Set on the main thread, since viewModelScope runs on the main dispatcher.
            errorState.value = (Resource.Success(result))
        }
    }
}
