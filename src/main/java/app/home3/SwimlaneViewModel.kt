/*
 * Loads the home screen's swimlanes and reports their analytics. loadSwimlanes builds a request,
 * fetches a DTO and maps it to UI items whose vendors carry the selected currency and a new-tag
 * label. It posts the result to the swimlanes LiveData and then saves the DTO. Anything thrown
 * inside that coroutine is posted as an Error by the exception handler. The request and every
 * tracking call take their variant string from resolveFwfVariant, and view holders read the
 * display flags and currency here at bind time.
 */
package app.home3

import address.SelectedAddressComponent
import analytics.AnalyticsTracker
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ComponentProvider
import app.api.repository
import app.deeplink.di.ImpressionTracker
import app.flags.AbTestGroup
import app.flags.RemoteFlags
import app.home.HomeRepository
import vendor.screen.ScreenExtras
import app.vendor.ui.VendorFilterType
import app.vendor.ui.VendorUiData
import app.vendor.ui.toVendorUiData
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.mapVendor
import com.velrerex.net.GetSwimlaneV3
import com.velrerex.net.SwimlaneV3
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.Vendor2
import app.swimlane.view.UISwimlane
import app.swimlane.view.SwimlaneMeta
import app.swimlane.view.UISwimlaneItem
import featureflags.FeatureFlag
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import preferences.AppPreference
import resource.ApiError
import resource.Resource
import sponsoring.ShopSponsoringPlacement

