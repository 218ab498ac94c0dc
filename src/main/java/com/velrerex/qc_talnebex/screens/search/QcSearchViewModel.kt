/*
 * Runs a search screen's query flow. Typed text goes into a subject, is debounced by a flag-chosen
 * delay and trimmed, and then, on the main thread, either starts an autocomplete request or is
 * exposed as a plain query. Autocomplete requests use the address coordinates and a home module
 * id, and post Loading and then Success to searchResults. The home modules passed in may get an
 * extra "all" tab put first, decided by an A/B flag, and the first module starts as selected. The
 * repository, config and address lateinits must be set before the first suggestion fetch, since
 * fetchSuggestions reads all three.
 */
package com.velrerex.qc_talnebex.screens.search

import androidx.lifecycle.MutableLiveData
import app.flags.AbTestGroup
import app.flags.RemoteFlags
import app.talnebex.VendorsRepository
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.qc_talnebex.repository.model.QcAddress
import com.velrerex.qc_talnebex.repository.model.QcResult
import com.velrerex.vendor.AutocompleteSuggestionSection
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import featureflags.QcExperiment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import search3.QcAutocompleteKeyword
import pelravio.QcListingFlags
import app.checkout.model.ShoppingListConfig
import java.util.concurrent.TimeUnit

class QcSearchViewModel @AssistedInject constructor(
        compositeDisposable: CompositeDisposable,
        private val fwfHelper: RemoteFlags,
        @Assisted private val uiHomeModulesArgs: Array<UIHomeModule>?,
        @Assisted private val searchConfigurations: SearchConfigurations?,
) : QcListingFlags(compositeDisposable, fwfHelper) {

    lateinit var ixvoMexRepository: VendorsRepository
    lateinit var solmeLioConfig: ShoppingListConfig
    lateinit var qcAddress: QcAddress
    private val querySubject: PublishSubject<String> = PublishSubject.create()

    var vendorsSearchFragments: List<IxvoMexSearchFragment>? = emptyList()
        private set
    val searchResults: MutableLiveData<QcResult<List<QcAutocompleteKeyword>>> = MutableLiveData()

    var isFirstLoad: Boolean = true
    private val defaultTabKey = "all"
    val queryLiveData = MutableLiveData<String>()


    /**
     * This is read only once, when init builds the debounce, so later flag changes don't alter the
     * delay of this instance.
     */
    private val searchDelay: Long
        get() = if (isAutocompleteEnabled()) {
            fwfHelper.qcShopsFwfProvider.getIntFlag(QcExperiment.QC_SEARCH_AUTOCOMPLETE_DELAY).toLong()
        } else {
            fwfHelper.qcShopsFwfProvider.getIntFlag(QcExperiment.QC_SEARCH_DELAY).toLong()

        }


    private val autocompleteConfig
        get() = fwfHelper.resolveFlag(fwfHelper.qcShopsFwfProvider
            .getVariantFlag(QcExperiment.QC_GLOBAL_SEARCH_AUTOCOMPLETE_CONFIG), "search_screen", "home").value

    val vendorsLimit: Int?
        get() = solmeLioConfig.homeModuleId



    /**
     * Called only from init, so a single subscription handles every query published for the whole
     * life of the view model.
     */
    private fun observeSearchQuery() {
        compositeDisposable += querySubject.debounce(searchDelay, TimeUnit.MILLISECONDS)
                .map { it.trim() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handleQuery(it)
                }
    }

    /**
     * Autocomplete on and length at least the minimum leads to a fetch. Autocomplete off always
     * publishes the query. Autocomplete on and empty publishes "". Anything else is dropped: with
     * a minimum of 3, "ab" does nothing.
     */
    private fun handleQuery(it: String) {
        if (isAutocompleteEnabled() && isQueryLongEnough(it)) {
            fetchSuggestions(it)
        } else if (!isAutocompleteEnabled() || it.isEmpty()) {
            queryLiveData.value = it

        }

    }

    private fun isQueryLongEnough(searchQuery: String?): Boolean {
        val minLetters = fwfHelper.qcShopsFwfProvider.getIntFlag(QcExperiment.QC_SEARCH_AUTOCOMPLETE_MIN_LETTERS, 1)
        // A null query counts as length 0.
        return (searchQuery?.length ?: 0) >= minLetters
    }


    /**
     * Returns null when given null.
     */
    private fun toKeywordModels(autocompleteKeywords: List<AutocompleteSuggestionSection.Keyword>?) =
            autocompleteKeywords?.map { keyword ->
                QcAutocompleteKeyword(
                        keyword = keyword.keyword,
                        type = keyword.type,
                        trackingCode = keyword.trackingCode
                )
            }

    /**
     * Example: with variation 1 and two modules, the result has three, with the "all" module
     * first. A single module, or a null or empty array, is returned unchanged.
     */
    private fun withDefaultModule(uiHomeModules: Array<UIHomeModule>?) = if (!uiHomeModules.isNullOrEmpty() && shouldAddDefaultModule(uiHomeModules)) {
        arrayOf(createDefaultModule()) + uiHomeModules

    } else {
        uiHomeModules
    }

    private fun shouldAddDefaultModule(uiHomeModules: Array<UIHomeModule>): Boolean {
        val isVariant1 = fwfHelper.resolveFlag(fwfHelper.qcShopsFwfProvider.getVariantFlag(QcExperiment.QC_GLOBAL_SEARCH_ALL_TAB_AB),
                "search_screen", "home") ==
                AbTestGroup.VARIATION_1
        // A lone module never gets the extra tab, even in variation 1.
        val shouldAddAllTab = isVariant1 && uiHomeModules.size > 1
        return shouldAddAllTab

    }

    private fun createDefaultModule() = UIHomeModule(
            homeSearchEnabled = true,
            verticals = listOf(defaultTabKey)
    )

    var homeModules = withDefaultModule(uiHomeModulesArgs)
        private set
    /**
     * When the default module was prepended, the initial selection is that "all" tab.
     */
    var selectedHomeModule: UIHomeModule? = homeModules?.firstOrNull()

    /**
     * Runs after homeModules is initialised, because property initialisers and init blocks run in
     * declaration order.
     */
    init {
        observeSearchQuery()
    }

    var pendingQuery: String? = null
        set(value) {
            field = value
        }

    var isLoading = false


    private var searchDisposable: Disposable? = null

    fun fetchSuggestions(searchQuery: String) {
        // CompositeDisposable.remove also disposes the previous request, so a slower earlier
        // response cannot overwrite results for a newer query.
        searchDisposable?.let { compositeDisposable.remove(it) }
        val latitude = qcAddress.latitude
        val longitude = qcAddress.longitude
        // The config's homeModuleId takes precedence, and the selected module's id is used only
        // when it is null.
        val homeModuleId = vendorsLimit ?: selectedHomeModule?.id

        // Load failures are turned into an empty section, so the screen receives Success with an
        // empty list rather than being left on Loading.
        searchDisposable = io.reactivex.rxjava3.core.Single.fromPublisher(ixvoMexRepository.loadAutocompleteSuggestions(searchQuery, latitude, longitude, homeModuleId, autocompleteConfig).toFlowable())
                .subscribeOn(Schedulers.computation())
                .onErrorReturn { AutocompleteSuggestionSection(emptyList()) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { searchResults.value = QcResult.Loading() }
                .doOnError { searchResults.value = QcResult.Error(it)}
                .subscribeBy { section: AutocompleteSuggestionSection ->
                        val mappedResults = toKeywordModels(section.keywords)!!
                        searchResults.value = QcResult.Success(mappedResults) }
                .also { compositeDisposable += it }

    }


    /**
     * Empty hints are skipped like nulls. Example: with startHint true, a first module hint "" and
     * a config hint "Find shops", the result is "Find shops". Without startHint, the first module
     * is not consulted at all.
     */
    fun resolveSearchHint(startHint: Boolean = false, defaultHint: String): String =
            if (isDynamicVendorSearchHintEnabled()) {
                if (startHint) {
                    homeModules?.firstOrNull()
                            ?.searchHint
                            ?.takeIf { it.isNotEmpty() }
                            ?: solmeLioConfig.homeModuleSearchHint?.takeIf { it.isNotEmpty() }
                            ?: selectedHomeModule?.searchHint?.takeIf { it.isNotEmpty() }
                            ?: defaultHint
                } else {
                    solmeLioConfig.homeModuleSearchHint?.takeIf { it.isNotEmpty() }
                            ?: selectedHomeModule?.searchHint?.takeIf { it.isNotEmpty() } ?: defaultHint
                }
            } else defaultHint

    /**
     * Both the remote flag and the search configuration must allow autocomplete.
     */
    fun isAutocompleteEnabled(): Boolean {
        val isAutocompleteFlagEnabled = fwfHelper.qcShopsFwfProvider.getBooleanFlag(QcExperiment.QC_ALLOW_SEARCH_AUTOCOMPLETE)
        return isAutocompleteFlagEnabled && hasFlagEnabled()
    }

    private fun hasFlagEnabled(): Boolean {
        // Autocomplete stays enabled when no search flags are available
        return searchConfigurations?.flags?.enableAutocomplete ?: true
    }

    /**
     * Each call restarts the debounce window, so only the last text typed within the delay reaches
     * handleQuery.
     */
    fun publishQuery(query: String) {
        querySubject.onNext(query)
    }

    fun appendVendorsFragments(uiHomeModules: Array<UIHomeModule>) {
        // Appends one new fragment per module on every call and never removes any, so calling it
        // twice doubles the list. If the list is null, it stays null.
        repeat(uiHomeModules.size) { vendorsSearchFragments = vendorsSearchFragments?.plus(IxvoMexSearchFragment()) }
    }


    /**
     * Only the modules and search configurations are supplied at creation; the other constructor
     * arguments come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(uiHomeModulesArgs: Array<UIHomeModule>?, searchConfigurations: SearchConfigurations?): QcSearchViewModel
    }
}
