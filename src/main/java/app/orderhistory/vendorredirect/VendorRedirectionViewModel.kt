/*
 * Resolves the vendor of a past order and tells the screen whether to open its menu or show an
 * error. loadVendor keeps the order's vendor data and checks the user's location. It then fetches
 * the chain vendor near that location and publishes one ViewState per outcome, reporting each
 * result to the tracker. onDismissClicked and onRetryClicked reuse the stored data, so they do
 * nothing until loadVendor has run.
 */
package app.orderhistory.vendorredirect

import androidx.lifecycle.MutableLiveData
import address.SelectedAddressComponent
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.velrerex.vendor.Vendor2
import app.factory4.NetworkComponentProvider
import app.factory4.getVendorApi
import app.model.Place2
import retrofit2.HttpException
import orderhistory.di.OrderHistoryEventTracker
import app.util3.Event
import app.util3.SchedulerTransformers
import base.BaseViewModel
import io.reactivex.disposables.Disposables

class VendorRedirectionViewModel (
	private val networkComponentProvider: NetworkComponentProvider,
	private val subscriptionTransformer: SchedulerTransformers,
	private val selectedAddressComponent: SelectedAddressComponent,
	private val tracker: OrderHistoryEventTracker,
) : BaseViewModel() {

	private val state = MutableLiveData<ViewState>()
	private var currentDto: OrderVendorDto? = null

	/**
	 * Each new state is wrapped in a fresh Event for observers.
	 */
	val events: LiveData<Event<ViewState>> = state.map(::Event)

	fun onDismissClicked() {
		val dto = currentDto ?: return

		tracker.trackVendorRedirectionBrowseOptions(dto.vendorId, dto.vendorName)

		state.setValue(ViewState.Dismissed)
	}

	fun onRetryClicked() {
		val dto = currentDto ?: return

		tracker.trackVendorRedirectionTryAgain(dto.vendorId, dto.vendorName)

		loadVendor(dto)
	}

	fun loadVendor(dto: OrderVendorDto) {
		currentDto = dto
		val location = selectedAddressComponent.location
		if (location == null) {
			state.setValue(ViewState.Error(ViewState.ErrorType.MissingUserAddress))
			return
		}

		// A null type or these two types skip the request and leave the state unchanged. The
		// location check runs first, so a missing address is still reported for them.
		if (dto.type in arrayOf(null, "ORDER_ANYTHING", "virtual_store")) {
			return
		}

		// Loading is sent with postValue, which may be called from any thread, when the request is
		// subscribed.
		val disposable = networkComponentProvider.getVendorApi()
			.chainVendor(dto.chainCode, location.latitude, location.longitude)
			.compose(subscriptionTransformer.singleTransformer())
			.doOnSubscribe { state.postValue(ViewState.Loading) }
			.subscribe(
				{ vendor ->
					if (vendor.status == Vendor2.Status.Open) {
						// Only an Open vendor leads to the menu; every other status counts as
						// unavailable.
						navigateToMenu(
							vendor = vendor,
							dto = dto
						)
					} else {
						showVendorUnavailable(vendorId = dto.vendorId, vendorCode = dto.vendorName)
					}
				},
				{ e ->
					if (e is HttpException) {
						// HTTP error responses count as vendor unavailable; any other failure is a
						// general error.
						showVendorUnavailable(vendorId = dto.vendorId, vendorCode = dto.vendorName)
					} else {
						notifyGeneralError(vendorId = dto.vendorId, vendorCode = dto.vendorName)
					}
				}
			)
		disposables.add(Disposables.fromRunnable { disposable.dispose() })
	}

	private fun notifyGeneralError(vendorId: String, vendorCode: String) {
		state.setValue(ViewState.Error(ViewState.ErrorType.GeneralError))
		tracker.trackVendorRedirectionNetworkError(vendorId, vendorCode)
	}

	private fun navigateToMenu(vendor: Vendor2, dto: OrderVendorDto) {
		val selectedPlace = selectedAddressComponent.selectedAddress
		// Only "restaurant" maps to ToMenu; every other type reaching here maps to ToDSMenu.
		val menuType = if (dto.type == "restaurant") ViewState.MenuType.ToMenu else ViewState.MenuType.ToDSMenu
		// A null delivery provider becomes an empty string.
		state.setValue(ViewState.NavigateToMenu(vendor, selectedPlace, dto.deliveryProvider.orEmpty(), menuType))
	}

	private fun showVendorUnavailable(vendorId: String, vendorCode: String) {
		state.setValue(ViewState.Error(ViewState.ErrorType.VendorNotAvailable))
		tracker.trackVendorRedirectionFailed(vendorId, vendorCode)
	}

	sealed class ViewState {
		data class NavigateToMenu(
			val vendor2: Vendor2,
			val userAddress: Place2?,
			val deliveryProvider: String,
			val menuType: MenuType,
		) : ViewState() {
			/**
			 * Matching ignores case, so "PICKUP_DELIVERY" also counts, while an empty provider
			 * does not.
			 */
			fun isPickupDelivery() = "pickup_delivery".equals(deliveryProvider, ignoreCase = true)
		}

		object Dismissed : ViewState()
		object Loading : ViewState()
		data class Error(val type: ErrorType) : ViewState()

		enum class ErrorType {
			GeneralError,
			MissingUserAddress,
			VendorNotAvailable
		}

		enum class MenuType {
			ToMenu,
			ToDSMenu
		}
	}

}
