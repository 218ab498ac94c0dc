/*
 * Drives a search screen. It loads popular search suggestions and sponsored CPC vendors for the
 * current address and publishes each as Loading, Success or Error through read-only LiveData. A
 * remote flag chooses between a coroutine vendor load and an older RxJava path that merges both
 * requests. The lateinit repository, config and address must be assigned before any loader,
 * tracking or config getter runs. Mutable state set by the screen (searchText, searchPending,
 * suggestionsDismissed, premiumLoaded, searchSource) feeds both the visibility checks and the
 * analytics strings.
 */
package com.velrerex.qc_talnebex.screens.search

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.qc_talnebex.repository.model.QcAddress
import com.velrerex.qc_talnebex.repository.model.QcResult
import com.velrerex.qc_talnebex.tracking.CampaignSearchErrorShown
import com.velrerex.qc_talnebex.tracking.QcTracker
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.MidasPlacement
import com.velrerex.vendor.MidasScreen
import com.velrerex.vendor.MidasType
import com.velrerex.vendor.PremiumVendorsRequest
import com.velrerex.vendor.SearchSuggestionSection
import com.velrerex.vendor.Vendor2
import featureflags.QcExperiment
import app.flags.AbTestGroup
import app.flags.RemoteFlags
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.checkout.model.SearchScope
import app.checkout.model.ShoppingListConfig
import app.logging4.Logger
import premium.vendors.PremiumVendorsUseCase
import pelravio.QcListingFlags
import app.talnebex.VendorsRepository
import sponsoring.ShopSponsoringPlacement2
import app.swimlane.view.SwimlaneVendor
import app.swimlane.view.toSwimlaneVendors

/**
 * compositeDisposable and fwfHelper are handed to QcListingFlags. isFromModulesTab must be
 * non-null before getPageSource, shouldShowPremiumSearch or isPremiumHomeSearchVariant run, since
 * each reads it with !!.
 */