class SwimlaneViewModel(
    private val fwfHelper: RemoteFlags,
    private val homeRepository: HomeRepository,
    private val hungerEvent: AnalyticsTracker,
    private val appPreference: AppPreference,
    private val swimlaneProvider: ComponentProvider,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val impressionTrackerFactory: ImpressionTracker.Factory
) : ViewModel() {

  private val _swimlanes = MutableLiveData<Resource<UISwimlane>>()
  /**
   * The mutable type is exposed as well, so outside code can also post values to it.
   */
  val swimlanes: MutableLiveData<Resource<UISwimlane>>
    get() = _swimlanes

  /**
   * Failures carry code 0 and the throwable's message. postValue lets this run off the main
   * thread.
   */
  private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
    _swimlanes.postValue(Resource.Error(ApiError(0, throwable.message)))
  }

  /**
   * False when no language preference is stored; true only for an Arabic preference.
   */
  val isFeatureEnabled: Boolean
    get() = appPreference.languagePreference?.isArabicLanguage ?: false

  /**
   * The flag is looked up again on every read rather than cached.
   */
  val isStorePriceBadgeEnabled: Boolean
    get() = fwfHelper.flagGroupOne.getFlag(FeatureFlag.STORE_PRICE_BADGE)
        .isEnabled(fwfHelper, "home", "home")

  val isAddressSelected
    get() = selectedAddressComponent.isAddressSelected()

  /**
   * Each call returns a new tracker tagged with the home swimlane list name and sponsoring
   * placement.
   */
  fun createImpressionTracker(): ImpressionTracker {
    return impressionTrackerFactory.create(
        ScreenExtras(
            "home",
            "home",
            bundleOf(
                "impressionListName" to "home_swimlane",
                "shopSponsoringPlacement" to ShopSponsoringPlacement.HOME_SWIMLANE.getTrackingValue()
            )
        )
    )
  }

  /**
   * Returns the Job so the caller can cancel or await this load.
   */
  fun loadSwimlanes(latitude: Double, longitude: Double): Job = viewModelScope.launch(exceptionHandler) {
      val coordinates = GeographicLocation(latitude, longitude)
      // resolveFwfVariant is read again for the fallback, so both requests use the group current
      // at that moment.
      val request = GetSwimlaneV3(
          config = resolveFwfVariant(),
          location = coordinates,
          placementScreen = "home",
          homeModuleId = null
      )
      // Falls back to the swimlane repository when the home repository has no result
      val swimlaneDto: SwimlaneV3 = homeRepository.fetchSwimlane(request)?.await()
          ?: swimlaneProvider.repository()
              .getSwimlaneData(resolveFwfVariant(), coordinates, "home")
      // A null requestId survives to this point and only becomes an empty string in toSwimlane.
      val swimlanes = swimlaneDto.items.toSwimlane(swimlaneDto.requestId)
      _swimlanes.postValue(Resource.Success(swimlanes))
      // Saving happens after posting, so a failing save still reaches the handler, which then
      // posts an Error over the Success.
      homeRepository.saveSwimlane(swimlaneDto)
  }

  /**
   * A missing vendor list is reported as a count of 0.
   */
  fun trackSwimlaneItemView(swimLaneItem: UISwimlaneItem, position: Int) {
    hungerEvent.trackRestaurantDetails(
        swimLaneItem.headline,
        swimLaneItem.strategy,
        swimLaneItem.vendors?.size ?: 0,
        resolveFwfVariant(),
        "restaurant",
        "home",
        "",
        "home",
        "home",
        position
    )
  }

  fun trackSwimlaneView(swimLane: UISwimlane) {
    hungerEvent.trackSearchResult(
        swimLane,
        "restaurant",
        "",
        "home",
        "home",
        "home"
    )
  }

  fun trackVendorClick(
      uiVendor: VendorUiData,
      swimLaneItem: UISwimlaneItem?,
      position: Int,
      swimlanePosition: Int
  ) {

    // Null when the item or its vendor list is null; otherwise, for example, three vendors give
    // "3".
    val vendorCount = swimLaneItem?.vendors?.size?.toString()

    hungerEvent.trackDeliveryDetails(
        Delivery().mapVendor(uiVendor),
        position,
        "home_swimlane",
        "home",
        "home",
        swimLaneItem,
        vendorCount,
        uiVendor.id?.toString(),
        uiVendor.name,
        swimlanePosition,
        uiVendor.newTag ?: "",
        uiVendor.premiumType,
        resolveFwfVariant()
    )
  }

  fun getCountryCode(): String {
    // Returns the selected country's currency, not a country code, and an empty string when either
    // preference is missing.
    return appPreference.countryPreferences?.selectedCountry?.currency ?: ""
  }

  /**
   * Keeps item order, and each vendor is mapped with the current currency and its new-tag label.
   */
  private fun List<SwimlaneV3.SwimlaneItem>.toSwimlane(requestId: String?): UISwimlane {
    val swimlaneItems = map { swimlaneItem ->
      val vendorUiList = swimlaneItem.vendors.map { vendor ->
        vendor.toVendorUiData(
            getCountryCode(),
            findNewTagLabel(vendor.tags)
        )
      }
      UISwimlaneItem(
          id = swimlaneItem.id,
          headline = swimlaneItem.headline,
          strategy = swimlaneItem.strategy,
          customStrategy = swimlaneItem.customStrategy,
          ranking = swimlaneItem.ranking,
          swimlaneType = swimlaneItem.type,
          layout = swimlaneItem.layout,
          meta = SwimlaneMeta(
              subHeadline = swimlaneItem.subHeadline
          ),
          vendors = vendorUiList
      )
    }
    return UISwimlane(items = swimlaneItems, requestId = requestId.orEmpty())
  }

  private fun findNewTagLabel(vendorTags: List<Vendor2.Tag>?): String? {
    // Takes the label of the first tag whose type equals "NEW". Tags [("NEW", "Fresh")] give
    // "Fresh", while null tags or no match give null.
    return vendorTags?.firstOrNull { type -> type.type == VendorFilterType.NEW.name }?.label
  }

  /**
   * The control group uses the configured swimlane string. Any other group gives "HOME-" plus its
   * value, so a group value "B" yields "HOME-B".
   */
  private fun resolveFwfVariant(): String {
    val group = fwfHelper.getGroup(fwfHelper.homeSwimlaneConfigurationsAbTest, "home", "home")
    return if (group == AbTestGroup.CONTROL) {
      fwfHelper.homeSwimlanesConfiguration
    } else {
      "HOME-${group.value}"
    }
  }
}
