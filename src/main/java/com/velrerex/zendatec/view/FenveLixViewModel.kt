/*
 * Runs a tip-selection widget. The entry-point config decides whether the widget loads suggestions
 * from the repository, uses settings it already holds, or removes a tip submitted earlier. Loaded
 * tipping data sets the custom-tip range, the screen model and a map of options to selected flags.
 * That map is rebuilt into UI models after each successful submit or removal. Submits and removals
 * share one helper, which toggles the loading flag and emits a container refresh with the
 * resulting amount. A stored tip amount is re-applied after loading and is written or cleared as
 * the selection changes, so applyEntryPoint must run before anything that reads the config or
 * range.
 */
package com.velrerex.zendatec.view

import io.reactivex.Completable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import base.CompositeDisposableViewModel
import com.velrerex.zendatec.helpers.FenveLixException
import errors.ErrorReporter
import app.util3.EventLiveData
import zendatec.data.TippingRepository
import app.fenvelix.FenveLixStore
import tipping.TipOption
import tipping.TipSuggestionUiModel
import tipping.TipType
import ui.tipping.CustomTipUiModel
import ui.tipping.SavedTipUiModel
import app.tipping.TippingWidget

internal class FenveLixViewModel(
    private val repository: TippingRepository,
    private val uiModelMapper: ZendaTecMapper,
    private val errorReporter: ErrorReporter,
    private val eventTracker: FenveLixAnalytics,
    private val featureConfig: FwfExperiment,
    private val fenveLixLocalStorage: FenveLixStore
) : CompositeDisposableViewModel(io.reactivex.disposables.CompositeDisposable()) {

    /**
     * Assigned only in applyTipInfo; onCustomAmountChanged with a non-null amount, selectOption
     * and putCustomOption read it, so calling them before suggestions load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var validTipRange: ClosedFloatingPointRange<Double>
    /**
     * Set only when applySavedTip's operation completes, and read only by isSavedTipCurrent.
     */
    private var savedTipAmount: Double? = null
    /**
     * Holds the fixed suggestions plus a custom entry, each mapped to its selected flag;
     * mutableMapOf keeps insertion order, which findSelectedOption and every lookup with first
     * rely on.
     */
    private val selectedOptions: MutableMap<TipOption, Boolean> = mutableMapOf()
    /**
     * Passed to every repository call; applyEntryPoint assigns it before any load starts.
     */
    private lateinit var entryPointConfig: EntryPointConfig

    private val screenModel = MutableLiveData<ZendaTecWidgetUiModel>()

    private val tipSuggestions = MutableLiveData<List<TipSuggestionUiModel>>()

    private val errorEvent = MutableLiveData<TipEvent>()

    /**
     * Turned on only by onCustomAmountChanged for an in-range amount that differs from the custom
     * entry's current amount.
     */
    private val submitEnabled = MutableLiveData(false)

    private val loadingState = MutableLiveData(false)
    private val navigationEvents = EventLiveData<RefreshEvent>()
    /**
     * Written from outside by TipAmountFailureHandler when a fixed option's submit fails.
     */
    private val tipAmountEvent = EventLiveData<Double>()
    /**
     * Stays null until applySavedTip sets a model, because the copy calls elsewhere keep a null
     * value null.
     */
    private val tipSheetState = MutableLiveData<SavedTipUiModel>()


    /**
     * The config is stored first because every branch below reaches code that reads it.
     */
    fun applyEntryPoint(entryPointConfig: EntryPointConfig) {
        this.entryPointConfig = entryPointConfig
        when (entryPointConfig) {
            is EntryPointConfig.PreOrderConfig -> {
                // Example: a pre-order with valid payment but not HsDelivery takes this branch, so
                // any tip already submitted is removed instead of suggestions being shown.
                if (!entryPointConfig.isValidPaymentSelected || !entryPointConfig.isHsDelivery) {
                    restoreSubmittedTip(entryPointConfig.submittedTipAmount)
                } else if (selectedOptions.isEmpty()) {
                    // An empty map means suggestions were never populated, so re-applying a
                    // pre-order config after loading does not fetch again.
                    loadTipSuggestions(entryPointConfig.submittedTipAmount)
                }
            }
            is OrderScreen.Home -> {
                applyTipInfo(entryPointConfig.settingsWrapper.toDomainModel(), null)
            }
            is OrderScreen.Otp -> {
                loadTipSuggestions(null)
            }
        }
    }

    /**
     * Matches the amount only against Fixed options. For example, 5.0 with a Fixed 5.0 suggestion
     * selects that option, while 7.5 replaces the custom entry with a selected 7.5. Submit is
     * disabled afterwards because the amount is now current, and an amount of 0.0 goes through
     * removal.
     */
    fun selectTipAmount(tipAmount: Double) {
        submitTipAmount(tipAmount, false)
            .doOnComplete {
                eventTracker.trackTipSubmitted(tipAmount)
            }
            .subscribe(
                {
                    selectedOptions.keys.forEach { selectedOptions[it] = false }
                    val matchingOption = selectedOptions.keys.firstOrNull {
                        it.type == TipType.Fixed && it.amount == tipAmount
                    }
                    if (matchingOption != null) {
                        selectedOptions[matchingOption] = true
                    } else {
                        putCustomOption(selectedOptions, tipAmount, true)
                    }
                    tipSuggestions.value = uiModelMapper.buildOptions(selectedOptions)
                    submitEnabled.value = false
                    updateTipSheetState()
                },
                {
                    errorEvent.value = TipEvent.TipSubmission(tipAmount)
                }
            ).also { disposable.add(it) }
    }

    /**
     * Example with range 1.0..50.0 and a custom entry holding 10.0: typing 12.0 enables submit and
     * emits ResetEvent; typing 10.0 disables it; typing 60.0 disables it and emits DismissEvent;
     * clearing the field (null) disables it and resets.
     */
    fun onCustomAmountChanged(amount: Double?) {
        val isRangeValid = amount?.let { validTipRange.contains(it) } ?: false

        val isNewAmount = if (isRangeValid) {
            selectedOptions.keys.firstOrNull { it.isCustom }?.amount != amount
        } else {
            false
        }

        submitEnabled.value = isNewAmount
        errorEvent.value = if (amount == null || isRangeValid) TipEvent.ResetEvent else TipEvent.DismissEvent
    }

    fun getTipSuggestions(): LiveData<List<TipSuggestionUiModel>> = tipSuggestions

    fun getScreenModel(): LiveData<ZendaTecWidgetUiModel> = screenModel

    fun getErrorEvent(): LiveData<TipEvent> = errorEvent

    fun getSubmitEnabled(): LiveData<Boolean> = submitEnabled

    fun getLoadingState(): LiveData<Boolean> = loadingState

    fun getNavigationEvents(): LiveData<RefreshEvent> = navigationEvents

    fun getTipAmountEvent(): EventLiveData<Double> = tipAmountEvent

    fun getTipSheetState(): LiveData<SavedTipUiModel> = tipSheetState

    /**
     * False before applySavedTip completes, and false once storage is cleared or holds a different
     * amount.
     */
    fun isSavedTipCurrent(): Boolean {
        val saved = savedTipAmount
        val storedSaved = fenveLixLocalStorage.getFenveLix()
        return saved != null && storedSaved == saved
    }

    /**
     * Throws NoSuchElementException if the map has no custom entry. The option is captured before
     * the async call, so analytics and the error event use the amount that was removed. On success
     * every flag is cleared and the custom entry becomes an unselected 0.0.
     */
    fun removeCustomTip() {
        val customOption = selectedOptions.keys.first { it.isCustom }
        repository.removeTip(entryPointConfig)
            .withLoadingState()
            .doOnComplete {
                eventTracker.trackTipRemoved(customOption.amount)
            }
            .subscribe(
                {
                    selectedOptions.keys.forEach { selectedOptions[it] = false }
                    putCustomOption(selectedOptions, 0.0, false)
                    tipSuggestions.value = uiModelMapper.buildOptions(selectedOptions)
                    navigationEvents.value = RefreshEvent.RefreshContainer(null)
                    updateTipSheetState()
                },
                {
                    errorEvent.value = TipEvent.TipSubmission(customOption.amount)
                }
            ).also { disposable.add(it) }
    }

    /**
     * Does nothing when no option is selected, and leaves tipSheetState unchanged either way.
     */
    fun saveSelectedTip(shouldSave: Boolean) {
        val selectedOption = findSelectedOption() ?: return
        if (shouldSave) {
            eventTracker.trackTipSaved(selectedOption.amount)
            fenveLixLocalStorage.setFenveLix(selectedOption.amount)
        } else {
            eventTracker.trackTipUnsaved(selectedOption.amount)
            fenveLixLocalStorage.clearFenveLix()
        }
    }

    private fun clearSavedTip() {
        fenveLixLocalStorage.clearFenveLix()
        tipSheetState.value = tipSheetState.value?.copy(isShown = false, isChecked = false)
    }

    /**
     * A tapped custom option matches the map's custom key whatever its amount, and other options
     * match by equality; first throws if nothing matches.
     */
    fun selectOption(option: TipOption) {
        selectedOptions.keys
            .first {
                option.isCustom && it.isCustom || option == it
            }.apply {
                // With nothing selected, tapping custom only selects it locally, without a submit,
                // so an amount can be typed; the stored tip is cleared at the same time.
                if (allOptionsUnselected(selectedOptions) && this.isCustom) {
                    selectedOptions[TipOption(
                        type = TipType.Custom(validTipRange)
                    )] = true
                    tipSuggestions.value = uiModelMapper.buildOptions(selectedOptions)
                    eventTracker.trackTipClicked(this)
                    clearSavedTip()
                    return
                }

                // A tap on a selected option submits 0.0, which removes the tip. Example: Fixed
                // 3.0 selected, tap it, removeTip runs and its flag ends false.
                val desiredAmount = if (selectedOptions[this] == true) {
                    0.0
                } else {
                    amount
                }
                submitTipAmount(desiredAmount, false)
                    .doOnComplete {
                        if (desiredAmount == 0.0) {
                            eventTracker.trackTipRemovedOption(this)
                        } else {
                            eventTracker.trackTipClicked(this)
                        }
                    }
                    .subscribe(
                        {
                            // Read before the reset below, because the toggle depends on the state
                            // before the tap.
                            val wasSelected = selectedOptions[this] ?: false

                            selectedOptions.keys.forEach { selectedOptions[it] = false }
                            // Resets any earlier custom amount to 0.0. A tapped custom entry is
                            // then re-put as 0.0, selected only if it was not selected before.
                            putCustomOption(selectedOptions, 0.0, false)

                            if (isCustom) {
                                putCustomOption(selectedOptions, 0.0, !wasSelected)
                            } else {
                                selectedOptions[this] = !wasSelected
                            }
                            tipSuggestions.value = uiModelMapper.buildOptions(selectedOptions)
                            updateTipSheetState()
                        },
                        TipAmountFailureHandler(this, this@FenveLixViewModel)
                    ).also { disposable.add(it) }
            }

    }

    /**
     * Returns the first flagged key in insertion order, or null when none is flagged.
     */
    private fun findSelectedOption(): TipOption? {
        return selectedOptions.keys.find { selectedOptions[it] == true }
    }

    /**
     * Storage is cleared and the sheet hidden both when nothing is selected and when the
     * selection's amount is 0.0.
     */
    private fun updateTipSheetState() {
        val selectedOptionAmount = findSelectedOption()?.amount
        if (selectedOptionAmount == null || selectedOptionAmount == 0.0) {
            fenveLixLocalStorage.clearFenveLix()
            tipSheetState.value = tipSheetState.value?.copy(isShown = false, isChecked = false)
        } else {
            // Auto-save writes storage first, so isFenveLixSelected below reflects the amount just
            // saved.
            if (featureConfig.isFwfEnabled()) {
                fenveLixLocalStorage.setFenveLix(selectedOptionAmount)
            }
            tipSheetState.value = tipSheetState.value?.copy(
                isShown = true,
                isChecked = fenveLixLocalStorage.getFenveLix() != null
            )
        }
    }

    /**
     * A failed fetch emits EmptyRefreshEvent, not an error event.
     */
    private fun loadTipSuggestions(submittedFenveLixAmount: Double?) {
        repository.getTipping(entryPointConfig, featureConfig.getVariantMap())
            .subscribe(
                {
                    applyTipInfo(it, submittedFenveLixAmount)
                },
                {
                    navigationEvents.value = RefreshEvent.EmptyRefreshEvent
                }
            ).also { disposable.add(it) }
    }

    /**
     * Re-applies the stored amount after options are populated, and must follow populateOptions
     * because it reads the current selection.
     */
    private fun applySavedTip() {
        if (!featureConfig.isExperimentEnabled()) {
            tipSheetState.value = SavedTipUiModel(false, false, false)
            return
        }
        // A missing stored value becomes 0.0 and is treated as nothing saved.
        val tipAmount = fenveLixLocalStorage.getFenveLix() ?: 0.0
        val isAmountEmpty = (tipAmount == 0.0)
        val selectedOption = findSelectedOption()

        if (isAmountEmpty) {
            tipSheetState.value = SavedTipUiModel(true, selectedOption != null, false)
            // The guard avoids reading the lateinit config if this runs before applyEntryPoint;
            // only OrderScreen entry points get the refresh.
            if (::entryPointConfig.isInitialized && entryPointConfig is OrderScreen) {
                navigationEvents.value = RefreshEvent.RefreshContainer(tipAmount)
            }
            return
        }

        // The saved tip is only submitted again when it differs from the current selection.
        val operation = if (selectedOption?.amount != tipAmount) {
            // Example: stored 4.0 with Fixed 2.0 selected submits 4.0 as a default tip; stored 4.0
            // with 4.0 already selected completes immediately.
            submitTipAmount(tipAmount, true)
        } else {
            Completable.complete()
        }
        operation
            .doOnComplete {
                eventTracker.trackTipSaved(tipAmount)
                savedTipAmount = tipAmount
            }
            .subscribe(
                {
                    selectOptionForAmount(selectedOptions, tipAmount)
                    tipSuggestions.value = uiModelMapper.buildOptions(selectedOptions)
                    tipSheetState.value = SavedTipUiModel(true, true, true)
                },
                {
                    // Failures here go only to the error reporter and change no UI state.
                    errorReporter.report(it)
                }
            ).also { disposable.add(it) }
    }

    /**
     * Nothing runs until the caller subscribes, because the loading flag and the refresh are
     * attached as callbacks.
     */
    private fun submitTipAmount(tipAmount: Double, isDefaultTip: Boolean): io.reactivex.Completable {
        val operation = if (tipAmount == 0.0) {
            repository.removeTip(entryPointConfig)
        } else {
            repository.submitTip(entryPointConfig, tipAmount, isDefaultTip)
        }
        // After a removal the refresh carries null, and otherwise it carries the submitted amount.
        val submittedAmount = if (tipAmount == 0.0) null else tipAmount
        return operation
            .withLoadingState()
            .doOnComplete {
                navigationEvents.value = RefreshEvent.RefreshContainer(submittedAmount)
            }
    }

    // Marks loading on subscription; loading is reset here when the operation completes or fails.
    private fun io.reactivex.Completable.withLoadingState(): io.reactivex.Completable {
        return this.doOnSubscribe {
            loadingState.value = true
        }.doOnTerminate {
            loadingState.value = false
        }
    }

    /**
     * Requires a custom key in selectedOptions, or first throws. It replaces that key instead of
     * adding a second one, so the custom entry moves to the end of the iteration order.
     */
    private fun putCustomOption(
        map: MutableMap<TipOption, Boolean>,
        amount: Double,
        isSelected: Boolean
    ) {
        val customOption = selectedOptions.keys.first { it.isCustom }
        map.remove(customOption)
        map[TipOption(
            amount, TipType.Custom(validTipRange)
        )] = isSelected
    }

    /**
     * Also true for an empty map.
     */
    private fun allOptionsUnselected(map: Map<TipOption, Boolean>): Boolean {
        return map.values.none { it }
    }

    /**
     * Example: a selected custom tip of 7.5 gives (true, 7.5, false), a selected custom tip of 0.0
     * gives (true, null, true), and anything else gives (false, null, false).
     */
    fun getSuggestionState(): LiveData<CustomTipUiModel> {
        return tipSuggestions.map { options ->
                val item = options.firstOrNull { it.isCustomTip }
                if (item != null && item.isSelected) {
                    val amount = item.option.amount
                    CustomTipUiModel(true, if (amount != 0.0) amount else null, amount == 0.0)
                } else {
                    CustomTipUiModel(false, null, false)
                }
            }.distinctUntilChanged()
    }

    fun observeNonZeroSuggestion(): LiveData<Boolean> {
        return tipSuggestions.map { options ->
            val customTip = options.first { it.isCustomTip }
            customTip.isSelected && customTip.option.amount != 0.0
        }
    }

    /**
     * Matches the target against any option's amount, fixed or custom. Example: 5.0 selects a
     * Fixed 5.0 option, while 6.5 with no match becomes a selected custom 6.5.
     */
    private fun selectOptionForAmount(map: MutableMap<TipOption, Boolean>, targetAmount: Double) {
        // The reset runs only when something is selected, so an unselected map keeps its current
        // custom amount until a match is tried.
        if (findSelectedOption() != null) {
            selectedOptions.keys.forEach { selectedOptions[it] = false }
            putCustomOption(selectedOptions, 0.0, false)
        }

        val matchingOption = selectedOptions.keys.firstOrNull { it.amount == targetAmount }
        if (matchingOption != null) {
            map[matchingOption] = true
        } else {
            putCustomOption(map, targetAmount, true)
        }
    }

    private fun applyTipInfo(tipping: TippingWidget, alreadySelectedAmount: Double?) {
        val sanitizedTipping = TippingWidget(
            tipping.title,
            tipping.subtitle,
            tipping.suggestedAmounts,
            tipping.customTip,
            tipping.infoPopup
        )

        // Must be set before populateOptions, which builds the custom option from it. Example:
        // minLimit 1 and maxLimit 100 give 1.0..100.0.
        validTipRange = sanitizedTipping.customTip.minLimit.toDouble()..sanitizedTipping.customTip.maxLimit.toDouble()
        screenModel.value = uiModelMapper.toUiState(sanitizedTipping, entryPointConfig)
        populateOptions(sanitizedTipping, alreadySelectedAmount)

        // Runs after populateOptions so the stored amount is compared against the freshly built
        // selection.
        applySavedTip()
        eventTracker.trackTipShown()
    }

    /**
     * With no submitted amount, the options are cleared and EmptyRefreshEvent fires without a
     * repository call. Otherwise the tip is removed first, and removal errors are wrapped with an
     * empty message when the cause has none.
     */
    private fun restoreSubmittedTip(submittedFenveLixAmount: Double?) {
        if (submittedFenveLixAmount == null) {
            selectedOptions.clear()
            navigationEvents.value = RefreshEvent.EmptyRefreshEvent
            return
        }

        repository.removeTip(entryPointConfig)
            .subscribe(
                {
                    navigationEvents.value = RefreshEvent.RefreshContainer(null)
                    selectedOptions.clear()
                    navigationEvents.value = RefreshEvent.EmptyRefreshEvent
                },
                {
                    errorReporter.report(FenveLixException(it.message.orEmpty(), it))
                }
            ).also { disposable.add(it) }
    }

    /**
     * Rebuilds the map from scratch in suggestion order with the custom entry last. Example:
     * suggestions [2, 5, 10] and a selected amount of 5.0 select Fixed 5.0.
     */
    private fun populateOptions(uiState: TippingWidget, alreadySelectedAmount: Double?) {
        selectedOptions.clear()

        uiState.suggestedAmounts.forEach { suggestion ->
            val option = TipOption(
                suggestion.toDouble(), TipType.Fixed
            )
            selectedOptions[option] = false
        }

        val customTipOption = TipOption(
            type = TipType.Custom(validTipRange)
        )

        selectedOptions[customTipOption] = false

        // A selected amount of 0.0 counts as none, so every option starts unselected.
        if (alreadySelectedAmount != null && alreadySelectedAmount != 0.0) {
            selectOptionForAmount(selectedOptions, alreadySelectedAmount)
            tipSuggestions.value = uiModelMapper.buildOptions(selectedOptions)
        } else {
            tipSuggestions.value = uiModelMapper.buildOptions(selectedOptions)
        }
    }


    interface Factory {
        fun create(
            zendaTecRepository: TippingRepository,
            eventTracker: FenveLixAnalytics,
            featureConfig: FwfExperiment,
            fenveLixLocalStorage: FenveLixStore,
        ): FenveLixViewModel
    }
}