class IxvoMexSearchViewModel(
    compositeDisposable: CompositeDisposable,
    private val fwfHelper: RemoteFlags,
    private val premiumVendorsLoadable: PremiumVendorsUseCase,
    private val uiHomeModuleArgs: UIHomeModule?,
    private val isFromModulesTab: Boolean?,
    val searchConfigurations: SearchConfigurations?,
) : QcListingFlags(compositeDisposable, fwfHelper) {

    /**
     * Reading any of these three before assignment throws UninitializedPropertyAccessException, so
     * the screen sets them before calling any load method.
     */
    lateinit var ixvoMexRepository: VendorsRepository
    lateinit var solmeLioConfig: ShoppingListConfig
    lateinit var qcAddress: QcAddress
    /**
     * postRecentSearch sends this value trimmed, it is the searchTerm in error events, and it must
     * be empty for the empty-state suggestions to show.
     */
    var searchText: String? = null
    var suggestionsDismissed: Boolean = false
    var premiumLoaded: Boolean = false
    /**
     * While true, shouldShowSearchList and shouldShowEmptyStateSuggestions both return false.
     */
    var searchPending: Boolean = false
    var selectedSearchId: Int? = null
    /**
     * Only the merged Rx path in loadVendorsAndSections uses this buffer: onNext fills it and
     * onComplete publishes it.
     */
    private var premiumVendors: List<SwimlaneVendor>? = null
    private val suggestionsResult = MutableLiveData<QcResult<List<SearchSuggestionSection>>>()
    private val premiumVendorsResult = MutableLiveData<QcResult<List<SwimlaneVendor>>>()
    val premiumVendorsLiveData: LiveData<QcResult<List<SwimlaneVendor>>> get() = premiumVendorsResult
    val suggestionsLiveData: LiveData<QcResult<List<SearchSuggestionSection>>> get() = suggestionsResult
    /**
     * Analytics origin that updateSearchSource overwrites; campaign entries replace it in
     * getAnalyticsSource.
     */
    var searchSource: String = "manual"
    /**
     * Starts from the constructor argument and serves as the fallback in resolveHomeModuleId.
     */
    var currentHomeModule: UIHomeModule? = uiHomeModuleArgs

    /**
     * Resolved again on every read, so each keyword request uses the flag value current at that
     * moment.
     */
    private val autocompleteConfig: String
        get() = fwfHelper.resolveFlag(
            fwfHelper.featureFlags().variant(QcExperiment.QC_GLOBAL_SEARCH_AUTOCOMPLETE_CONFIG),
            "search_screen",
            "home"
        ).value

    /**
     * Returns null until a stored suggestions result contains a section whose type is exactly
     * "POPULAR".
     */
    private fun findPopularSection(): SearchSuggestionSection? =
        suggestionsResult.value?.data.orEmpty().find { it.type == "POPULAR" }

    /**
     * Always returns one section. If no POPULAR section is loaded, its type and keywords are
     * empty, so the caller's header stands alone.
     */
    fun buildPopularSection(header: String): List<SearchSuggestionSection> {
        val popularSection = findPopularSection()
        return listOf(
            SearchSuggestionSection(
                header,
                popularSection?.type.orEmpty(),
                popularSection?.keywords.orEmpty()
            )
        )
    }

    /**
     * Non-null only when the list is visible and the loaded POPULAR section has at least one
     * keyword.
     */
    fun getPopularSectionIfEligible(): List<SearchSuggestionSection>? =
        if (shouldShowSearchList() && hasPopularSuggestions()) buildPopularSection("") else null

    fun loadPremiumVendors() {
        if (isPremiumNewLogicEnabled()) {
            getPremiumVendorsV2()
        } else {
            // doOnSubscribe runs synchronously on the calling thread when subscribeBy subscribes,
            // and LiveData.value may only be set on the main thread, so this path must be started
            // from the main thread.
            compositeDisposable += getPremiumVendors3()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { premiumVendorsResult.value = QcResult.Loading() }
                .subscribeBy(
                    onError = { premiumVendorsResult.value = QcResult.Error(it) },
                    onSuccess = {
                        premiumVendorsResult.value = QcResult.Success(
                            it.toSwimlaneVendors(solmeLioConfig.currency)
                        )
                    })
        }
    }

    /**
     * Catches uncaught exceptions from getPremiumVendorsV2 and turns them into an Error result, so
     * the screen sees the failure instead of the coroutine crashing.
     */
    private class VendorsExceptionHandler(private val VendorsViewModel: IxvoMexSearchViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            VendorsViewModel::class.java.simpleName
            exception.message
            VendorsViewModel.premiumVendorsResult.value = QcResult.Error(exception)
        }

    }

    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared; it is not tracked
     * by compositeDisposable. No Loading state is emitted on this path.
     */
    private fun getPremiumVendorsV2(): Job =
        viewModelScope.launch(VendorsExceptionHandler(this)) {
            val response = premiumVendorsLoadable.getPremiumVendorsWithPlacement(
                PremiumVendorsRequest(
                    location = GeographicLocation(qcAddress.latitude, qcAddress.longitude),
                    premiumTypes = listOf(Vendor2.Meta.Midas.PremiumType.CPC),
                    homeModuleId = resolveHomeModuleId(),
                    placement = MidasPlacement(screen = MidasScreen.SEARCH, type = MidasType.LIST)
                )
            )

            // Success can carry null when the response has no premiumVendors.
            premiumVendorsResult.value = QcResult.Success(
                (response.premiumVendors?.toSwimlaneVendors(solmeLioConfig.currency))
            )
        }

    /**
     * Adapts the repository call to a Single that expects the publisher to emit exactly one vendor
     * list.
     */
    private fun getPremiumVendors3(): Single<List<Vendor2>> =
        Single.fromPublisher(ixvoMexRepository.loadPremiumVendors(
            qcAddress.latitude,
            qcAddress.longitude,
            listOf(Vendor2.Meta.Midas.PremiumType.CPC),
            homeModuleId = resolveHomeModuleId(),
            placement = MidasPlacement(screen = MidasScreen.SEARCH, type = MidasType.LIST)
        ).toFlowable())

    /**
     * Passes autocompleteConfig as the last argument, so the keyword request follows the current
     * flag variant.
     */
    private fun getSearchSections3() =
        Single.fromPublisher(ixvoMexRepository.loadPopularSearchKeywords(
            qcAddress.latitude, qcAddress.longitude, resolveHomeModuleId(), autocompleteConfig
        ).toFlowable())


    fun loadSearchSections() {
        compositeDisposable += getSearchSections3()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { suggestionsResult.value = QcResult.Loading() }
            .subscribeBy(
                onError = { suggestionsResult.value = QcResult.Error(it) },
                onSuccess = { suggestionsResult.value = QcResult.Success(it) },
            )
    }

    /**
     * Returns the event name and Bundle. Campaign searches report the campaign id as the channel;
     * other searches attach the popular suggestions only when getPopularSectionIfEligible allows
     * it.
     */
    fun getSearchErrorEvent(): Pair<String, Bundle> {
        return if (isCampaignSearch()) {
            CampaignSearchErrorShown(
                eventOrigin = getAnalyticsSource(),
                searchTerm = searchText,
                channel = searchConfigurations?.campaignId?.toString(),
            ).event
        } else {
            QcTracker.getSearchErrorShown(
                searchTerm = searchText,
                homeModuleSlug = solmeLioConfig.tracking.homeModuleSlug,
                eventOrigin = getAnalyticsSource(),
                screenType = getPageSource(),
                searchSuggestions = getPopularSectionIfEligible()
            ).event
        }
    }

    fun loadVendorsAndSections() {
        // New logic: suggestions still load through Rx while vendors load through the coroutine,
        // and the two finish independently.
        if (isPremiumNewLogicEnabled()) {
            loadSearchSections()
            getPremiumVendorsV2()
        } else {
            // Legacy path: both Singles run in parallel on io, and merge emits their lists in
            // whichever order they finish. No Loading state is set here.
            compositeDisposable += Single.merge(
                getSearchSections3()
                    .subscribeOn(Schedulers.io()),
                getPremiumVendors3()
                    .subscribeOn(Schedulers.io())
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        premiumVendorsResult.value = QcResult.Error(it)
                        suggestionsResult.value = QcResult.Error(it)
                    },
                    onComplete = {
                        premiumVendorsResult.value = QcResult.Success(premiumVendors)
                    },
                    // Each emission is either the premium vendors or the suggestion sections
                    onNext = { list ->
                        if (list.isNotEmpty()) {
                            // Generic types are erased at runtime, so the list kind is told by its
                            // first element. Empty lists are skipped, which leaves both results
                            // unchanged.
                            if (list[0] is Vendor2) {
                                premiumVendors =
                                    (list as List<Vendor2>).toSwimlaneVendors(solmeLioConfig.currency)
                            } else if (list[0] is SearchSuggestionSection) {
                                suggestionsResult.value = QcResult.Success(list as List<SearchSuggestionSection>?)
                            }
                        }
                    }
                )
        }
    }

    /**
     * For example, searchEntry HOME maps to HOME_SEARCH_LIST, while a null configuration falls to
     * SEARCH_LIST.
     */
    fun getSearchListType(): ShopSponsoringPlacement2 =
        when (searchConfigurations?.searchEntry) {
            SearchScope.HOME_CAMPAIGN -> ShopSponsoringPlacement2.HOME_CHANNEL_SEARCH
            SearchScope.LISTING_CAMPAIGN -> ShopSponsoringPlacement2.SHOP_LIST_CHANNEL_SEARCH
            SearchScope.HOME -> ShopSponsoringPlacement2.HOME_SEARCH_LIST
            else -> ShopSponsoringPlacement2.SEARCH_LIST
        }

    /**
     * Checks the list passed in, not the stored result, unlike hasPopularSuggestions.
     */
    fun hasPopularKeywords(searchSuggestions: List<SearchSuggestionSection>?): Boolean =
        (searchSuggestions.orEmpty().find { it.type == "POPULAR" }?.keywords?.isNotEmpty() == true)

    fun postRecentSearch() {
        // A whitespace-only query passes this check and is sent as an empty string after trim. The
        // request is fire-and-forget, and errors are only logged.
        if (!searchText.isNullOrEmpty()) {
            compositeDisposable += io.reactivex.rxjava3.core.Completable.fromPublisher(ixvoMexRepository
                .postRecentSearch(resolveHomeModuleId(), searchText!!.trim()).toFlowable<Any>())
                .subscribeOn(Schedulers.io())
                .subscribeBy(onError = Logger::logError)
        }
    }

    fun onSearchQueryChanged(searchQuery: String, loadIxvoMex: (String) -> Unit) {
        // Clears any selected suggestion so a typed query is not attributed to it.
        selectedSearchId = null
        loadIxvoMex.invoke(searchQuery)
    }

    /**
     * For example, "RECENT" gives "recent_search" whatever showHistory is; any other id gives
     * "popular_no_results" when showHistory is false, else "popular_search".
     */
    fun updateSearchSource(searchId: String?, showHistory: Boolean) {
        searchSource =
            if (searchId == "RECENT") "recent_search"
            else if (!showHistory) "popular_no_results" else "popular_search"
    }

    /**
     * Premium search needs either the premium flag while outside the modules tab, or the home A/B
     * variant. In both cases the configuration must not disable suggestions.
     */
    fun shouldShowPremiumSearch(): Boolean =
        (((fwfHelper.featureFlags().isEnabled(QcExperiment.QC_ALLOW_PREMIUM_SEARCH) && !isFromModulesTab!!) ||
                isPremiumHomeSearchVariant())
                && isShowSuggestionsEnabled())

    fun shouldShowSuggestions(): Boolean =
        fwfHelper.featureFlags().isEnabled(QcExperiment.QC_ALLOW_SEARCH_SUGGESTIONS) && !suggestionsDismissed &&
                isShowSuggestionsEnabled()

    /**
     * Shows suggestions for an empty query only when no search is pending.
     */
    fun shouldShowEmptyStateSuggestions(): Boolean =
        (shouldShowPremiumSearch() || shouldShowSuggestions()) && searchText.isNullOrEmpty() && !searchPending

    /**
     * The returned Disposable is not added to compositeDisposable, so the caller owns its lifetime.
     */
    fun clearRecentSearches(): Disposable {
        // The single argument to subscribeBy is the error handler, so failures are logged and
        // completion is ignored.
        return io.reactivex.rxjava3.core.Completable.fromPublisher(ixvoMexRepository
            .clearRecentSearch(resolveHomeModuleId()).toFlowable<Any>())
            .subscribeOn(Schedulers.io())
            .subscribeBy(Logger::logError)
    }

    fun isClearRecentSearchEnabled(): Boolean =
        fwfHelper.featureFlags().isEnabled(QcExperiment.QC_ENABLE_CLEAR_RECENT_SEARCH)

    /**
     * With the default source, a product click yields "manual,dishes". Otherwise campaign entries
     * override searchSource.
     */
    fun getAnalyticsSource(isProductClick: Boolean = false): String {
        return if (isProductClick) {
            listOf(searchSource, "dishes").joinToString(",")
        } else {
            when (searchConfigurations?.searchEntry) {
                SearchScope.HOME_CAMPAIGN -> "home_campaign_search"
                SearchScope.LISTING_CAMPAIGN -> "list_campaign_search"
                else -> searchSource
            }
        }
    }

    /**
     * Returns the config's currency, the same value passed to toSwimlaneVendors.
     */
    fun getVendorsLanguage(): String = solmeLioConfig.currency

    /**
     * Exact match on "ar", so a value such as "ar-AE" returns false.
     */
    fun isArabic(): Boolean = solmeLioConfig.language == "ar"

    fun isCampaignSearch() =
        searchConfigurations?.searchEntry == SearchScope.HOME_CAMPAIGN ||
            searchConfigurations?.searchEntry == SearchScope.LISTING_CAMPAIGN

    fun hasPopularSuggestions() = findPopularSection()?.keywords?.isNotEmpty() == true

    fun getCampaignTag(): String =
        when (searchConfigurations?.searchEntry) {
            SearchScope.HOME_CAMPAIGN -> "home_campaign"
            SearchScope.LISTING_CAMPAIGN -> "list_campaign"
            else -> "search_screen"
        }

    /**
     * Requires isFromModulesTab to be non-null.
     */
    fun getPageSource(): String =
        if (isFromModulesTab!!) "home" else "shop_list"

    fun getSearchEntryScreenName(): String =
        when (searchConfigurations?.searchEntry) {
            SearchScope.HOME_CAMPAIGN -> "home_channel_search"
            SearchScope.LISTING_CAMPAIGN -> "list_channel_search"
            SearchScope.HOME -> "home_search"
            else -> "search"
        }
    /**
     * Can be null, unlike resolveHomeModuleId, which falls back to currentHomeModule's id.
     */
    fun listingHomeModuleId() = solmeLioConfig.homeModuleId

    private fun resolveHomeModuleId() = solmeLioConfig.homeModuleId ?: currentHomeModule?.id

    /**
     * The variant check is evaluated with "search" as both context arguments.
     */
    private fun isPremiumNewLogicEnabled(): Boolean =
        fwfHelper.featureFlags().variant(QcExperiment.QC_ALLOW_PREMIUM_VENDORS_NEW_LOGIC)
            .isEnabled(fwfHelper, "search", "search")

    /**
     * True only for VARIATION_1 opened from the modules tab.
     */
    private fun isPremiumHomeSearchVariant(): Boolean =
        (fwfHelper.resolveFlag(
            fwfHelper.featureFlags().variant(QcExperiment.QC_PREMIUM_VENDORS_HOME_SEARCH_AB),
            "home",
            "home",
        ) == AbTestGroup.VARIATION_1)
                && isFromModulesTab!!

    fun shouldShowSearchList(): Boolean = !searchPending && isShowSuggestionsEnabled()

    /**
     * Both flags are set by the screen, so the premium section appears only after suggestions are
     * dismissed and vendors are loaded.
     */
    fun shouldShowPremiumSection(): Boolean = suggestionsDismissed && premiumLoaded

    /**
     * Missing configuration or flags count as enabled.
     */
    private fun isShowSuggestionsEnabled(): Boolean =
        searchConfigurations?.flags?.showSuggestions ?: true

    /**
     * Supplies the per-screen arguments, while the other constructor dependencies come from
     * whatever implements this factory.
     */
    fun interface Factory {
        fun create(
            uiHomeModule: UIHomeModule?,
            isFromModulesTab: Boolean?,
            searchConfigurations: SearchConfigurations?
        ): IxvoMexSearchViewModel
    }
}
