/*
 * Turns typed search text into either plain search text or autocomplete suggestions, and holds the
 * home modules the search screen can switch between. Text enters through submitQuery into a
 * subject, which is debounced, trimmed and delivered on the main thread to onQueryChanged. From
 * there it either sets searchText or starts searchAutocomplete, which posts Loading and then
 * Success into autocompleteResultsLiveData. The module list is resolved once at construction,
 * possibly with an extra "all" module in front, and its first entry becomes selectedModule.
 * vendorsRepository and solmeLioConfig are lateinit, so they must be assigned before configId,
 * getSearchHint or an autocomplete request reads them.
 */
package com.velrerex.pickup_vendor_listing.screens.search

import androidx.lifecycle.MutableLiveData
import address.SelectedAddressComponent
import app.autocomplete.UIAutocompleteKeyword
import app.checkout.model.SolmeLioConfig
import featureflags.SearchFlag
import app.flags.RemoteFlags as FwfHelper
import app.flags.AbTestGroup
import app.model.Place2
import com.velrerex.vendor.toGeographicLocation
import app.result3.Result2
import shoplist.ShopListFeature
import vendor.api.VendorRepository
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.vendor.AutocompleteSuggestionSection
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class PickupVendorsSearchViewModel(
    selectedAddressComponent: SelectedAddressComponent,
    compositeDisposable: CompositeDisposable,
    private val fwfHelper: FwfHelper,
    private val searchConfigurations: SearchConfigurations?,
) : ShopListFeature(compositeDisposable, fwfHelper) {

  /**
   * Subscribed once in init. A PublishSubject only emits to current subscribers, so nothing sent
   * is buffered.
   */
  private val searchQueryRelay = PublishSubject.create<String>()

  // Falls back to a (0, 0) place when no address is selected
  private val deliveryAddressLazy: Place2 by lazy {
    selectedAddressComponent.selectedAddress() ?: Place2().apply {
      setLatitude(0.00)
      setLongitude(0.00)
    }
  }

  /**
   * Latest autocomplete request. The next search removes it from the composite, which disposes it,
   * so an older response cannot overwrite a newer one.
   */
  private var searchDisposable: Disposable? = null
  lateinit var vendorsRepository: VendorRepository

  private val searchTextLiveData = MutableLiveData<String>()
  private val autocompleteResults =
      MutableLiveData<Result2<List<UIAutocompleteKeyword>>>()

  private var searchableModules: Array<UIHomeModule>? = null
  var selectedModule: UIHomeModule? = null
  /**
   * Starts empty and only grows through addFragmentsFor.
   */
  private var fragments: List<PickupVendorsSearchFragment>? = emptyList()
  lateinit var solmeLioConfig: SolmeLioConfig

  var lastQuery: String? = null

  var autocompleteShown: Boolean = false

  var firstLoad = true

  private val defaultFilter: String = "all"

  /**
   * Reading this before solmeLioConfig is assigned throws UninitializedPropertyAccessException.
   */
  val configId: Int?
    get() {
      return solmeLioConfig.homeModuleId
    }

  /**
   * Modules must be resolved before selectedModule picks the first one, which is the injected
   * "all" module when one was added.
   */
  init {
    searchableModules =
        resolveSearchableModules(searchConfigurations?.searchableHomeModules)
    selectedModule = searchableModules?.firstOrNull()
    subscribeToQueries()
  }

  private fun subscribeToQueries() {
    // The debounce delay is read once here, so a later change to the flags does not affect it.
    compositeDisposable += searchQueryRelay
        .debounce(getDebounceMillis(), TimeUnit.MILLISECONDS)
        .map { it.trim() }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { onQueryChanged(it) }
  }

  private fun getDebounceMillis(): Long =
      (if (isLocalSearchEnabled) fwfHelper.getSearchAutocompleteDelay() else fwfHelper.getSearchDelay()).toLong()

  // Long enough queries go to autocomplete; otherwise the text is published directly
  private fun onQueryChanged(query: String) {
    // There is no else branch. With local search on and a minimum of 3 letters, "ab" does nothing,
    // "" publishes "" to searchText, and "abc" goes to autocomplete.
    when {
      isLocalSearchEnabled && isQueryLongEnough(query) -> {
        searchAutocomplete(query)
      }

      !isLocalSearchEnabled || query.isEmpty() -> {
        searchTextLiveData.value = query
      }
    }
  }

  private fun isQueryLongEnough(searchQuery: String?): Boolean {
    // A null query counts as length 0.
    return (searchQuery?.length ?: 0) >= fwfHelper.getSearchAutocompleteMinLetters()
  }

  // Prepends an "all" module when the experiment asks for it
  private fun resolveSearchableModules(
      uiHomeModules: Array<UIHomeModule>?
  ): Array<UIHomeModule>? =
      if (uiHomeModules?.isNotEmpty() == true &&
          shouldInjectHomeModule(uiHomeModules)
      ) {
        // Builds a new array with the "all" module at index 0, so three modules become four.
        arrayOf(createDefaultModule()) + uiHomeModules
      } else {
        uiHomeModules
      }

  private fun shouldInjectHomeModule(
      uiHomeModules: Array<UIHomeModule>
  ): Boolean {
    val abTestGroup = fwfHelper.resolveFlag(
        fwfHelper.getGlobalSearchAllTabAb(),
        "search_screen",
        "home"
    )
    val isVariant1 = abTestGroup == AbTestGroup.VARIATION_1
    // Only VARIATION_1 with at least two modules gets the extra tab. A single module never does.
    return isVariant1 && uiHomeModules.size > 1
  }

  private fun createDefaultModule(): UIHomeModule =
      UIHomeModule(
          verticals = listOf(defaultFilter)
      )

  private fun getAutocompleteConfigValue(): String = fwfHelper.resolveFlag(fwfHelper.getFlagGroupOne().
    getFlag(SearchFlag.GLOBAL_SEARCH_AUTOCOMPLETE_CONFIG),
          "search_screen", "home").value

  fun addFragmentsFor(uiHomeModules: Array<UIHomeModule>) {

    // Appends without clearing, so calling this twice with two modules leaves four fragments.
    repeat(uiHomeModules.size) { fragments = fragments?.plus(PickupVendorsSearchFragment()) }
  }

  val searchText: MutableLiveData<String>
    get() {
      return searchTextLiveData
    }

  val searchableModulesList: Array<UIHomeModule>? get() = searchableModules

  val isLocalSearchEnabled: Boolean
    get() {
      // Both the remote flag and the configuration's autocomplete flag must allow it.
      return fwfHelper.getAllowSearchAutocomplete() && isAutocompleteEnabled()
    }

  fun getSearchHint(startHint: Boolean = false, defaultHint: String): String {
    // Precedence is the first module's hint (only with startHint), then the config's hint, then
    // the selected module's hint. Each needs the shop list enabled and a non-empty hint.
    return when {
      isShopListEnabled && startHint && searchableModules?.firstOrNull()?.searchHint?.isNotEmpty() ?: false ->
        searchableModules?.firstOrNull()?.searchHint!!

      isShopListEnabled && solmeLioConfig.homeModuleSearchHint?.isNotEmpty() == true ->
        solmeLioConfig.homeModuleSearchHint!!

      isShopListEnabled && selectedModule?.searchHint?.isNotEmpty() ?: false ->
        selectedModule?.searchHint!!

      else -> defaultHint
    }
  }

  /**
   * Defaults to true when the configurations or their flags are null.
   */
  private fun isAutocompleteEnabled(): Boolean = searchConfigurations?.flags?.enableAutocomplete ?: true

  fun shouldShowAutocomplete(): Boolean = isAutocompleteEnabled()

  fun submitQuery(query: String) =
      searchQueryRelay.onNext(query)

  fun searchAutocomplete(
      searchQuery: String
  ) {
    // CompositeDisposable.remove also disposes the previous request.
    searchDisposable?.let { compositeDisposable.remove(it) }

    // vendorsRepository and solmeLioConfig must be assigned before this runs. The config's
    // homeModuleId takes precedence over the selected module's id.
    val autocompleteSuggestions = io.reactivex.rxjava3.core.Single.fromPublisher(vendorsRepository
        .getAutocompleteSuggestions(searchQuery, deliveryAddressLazy.toGeographicLocation(), configId
            ?: selectedModule?.id, getAutocompleteConfigValue()).toFlowable())
        .subscribeOn(Schedulers.newThread())
        .onErrorReturn { AutocompleteSuggestionSection(emptyList()) }
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { autocompleteResults.value = Result2.Loading() }
        .doOnError { autocompleteResults.value = Result2.Failure(it) }
        .subscribeBy(onSuccess = {
          autocompleteResults.value = Result2.Success(
              mapKeywords(it.keywords)!!
          )
        })

    // Clearing the shared composite cancels a request that is still in flight.
    compositeDisposable += autocompleteSuggestions
    // Kept so the next call can cancel this request.
    searchDisposable = autocompleteSuggestions
  }

  val hasSearchableModules: Boolean
    get() {
      // A null module list counts as having no modules.
      return searchableModules?.run { isNotEmpty() } ?: false
    }

  /**
   * False for both a null query and an empty one.
   */
  val hasUniversalSearchQuery: Boolean
    get() = searchConfigurations?.universalSearchQuery.isNullOrEmpty().not()

  private fun mapKeywords(
      autocompleteKeywords: List<AutocompleteSuggestionSection.Keyword>?
  ) =
      autocompleteKeywords?.map {
        // Maps keywords one to one, and a null keyword list yields null.
        UIAutocompleteKeyword(
            it.keyword, it.type, it.trackingCode
        )
      }

  val autocompleteResultsLiveData: MutableLiveData<Result2<List<UIAutocompleteKeyword>>>
    get() {
      return autocompleteResults
    }

  val fragmentList: List<PickupVendorsSearchFragment>?
    get() {
      return fragments
    }

  /**
   * Builds the view model from the search configurations alone. Every other constructor argument
   * is left to the implementation.
   */
  interface ViewModelFactory {
    fun create(
        searchConfigurations: SearchConfigurations
    ): PickupVendorsSearchViewModel
  }
}
