/*
 * Holds the search screen's state. Input sent to submitQuery is debounced, trimmed and handled on
 * the main thread. Depending on remote flags and the search configuration, each query either
 * starts an autocomplete request whose states land in resultsLiveData, or goes unchanged to
 * queryLiveData. Home modules come from the configuration, sometimes with an extra leading "all"
 * module. vendorsRepository and solmeLioConfig are lateinit and must be set before autocomplete,
 * getListingConfigId or a shop-list hint lookup runs.
 */
package com.velrerex.nordavo.screens.search

import address.SelectedAddressComponent
import androidx.lifecycle.MutableLiveData
import app.search4.AutocompleteKeyword
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.vendor.AutocompleteSuggestionSection
import com.velrerex.nordavo.repository.model.Result
import featureflags.SearchFlag
import app.flags.AbTestGroup
import app.flags.RemoteFlags
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import app.checkout.model.SolmeLioConfig
import app.model.Place2
import com.velrerex.vendor.toGeographicLocation
import app.nordavo.inject.ShopListExperiment
import app.vendor3.VendorRepository

class SearchViewModel(
    selectedAddressComponent: SelectedAddressComponent,
    compositeDisposable: CompositeDisposable,
    private val fwfHelper: RemoteFlags,
    private val searchConfigurations: SearchConfigurations?,
) : ShopListExperiment(compositeDisposable, fwfHelper) {

    lateinit var vendorsRepository: VendorRepository
    lateinit var solmeLioConfig: SolmeLioConfig
    var currentQuery: String? = null
    var expanded: Boolean = false

    /** Whether autocomplete results that arrive now may be shown; cleared while the input is empty. */
    @set:JvmName("setIsLoaded")
    var isLoaded: Boolean = false

    private var searchDisposable: Disposable? = null
    /**
     * Resolved once, on the first autocomplete request, so later address changes are not picked
     * up. With no selected address, a Place2 at latitude and longitude zero is used.
     */
    private val userLocation by lazy {
        selectedAddressComponent.selectedAddress
            ?: Place2().apply {
                latitude = 0.0
                longitude = 0.0
            }
    }

    /**
     * Must be declared before the init block: initializers run in source order, and
     * observeSearchQueries subscribes to it.
     */
    private val querySubject = PublishSubject.create<String>()
    /**
     * Turns a failed request into an empty section, so the subscriber posts a Success with an
     * empty list.
     */
    private fun emptySuggestionsOnError(it: Throwable) =
        AutocompleteSuggestionSection(emptyList())

    /**
     * With new search on, a non-empty query below the minimum length (two letters when the minimum
     * is three) matches neither branch and is dropped. An empty query reaches queryLiveData in
     * both modes.
     */
    private fun handleQueryChange(query: String) {
        when {
            isNewSearchEnabled() && isQueryLongEnough(query) ->
                searchAutocomplete(query)

            !isNewSearchEnabled() || query.isEmpty() ->
                queryLiveData.value = query
        }
    }

    init {
        observeSearchQueries()
    }

    private fun observeSearchQueries() {
        // The debounce delay is read once, at construction, so later flag changes do not alter it.
        compositeDisposable += querySubject
            .debounce(getDebounceMillis(), TimeUnit.MILLISECONDS)
            .map { it.trim() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleQueryChange(it)
            }
    }

    fun getSearchHint(
        startHint: Boolean = false,
        defaultHint: String,
    ) = defaultHint.run {
        // Precedence: shop list off gives the default; then, with startHint, the first module's
        // hint; then solmeLioConfig's hint; then the selected module's hint; else the default.
        if (!enableShopList()) {
            return@run this
        }

        if (startHint && !homeModules?.firstOrNull()?.searchHint.isNullOrEmpty()) {
            return@run homeModules?.firstOrNull()?.searchHint!!
        }

        when {
            !solmeLioConfig.homeModuleSearchHint.isNullOrEmpty() ->
                solmeLioConfig.homeModuleSearchHint!!

            !selectedHomeModule?.searchHint.isNullOrEmpty() ->
                selectedHomeModule?.searchHint!!

            else -> this
        }
    }

    fun submitQuery(query: String) {
        querySubject.onNext(query)
    }

    // region Autocomplete
    private fun toSearchKeywords(
        autocompleteKeywords: List<AutocompleteSuggestionSection.Keyword>?
    ) = autocompleteKeywords?.map {
        AutocompleteKeyword(
            it.keyword,
            it.type,
            it.trackingCode
        )
    }

    /**
     * Earlier fragments are kept, so two calls with three modules leave six.
     */
    fun appendFragments(homeModules: Array<UIHomeModule>) {
        repeat(homeModules.count()) {
            fragments += VendorsSearchFragment()
        }
    }

    var fragments = listOf<VendorsSearchFragment>()
        private set

    /**
     * Declared before homeModules because createDefaultModule reads it inside that initializer.
     */
    private val defaultVerticalId = "all"

    var homeModules = withDefaultModule(searchConfigurations?.searchableHomeModules)
        private set
    /**
     * Null or empty arrays come back unchanged. With the flag in VARIATION_1, three modules become
     * four, the first holding only the vertical "all"; a single module never gets one.
     */
    private fun withDefaultModule(models: Array<UIHomeModule>?) =
            if (models.isNullOrEmpty() || !shouldAddDefaultModule(models)) models
            else arrayOf(createDefaultModule()) + models

    private fun shouldAddDefaultModule(models: Array<UIHomeModule>) =
        fwfHelper.resolveFlag(fwfHelper.getGlobalSearchAllTabAb(), "search_screen", "home")
                .run { this === AbTestGroup.VARIATION_1 } && models.count() > 1

    private fun createDefaultModule() = UIHomeModule(
        verticals = listOf(defaultVerticalId)
    )

    /**
     * Starts as the first module, which is the added "all" module when one was prepended.
     */
    var selectedHomeModule = homeModules?.firstOrNull()
    private fun getAutocompleteConfig() = fwfHelper.getFlagGroupOne().getFlag(
        SearchFlag.GLOBAL_SEARCH_AUTOCOMPLETE_CONFIG
    ).run {
        fwfHelper.resolveFlag(this, "search_screen", "home")
    }.value

    fun searchAutocomplete(searchQuery: String) {
        // Cancel the previous request before the new one replaces it.
        searchDisposable?.let(compositeDisposable::remove)
        // The listing config id takes precedence over the selected module's id. Loading is posted
        // on the calling thread when the subscription starts; results arrive on the main thread.
        searchDisposable = vendorsRepository.getAutocompleteSuggestions(
            searchQuery,
            userLocation.toGeographicLocation(),
            getListingConfigId() ?: selectedHomeModule?.id,
            getAutocompleteConfig()
        )
            .subscribeOn(Schedulers.newThread())
            .onErrorReturn(::emptySuggestionsOnError)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { resultsLiveData.value = Result.Loading() }
            .doOnError { resultsLiveData.value = Result.Error(it) }
            .subscribeBy(
                onSuccess = {
                    resultsLiveData.value = Result.Success(
                        toSearchKeywords(it.keywords)!!
                    )
                }
            ).also {
                // Stored both here and in searchDisposable, so the next call can remove it.
                compositeDisposable += it
            }
    }

    val resultsLiveData = MutableLiveData<Result<List<AutocompleteKeyword>>>()
    // endregion

    // region Old Search
    var loaded = true

    val queryLiveData = MutableLiveData<String>()
    // endregion

    // region Utils
    fun getListingConfigId() = solmeLioConfig.homeModuleId
    fun hasHomeModules() = homeModules?.isNotEmpty() == true
    fun hasUniversalSearchQuery() = !searchConfigurations?.universalSearchQuery.isNullOrEmpty()

    interface SearchViewModelFactory {
        fun create(searchConfigurations: SearchConfigurations?): SearchViewModel
    }

    fun isNewSearchEnabled() =
        fwfHelper.getAllowSearchAutocomplete() && isFlagEnabled()

    private fun getDebounceMillis(): Long {
        return if (isNewSearchEnabled()) fwfHelper.getSearchAutocompleteDelay().toLong()
        else fwfHelper.getSearchDelay().toLong()
    }

    /**
     * A missing configuration or flags object counts as enabled.
     */
    private fun isFlagEnabled() = searchConfigurations?.flags?.enableAutocomplete ?: true

    /**
     * A null query counts as length zero.
     */
    private fun isQueryLongEnough(searchQuery: String?) =
        (searchQuery?.length ?: 0) >= fwfHelper.getSearchAutocompleteMinLetters()
    // endregion

}
