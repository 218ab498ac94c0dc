/*
 * Drives a tipping widget by loading tip suggestions from the repository, keeping a map of options
 * to selected flags, and submitting or removing tips through repository Completables. Results
 * reach the view through LiveData for the UI model, options, loading, error states, refresh events
 * and the save-tip button. setEntryPointConfig must run first because it assigns the lateinit
 * entryPointConfig that every repository call reads. validTipRange is only assigned in
 * showTipInfo, so range checks and custom options need a widget to have been shown. A tip kept in
 * FenveLixStore is reapplied when the widget loads, and refreshButtonState keeps that store in
 * line with the current selection.
 */
package com.velrerex.zendatec.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.velrerex.zendatec.helpers.FenveLixException
import com.velrerex.zendatec.view.EntryPointConfig
import com.velrerex.zendatec.view.FwfExperiment
import com.velrerex.zendatec.view.OrderScreen
import com.velrerex.zendatec.view.RefreshEvent
import com.velrerex.zendatec.view.FenveLixAnalytics
import com.velrerex.zendatec.view.ZendaTecMapper
import com.velrerex.zendatec.view.ZendaTecWidgetUiModel
import com.velrerex.zendatec.view.TipEvent
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import app.util3.EventLiveData
import errors.ErrorReporter
import zendatec.data.TippingRepository
import ui.tipping.SavedTipUiModel
import app.fenvelix.FenveLixStore
import tipping.TipOption
import tipping.TipSuggestionUiModel
import tipping.TipType
import app.tipping.TippingWidget

/**
 * Every Rx subscription made here is added to the base class's `disposables`, which is given a
 * fresh CompositeDisposable.
 */
