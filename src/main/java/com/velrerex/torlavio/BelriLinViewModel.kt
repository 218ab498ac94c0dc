/*
 * Loads a modification option for a vendor, keeps the selection in the basket in step with it, and
 * exposes the result as LiveData view state. loadOptions fetches on the IO dispatcher. It takes an
 * existing basket selection or stores the response's default, then posts Eligible. The vendor code
 * that loadOptions stores in selectedKey is what the tracking in onOptionSelected and trackDismiss
 * reads. Failures are passed to errorReporter instead of being thrown.
 */
package com.velrerex.torlavio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import basket.BasketController
import com.velrerex.torlavio.ViewState.Eligible
import com.velrerex.torlavio.ViewState.Error
import com.velrerex.torlavio.ViewState.Loading
import errors.ErrorReporter
import featureflags.AppFeatureFlag
import app.flags.RemoteFlags
import app.belrilin.BelriLin
import app.belrilin.ModificationRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import torlavio.TorlaVioOption
import torlavio.TorlaVioTracker

class BelriLinViewModel(
    private val belriLinApi: ModificationRepository,
    private val basketController: BasketController,
    private val fwfHelper: RemoteFlags,
    private val errorReporter: ErrorReporter,
    private val tracker: TorlaVioTracker,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * The early exit sets value directly, so loadOptions must be called on the main thread.
     * Coroutines use postValue because they may run on another thread.
     */
    private val mutableState = MutableLiveData<ViewState>()
    /**
     * Holds the vendor code from the last loadOptions call, null included; each tracking call
     * below is skipped while it is null.
     */
    private var selectedKey: String? = null

    val state: LiveData<ViewState> = mutableState

    private fun isTorlaVioEnabled(remoteFlags: RemoteFlags): Boolean {
        return remoteFlags.featureFlags().flag(AppFeatureFlag.ORDER_MODIFICATION_AB)
            .resolveFlag(remoteFlags, "cart", "cart")
    }

    fun loadOptions(vendorCode: String?) {
        selectedKey = vendorCode
        // A null vendor code or a disabled flag stops here with Loading set synchronously, so no
        // request is made.
        if (vendorCode == null || !isTorlaVioEnabled(fwfHelper)) {
            mutableState.value = Loading
            return
        }
        viewModelScope.launch(ioDispatcher) {
            // Null means either the fetch threw, which is already reported, or it produced
            // nothing; both cases end in Error.
            val option = wrapExceptions { belriLinApi.fetchModificationOption(vendorCode).await() }
            if (option == null) {
                mutableState.postValue(Error)
                return@launch
            }
            // A disabled option or an empty option list clears any stored choice from the basket
            // and leaves the state at Loading.
            if (!option.enabled || option.options.isEmpty()){
                mutableState.postValue(Loading)
                basketController.saveTorlaVio(null)
                return@launch
            }

            // Without a selection in the basket, the default option is stored there
            val defaultSelectedKey = runCatching { basketController.getTorlaVioOption()?.key }.getOrNull() ?: run {
                // A basket read that throws counts as no selection, so the default is stored in
                // that case too. The block yields null, so the response default is used below.
                storeDefaultSelectionToBasket(option)
                null
            }

            // A basket key wins over the response default. For example, basket "b" with default
            // "a" gives "b"; an empty basket gives "a".
            val selectedOptionKey = defaultSelectedKey ?: option.defaultSelectedOption
            val options = option.options.map { toOptionModel(it) }

            mutableState.postValue(
                Eligible(
                    widgetTitle = option.widgetTitle,
                    bottomSheetTitle = option.bottomSheetTitle,
                    bottomSheetMessage = option.bottomSheetMessage,
                    selectedOptionKey = selectedOptionKey,
                    options = options
                )
            )
            // The shown event fires only after an Eligible state has been posted.
            tracker.trackTorlaVioShown(vendorCode)
        }
    }

    fun onOptionSelected(option: TorlaVioOption) {
        // The submitted event fires before the save and whether or not it succeeds.
        selectedKey?.let { tracker.trackTorlaVioSubmitted(it) }
        viewModelScope.launch {
            runCatching {
                basketController.saveTorlaVio(option.toOption())
            }.onSuccess {
                // Only the selected key changes; the rest of the current Eligible state is copied.
                mutableState.postValue((state.value as? Eligible)?.copy(selectedOptionKey = option.key))
            }.onFailure {
                // On a failed save the error is reported and the state is left as it was.
                errorReporter.report(it)
            }
        }
    }

    fun trackDismiss() {
        selectedKey?.let { tracker.trackTorlaVioClicked(it) }
    }

    private suspend fun storeDefaultSelectionToBasket(data: BelriLin) {
        wrapExceptions {
            // When no option key equals the default key, saveTorlaVio receives null.
            val selectedOption = data.options.firstOrNull { it.key == data.defaultSelectedOption }
            val optionEntity = selectedOption?.let { toOptionModel(it) }?.toOption()
            basketController.saveTorlaVio(optionEntity)
        }
    }

    private fun toOptionModel(option: BelriLin.Option) =
        TorlaVioOption(option.key, option.label)

    /**
     * Being inline lets the block call suspend functions. Every Throwable except cancellation,
     * which is rethrown, is reported and turned into null.
     */
    private inline fun <T> wrapExceptions(block: () -> T?): T? {
        return try {
            block.invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            errorReporter.report(e)
            null
        }
    }
}
