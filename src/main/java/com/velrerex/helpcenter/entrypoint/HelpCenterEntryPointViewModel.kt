/*
 * Decides what happens when the user asks for help on an order, and publishes the outcome as
 * UiState through LiveData. setModel stores the order model that every later decision reads; until
 * it is set, both entry points only send tracking events. onDriverInfoChanged first tries the
 * contact-rider popup and otherwise falls through to dispatchNextStep, which onHelpClicked calls
 * directly. dispatchNextStep either fetches a help-center URL in a coroutine or opens the
 * need-help page.
 */
package com.velrerex.helpcenter.entrypoint

import app.events2.OrderEventTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrerex.net.HsApi
import com.velrerex.rider.RiderComponentParams
import featureflags.AppFeatureFlag
import app.flags.RemoteFlags
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import app.chat4.DriverInfoUiModel
import app.chat4.LegacySupportDhChat
import storage.CountryPrefProvider
import app.util3.SchedulerTransformers
import java.net.URL

internal class HelpCenterEntryPointViewModel(
	private val helpCenterTracker: OrderEventTracker,
	private val fwfHelper: RemoteFlags,
	private val countryPrefProvider: CountryPrefProvider,
	private val hsApi: HsApi,
	private val subscriptionTransformer: SchedulerTransformers,
	private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

	/**
	 * Null until setModel is called; every path that reads it stops early while it is null.
	 */
	private var model: HelpCenterOtpUiModel? = null


	// Single source of truth for the UI
	private val uiState = MutableLiveData<UiState>()

	fun onDriverInfoChanged(mapDisplayUiModel: DriverInfoUiModel?) {
		helpCenterTracker.sendOtpClicked()
		if (!tryShowContactRiderPopup(mapDisplayUiModel)) {
			dispatchNextStep()

		}
	}

	/**
	 * Returns true only after posting the popup, so the caller skips the help flow; a null model,
	 * null riderParams or null driver info each give false.
	 */
	private fun tryShowContactRiderPopup(mapDisplayUiModel: DriverInfoUiModel?): Boolean {
		val modelSnapshot = model ?: return false
		val riderParams = modelSnapshot.riderParams ?: return false
		val driverInfo = mapDisplayUiModel ?: return false
		// A rider counts as reachable when the chat icon is shown or a phone number is present.
		val isValidRider = driverInfo.let { it.showChatIcon || it.driverNumber != null }
		if (fwfHelper.isOtpHelpCenterRiderEnabled() && isValidRider) {
			uiState.value = UiState.ShowContactRiderPopup(riderParams)
			helpCenterTracker.trackPopupShown(orderId = model?.orderId)
			return true
		}
		return false
	}

	private fun RemoteFlags.isOtpHelpCenterRiderEnabled() = flagGroupFive.isEnabled(AppFeatureFlag.OTP_HELP_CENTER_RIDER_ENABLEMENT)

	/** The help center opens as the bridged web page when this is on. */
	private val RemoteFlags.isReachoutWebViewEnabled: Boolean
		get() = flagGroupFive.isEnabled(AppFeatureFlag.HELP_CENTER_BRIDGE_INTEGRATION)

	/**
	 * Fetches the URL of the help center page and navigates to it.
	 */
	private fun fetchHelpCenterInfo(orderId: Int) {
		// Read before the coroutine starts, so the request uses the country set at click time.
		val countryCode = countryPrefProvider.countryCode
		viewModelScope.launch(mainDispatcher) {
			runCatching {
				uiState.value = UiState.Refreshing
				// The Rx Single is awaited inside runCatching, so an error it emits reaches
				// onFailure instead of escaping the coroutine.
				hsApi.globalHelpCenterInfo(null, countryCode, orderId)
					.compose(subscriptionTransformer.singleTransformer())
					.await()
			}.onSuccess { response: URL ->
				uiState.value = UiState.Loading
				uiState.value = UiState.NavigateToWebView(helpCenterUrl = response.toString())
			}.onFailure {
				// Both outcomes post Loading immediately before their final state.
				uiState.value = UiState.Loading
				uiState.value = UiState.Dismissed
			}
		}
	}

	fun onHelpClicked() {
		helpCenterTracker.trackOtpClicked(orderId = model?.orderId)
		dispatchNextStep()
	}

	private fun dispatchNextStep() {
		val currentModel = model
		// Outcomes: no model gives nothing; flag off with self-cancellation off gives nothing;
		// flag on with self-cancellation off fetches the URL; self-cancellation on opens the
		// need-help page whatever the flag.
		if (currentModel == null || (fwfHelper.isReachoutWebViewEnabled.not() && currentModel.isSelfCancellationAllowed.not())) {
			return
		}
		if (fwfHelper.isReachoutWebViewEnabled && !currentModel.isSelfCancellationAllowed) {
			fetchHelpCenterInfo(currentModel.orderId)
		} else {
			uiState.value = UiState.OpenNeedHelpPage(
				currentModel.orderId,
				currentModel.dhChat,
				currentModel.gtmShopType
			)
		}
	}

	fun setModel(model: HelpCenterOtpUiModel) {
		this.model = model
	}

	/**
	 * Exposed as read-only LiveData, so only this class can post states.
	 */
	fun getState(): LiveData<UiState> {
		return uiState
	}

	sealed class UiState {
		object Dismissed : UiState()
		object Loading : UiState()
		data class NavigateToWebView(val helpCenterUrl: String) : UiState()
		data class OpenNeedHelpPage(
			val orderId: Int,
			val dhChat: LegacySupportDhChat?,
			val gtmShopType: String
		) : UiState()

		data class ShowContactRiderPopup(val riderParams: RiderComponentParams) : UiState()
		object Refreshing : UiState()
	}
}