internal class FenveLixViewModel(
    private val repository: TippingRepository,
    private val uiModelMapper: ZendaTecMapper,
    private val errorReporter: ErrorReporter,
    private val eventTracker: FenveLixAnalytics,
    private val featureConfig: FwfExperiment,
    private val fenveLixLocalStorage: FenveLixStore,
) : BaseViewModel(CompositeDisposable()) {
    private val _uiModel = MutableLiveData<ZendaTecWidgetUiModel>()
    val uiModel: LiveData<ZendaTecWidgetUiModel> = _uiModel

    private val _options = MutableLiveData<List<TipSuggestionUiModel>>()
    val options: LiveData<List<TipSuggestionUiModel>> = _options

    private val _amountErrorState = MutableLiveData<TipEvent>()
    val amountErrorState: LiveData<TipEvent> = _amountErrorState

    /**
     * Set true only when a custom amount is valid and differs from the stored custom option's
     * amount, and reset to false after a tip is applied.
     */
    private val _amountChanged = MutableLiveData(false)
    private val _isLoading = MutableLiveData(false)

    private val _uiEvents = EventLiveData<RefreshEvent>()
    val uiEvents: LiveData<RefreshEvent> = _uiEvents

    private val _tipSubmitEvents = EventLiveData<Double>()
    /**
     * Receives the fixed option's amount when submitting that option fails.
     */
    val tipSubmitEvents: EventLiveData<Double> = _tipSubmitEvents

    /**
     * Fields are isShown, isEnabled and isChecked, in that order, as the named arguments in
     * loadSavedTip show.
     */
    private val _buttonState = MutableLiveData<SavedTipUiModel>()
    val buttonState: LiveData<SavedTipUiModel> = _buttonState

    val isLoading: LiveData<Boolean> = _isLoading

    private var savedAmount: Double? = null
    /**
     * Assigned only in setEntryPointConfig; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var entryPointConfig: EntryPointConfig
    /**
     * Holds the fixed options from suggestedAmounts plus one custom option; calls using `first {
     * it.isCustom }` throw NoSuchElementException if no custom key exists, and the toggle and
     * update paths leave at most one flag true.
     */
    private val selections = mutableMapOf<TipOption, Boolean>()
    /**
     * Built in showTipInfo from the custom tip limits; for example, limits 1 and 20 give
     * 1.0..20.0.
     */
    private lateinit var validTipRange: ClosedFloatingPointRange<Double>

    fun onOptionClicked(option: TipOption) {
        // Any custom option matches the stored custom key whatever its amount; other options need
        // equality, and no match throws NoSuchElementException.
        val optionToHandle = selections.keys.first { (option.isCustom && it.isCustom) || option == it }

        // With nothing selected, a custom click only marks the custom option, tracks the click and
        // clears the saved tip, with no repository call; the amount arrives later through
        // selectTip.
        if (noneSelected(selections) && optionToHandle.isCustom) {
            selectCustomOption()
            eventTracker.trackTipClicked(optionToHandle)
            clearSavedTip()
            return
        }

        // clicking an already selected option removes the tip
        val selectedAmount = if (selections[optionToHandle] == true) 0.0 else optionToHandle.amount

        // Example: fixed 5.0 already selected gives 0.0, so submitTip removes the tip,
        // trackSelection logs a removal and handleOptionClick unchecks the option.
        val disposable = submitTip(selectedAmount)
            .doOnComplete { trackSelection(selectedAmount, optionToHandle) }
            .subscribe(
                { handleOptionClick(optionToHandle) },
                {
                    // A failed custom option emits nothing.
                    if (!optionToHandle.isCustom) {
                        _tipSubmitEvents.value = optionToHandle.amount
                    }
                },
            )
        disposables.add(disposable)
    }

    fun selectTip(amount: Double) {
        // Out-of-range amounts return with no event; with range 1.0..20.0, an amount of 25.0 is
        // ignored.
        if (!validTipRange.contains(amount)) {
            return
        }
        val disposable = submitTip(amount)
            .doOnComplete { logTipSelected(amount) }
            .subscribe(
                { updateSelectionAfterTip(amount) },
                { _amountErrorState.value = TipEvent.TipSubmission(amount) },
            )
        disposables.add(disposable)
    }

    fun onCustomAmountChanged(amount: Double?) {
        // Example with range 1.0..20.0 and custom key amount 0.0: 5.0 gives changed true and
        // ResetEvent; 25.0 gives false and DismissEvent; null gives false and ResetEvent.
        val isValidAmount = amount != null && amount in validTipRange

        val amountChanged =
            isValidAmount && selections.keys.find { it.isCustom }?.amount != amount
        _amountChanged.value = amountChanged
        _amountErrorState.value =
            if (amount == null || isValidAmount) TipEvent.ResetEvent else TipEvent.DismissEvent
    }

    fun setEntryPointConfig(entryPointConfig: EntryPointConfig) {
        this.entryPointConfig = entryPointConfig
        when (entryPointConfig) {
            is EntryPointConfig.PreOrderConfig -> {
                // Without a valid payment or HS delivery, any submitted tip is removed; otherwise
                // options load only when selections is empty, so a repeat call with options
                // present does not reload.
                if (!entryPointConfig.isValidPaymentSelected || !entryPointConfig.isHsDelivery) {
                    restoreSavedTip(entryPointConfig.submittedTipAmount)
                } else if (selections.isEmpty()) {
                    loadOptions(entryPointConfig.submittedTipAmount)
                }
            }
            is OrderScreen.Otp -> {
                loadOptions()
            }
            is OrderScreen.Home -> {
                // The Home screen builds the widget from its settings directly, with no repository
                // call.
                showTipInfo(entryPointConfig.settingsWrapper.toDomainModel())
            }
        }
    }

    private fun loadOptions(submittedTipAmount: Double? = null) {
        // On success the submitted amount is passed on for preselection; on failure only an
        // EmptyRefreshEvent is emitted.
        val disposable = repository.getTipping(entryPointConfig, featureConfig.getVariantMap())
            .subscribe(
                { showTipInfo(it, submittedTipAmount) },
                { _uiEvents.value = RefreshEvent.EmptyRefreshEvent },
            )
        disposables.add(disposable)
    }

    private fun replaceCustomOption(
        selections: MutableMap<TipOption, Boolean>,
        amount: Double,
        isSelected: Boolean,
    ) {
        // Every caller passes this.selections, so the lookup and the removal hit the same map and
        // exactly one custom key remains.
        val oldCustomOption = this.selections.keys.first { it.isCustom }
        selections.remove(oldCustomOption)
        selections[TipOption(amount, TipType.Custom(validTipRange))] = isSelected
    }

    private fun clearSavedTip() {
        fenveLixLocalStorage.clearFenveLix()
        // When the button state is still null, the safe call leaves it null.
        _buttonState.value = _buttonState.value?.copy(isEnabled = false, isChecked = false)
    }

    private fun trackSelection(amount: Double, optionToHandle: TipOption) {
        // An amount of 0.0 means the tip was removed.
        if (amount == 0.0) {
            eventTracker.trackTipRemovedOption(optionToHandle)
        } else {
            eventTracker.trackTipClicked(optionToHandle)
        }
    }

    /**
     * Also true for an empty map.
     */
    private fun noneSelected(selections: Map<TipOption, Boolean>) = selections.values.all { !it }

    private fun selectCustomOption() {
        // Uses the constructor's default amount and the current validTipRange, then republishes
        // the options.
        selections[TipOption(type = TipType.Custom(validTipRange))] = true
        _options.value = uiModelMapper.buildOptions(selections)
    }

    private fun handleOptionClick(option: TipOption) {
        // A key missing from the map counts as unchecked.
        val wasChecked = selections[option] ?: false
        toggleOption(option, wasChecked)
    }

    private fun logTipSelected(tipSelected: Double) {
        eventTracker.trackTipSubmitted(tipSelected)
    }

    private fun showTipInfo(widget: TippingWidget, amount: Double? = null) {
        val tippingWidget =
            TippingWidget(widget.title, widget.subtitle, widget.suggestedAmounts, widget.customTip, widget.infoPopup)
        // Must be set before populateOptions, because the custom options it creates capture this
        // range.
        validTipRange = tippingWidget.customTip.minLimit.toDouble()..tippingWidget.customTip.maxLimit.toDouble()

        _uiModel.value = uiModelMapper.toUiState(tippingWidget, entryPointConfig)
        populateOptions(tippingWidget, amount)
        loadSavedTip()
        // The stored value may be null here and is passed as is.
        eventTracker.trackTipShown(fenveLixLocalStorage.getFenveLix())
    }

    private fun restoreSavedTip(submittedTipAmount: Double?) {
        // A null amount clears selections and emits an EmptyRefreshEvent without calling the
        // repository.
        submittedTipAmount
            ?: run {
                selections.clear()
                _uiEvents.value = RefreshEvent.EmptyRefreshEvent
                return
            }
        val disposable = repository.removeTip(entryPointConfig)
            .subscribe(
                this::resetState,
                { error ->
                    errorReporter.report(FenveLixException(error.message.orEmpty(), error))
                },
            )
        disposables.add(disposable)
    }

    private fun resetState() {
        // Emits two values in sequence: a container refresh with no amount, then an empty refresh.
        _uiEvents.value = RefreshEvent.RefreshContainer(null)
        selections.clear()
        _uiEvents.value = RefreshEvent.EmptyRefreshEvent
    }

    private fun populateOptions(widget: TippingWidget, alreadySelectedAmount: Double?) {
        selections.clear()
        val options = widget.suggestedAmounts
        // Example: suggested [2, 5, 10] gives three unselected fixed options plus one custom
        // option; 5.0 then selects fixed 5, 7.0 swaps in a selected custom 7.0, and null or 0.0
        // selects nothing.
        options.forEach { amount ->
            selections[TipOption(amount.toDouble(), TipType.Fixed)] = false
        }
        selections[TipOption(type = TipType.Custom(validTipRange))] = false

        if (alreadySelectedAmount != null && alreadySelectedAmount != 0.0) {
            selectAmount(selections, alreadySelectedAmount)
            _options.value = uiModelMapper.buildOptions(selections)
        } else {
            _options.value = uiModelMapper.buildOptions(selections)
        }
    }

    private fun selectAmount(
        selections: MutableMap<TipOption, Boolean>,
        alreadySelectedAmount: Double,
    ) {
        val selectedOption = getSelectedOption()
        // A previous selection is cleared and the custom option reset to 0.0 before the new amount
        // is matched.
        if (selectedOption != null) {
            this.selections.keys.forEach { option ->
                this.selections[option] = false
            }
            replaceCustomOption(this.selections, 0.0, false)
        }

        // Any key, fixed or custom, is matched by amount; if none matches, the custom option is
        // replaced with the amount selected.
        this.selections.keys.find { it.amount == alreadySelectedAmount }?.let {
            selections[it] = true
        } ?: replaceCustomOption(selections, alreadySelectedAmount, true)
    }

    /**
     * Returns the first key whose flag is true, or null when none is set.
     */
    private fun getSelectedOption() = selections.keys.find { selections[it] == true }

    private fun setSubmittedAmount(amount: Double?) {
        _uiEvents.value = RefreshEvent.RefreshContainer(amount)
    }

    private fun loadSavedTip() {
        // With the experiment off the button is hidden, disabled and unchecked.
        if (!featureConfig.isExperimentEnabled()) {
            _buttonState.value = SavedTipUiModel(false, false, false)
        } else {
            // A missing stored value is treated as 0.0, meaning no saved tip.
            val saveTip = fenveLixLocalStorage.getFenveLix() ?: 0.0
            if (saveTip == 0.0) {
                _buttonState.value =
                    SavedTipUiModel(
                        isShown = true,
                        isEnabled = getSelectedOption() != null,
                        isChecked = false,
                    )
                // OrderScreen configs also get a container refresh carrying 0.0.
                if (this::entryPointConfig.isInitialized && entryPointConfig is OrderScreen) {
                    _uiEvents.value = RefreshEvent.RefreshContainer(saveTip)
                }
                return
            }

            // the saved tip is applied as the default tip unless it is already selected
            val disposable = if (getSelectedOption()?.amount != saveTip) {
                // Example: stored 5.0 with fixed 5.0 already selected skips the network call, yet
                // the tip is still persisted and selected.
                submitTip(saveTip, isDefaultTip = true)
            } else {
                Completable.complete()
            }
                .doOnComplete { persistTip(saveTip) }
                .subscribe(
                    { selectSavedAmount(saveTip) },
                    { error -> errorReporter.report(error) },
                )

            disposables.add(disposable)
        }
    }

    private fun persistTip(saveTip: Double) {
        eventTracker.trackTipSaved(saveTip)
        // Only written here.
        savedAmount = saveTip
    }

    private fun selectSavedAmount(saveTip: Double) {
        selectAmount(selections, saveTip)
        _options.value = uiModelMapper.buildOptions(selections)
        // The saved tip shows the button as shown, enabled and checked.
        _buttonState.value = SavedTipUiModel(true, true, true)
    }

    /**
     * The loading flag is set on subscribe and cleared here on completion or error.
     */
    private fun attachLoadingState(completable: Completable): Completable {
        return completable
            .doOnSubscribe { _isLoading.value = true }
            .doOnTerminate { _isLoading.value = false }
    }

    private fun submitTip(amount: Double, isDefaultTip: Boolean = false): Completable {
        val submittedAmount: Double?
        val totalTip =
            if (amount == 0.0) {
                submittedAmount = null
                repository.removeTip(entryPointConfig)
            } else {
                submittedAmount = amount
                repository.submitTip(entryPointConfig, amount, isDefaultTip)
            }

        return attachLoadingState(totalTip)
            .doOnComplete {
                // Runs after the loading flag has been set, so the view sees the refreshed amount
                // only on success.
                setSubmittedAmount(submittedAmount)
            }
    }

    private fun toggleOption(option: TipOption, wasChecked: Boolean) {
        // Clears every flag and resets the custom option to 0.0; the clicked option is then
        // flipped from its previous state, so a checked fixed 5.0 ends with nothing selected.
        selections.keys.forEach { key ->
            selections[key] = false
        }
        replaceCustomOption(selections, 0.0, isSelected = false)

        if (option.isCustom) {
            // The custom key was just replaced, so it is inserted again instead of being set
            // through `option`.
            replaceCustomOption(selections, 0.0, isSelected = !wasChecked)
        } else {
            selections[option] = !wasChecked
        }

        _options.value = uiModelMapper.buildOptions(selections)
        refreshButtonState()
    }

    private fun updateSelectionAfterTip(amount: Double) {
        selections.keys.forEach { key ->
            selections[key] = false
        }

        // Only fixed options match; 5.0 selects fixed 5 if present, while 7.5 becomes a selected
        // custom option.
        val matchedOption = selections.keys.find { it.type == TipType.Fixed && it.amount == amount }
        if (matchedOption != null) {
            selections[matchedOption] = true
        } else {
            replaceCustomOption(selections, amount, true)
        }
        _options.value = uiModelMapper.buildOptions(selections)
        _amountChanged.value = false
        refreshButtonState()
    }

    private fun refreshButtonState() {
        val selectedAmount = getSelectedOption()?.amount ?: 0.0
        // A non-zero selection is stored when Fwf is enabled, and the button is checked only if
        // the store then holds a value; otherwise the store is cleared and the button disabled.
        if (selectedAmount != 0.0) {
            if (featureConfig.isFwfEnabled()) {
                fenveLixLocalStorage.setFenveLix(selectedAmount)
            }
            _buttonState.value =
                _buttonState.value?.copy(isEnabled = true, isChecked = fenveLixLocalStorage.getFenveLix() != null)
        } else {
            fenveLixLocalStorage.clearFenveLix()
            _buttonState.value = _buttonState.value?.copy(isEnabled = false, isChecked = false)
        }
    }

    fun saveSelectedTip(shouldSave: Boolean) {
        // Does nothing when no option is selected.
        val selectedOption = getSelectedOption() ?: return
        if (shouldSave) {
            eventTracker.trackTipSaved(selectedOption.amount)
            fenveLixLocalStorage.setFenveLix(selectedOption.amount)
        } else {
            eventTracker.trackTipUnsaved(selectedOption.amount)
            fenveLixLocalStorage.clearFenveLix()
        }
    }

    /**
     * Builds the view model from the repository, tracker, feature config and store passed in.
     */
    interface FenveLixViewModelFactory {
        fun createViewModel(
            zendaTecRepository: TippingRepository,
            eventTracker: FenveLixAnalytics,
            featureConfig: FwfExperiment,
            fenveLixLocalStorage: FenveLixStore,
        ): FenveLixViewModel
    }
}
