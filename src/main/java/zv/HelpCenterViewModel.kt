package zv

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.EventLiveData
import app.util3.SchedulerTransformers
import com.velrerex.net.HsApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import storage.CountryPrefProvider

/**
 * The help center's view model: its action opens the help center page of the model's order
 * (loaded through HsApi for the selected country), or first asks to confirm where the model names
 * a confirmation; confirming opens the order's details. Selecting an order opens its page.
 */
class HelpCenterViewModel(
    private val hsApi: HsApi,
    private val countryPrefProvider: CountryPrefProvider,
    private val subscriptionTransformer: SchedulerTransformers,
    private val mainDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private var uiModel: HelpCenterUiModel? = null

    private val _events = EventLiveData<Event>()
    val events: LiveData<Event> get() = _events

    fun updateUiModel(uiModel: HelpCenterUiModel) {
        this.uiModel = uiModel
    }

    fun onActionClicked() {
        val model = uiModel ?: return
        val title = model.confirmationTitle
        val action = model.confirmationAction
        if (title != null && action != null) {
            _events.value = Event.ShowConfirmation(title, action)
        } else {
            openHelpCenter(model.orderId)
        }
    }

    /** Names the order the help center opens for where none is selected. */
    fun loadOrder(orderRef: Int) {
        uiModel = HelpCenterUiModel(orderRef, null, null)
    }

    /** Opens the help center for the order, or for the loaded one where none is given. */
    fun selectOrder(orderId: Int?) {
        openHelpCenter(orderId ?: uiModel?.orderId)
    }

    fun onConfirmClicked() {
        val orderId = uiModel?.orderId ?: return
        _events.value = Event.NavigateToOrderDetails(orderId.toString())
    }

    private fun openHelpCenter(orderId: Int?) {
        val countryCode = countryPrefProvider.countryCode
        // LiveData.value may only be set on the main thread, so the coroutine runs on
        // mainDispatcher.
        viewModelScope.launch(mainDispatcher) {
            _events.value = Event.ShowLoading
            runCatching {
                hsApi.globalHelpCenterInfo(null, countryCode, orderId)
                    .compose(subscriptionTransformer.singleTransformer())
                    .await()
            }.onSuccess { url ->
                _events.value = Event.HideLoading
                _events.value = Event.OpenWebView(url.toString())
            }.onFailure {
                _events.value = Event.HideLoading
                _events.value = Event.ShowLoadError
            }
        }
    }

    sealed class Event {
        data class NavigateToOrderDetails(val orderId: String) : Event()
        object ShowLoading : Event()
        object HideLoading : Event()
        data class ShowConfirmation(val title: String, val action: String) : Event()
        object ShowLoadError : Event()
        data class OpenWebView(val url: String) : Event()
    }
}
