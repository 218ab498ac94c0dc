/*
 * Shows the vendors found by a search that a parent fragment drives. The parent sends request keys
 * and bundles through fragment results, which listenToParent turns into view model calls.
 * StartSearch either submits the keyword or clears the search. The paged-list observer hides the
 * loader, shows the results or the empty message, and launches result tracking. Each vendor,
 * vendor-action and product tap goes through openVendor, which adds the view model's search
 * source, query and ids to the click. onAttach must inject the fields before viewModel is first
 * read, because the view model's factory comes from the parent.
 */
package com.velrerex.nordavo.screens.search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.deeplink.di.ImpressionTracker
import app.modules.SolmeLioComponent
import app.nordavo.di.VendorsSearchFragmentArgs
import app.performance2.PerformanceTraceManager
import app.prefs.LanguagePreference
import app.prefs.UserPreferences
import app.search.SearchNavigator
import app.vendor.card.ProductMoveListener
import app.vendor.ui.VendorUiData
import auth.AuthPreferences
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.nordavo.R
import com.velrerex.nordavo.screens.base.VendorsBaseFragment
import com.velrerex.nordavo.screens.branches.BranchesFragment
import com.velrerex.nordavo.tracking.VendorsTracker
import com.velrerex.vendor.Vendor2
import kotlinx.coroutines.launch
import nordavo.adapter.VendorListAdapter
import talnebex.QcTalneBexViewModel
import vendor.list.BackToTopCallback
import vendor.list.VendorClickListener
import vendor3.VendorActionListener
import javax.inject.Inject
import javax.inject.Provider

/**
 * Child of MainSearchFragment: shows the vendors found for the query the parent sends through
 * child fragment results. The view model is shared with the parent (created in the parent's store
 * with the parent's factory), so the parent's sort/filter bar and this list act on the same search.
 */
class VendorsSearchFragment : VendorsBaseFragment(R.layout.fragment_vendors_search) {

    @Inject
    lateinit var impressionTrackerFactory: ImpressionTracker.Factory

    @Inject
    lateinit var authPref: AuthPreferences

    @Inject
    lateinit var userPref: UserPreferences

    @Inject
    lateinit var languagePref: LanguagePreference

    @Inject
    lateinit var performanceTraceManager: PerformanceTraceManager

    @Inject
    lateinit var qcTalneBexInitializer: SearchNavigator

    @Inject
    lateinit var qcSharedViewModelFactory: QcTalneBexViewModel.Factory

    @Inject
    lateinit var eventTracker: VendorsTracker

    /** Null when the fragment was created without arguments. */
    val args: VendorsSearchFragmentArgs? by lazy {
        // The arguments are parsed only once, on first access.
        arguments?.let { VendorsSearchFragmentArgs.fromBundle(it) }
    }

    /**
     * The owner is the parent fragment, so this view model lives in the parent's store. The parent
     * must be a MainSearchFragment, or the cast throws ClassCastException. When the fragment has
     * no arguments, all three factory arguments are null.
     */
    val viewModel: VendorsSearchViewModel by viewModels(ownerProducer = { requireParentFragment() }) {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                (requireParentFragment() as MainSearchFragment).childSearchViewModelFactory.create(
                    args?.uiHomeModule, args?.isFromModulesTab, args?.searchConfigurations
                ) as T
        }
    }

    /**
     * A new adapter is assigned for each view, because onViewCreated builds it with callbacks that
     * hold on to that view's recycler.
     */
    private lateinit var vendorsAdapter: VendorListAdapter

    override fun onAttach(context: Context) {
        @Suppress("UNCHECKED_CAST")
        (context as Provider<SolmeLioComponent>).get().injectSearchFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycler = view.findViewById<RecyclerView>(R.id.vendors_search_recycler)
        val emptyView = view.findViewById<TextView>(R.id.vendors_search_empty)
        val progress = view.findViewById<ProgressBar>(R.id.progress_bar)

        vendorsAdapter = VendorListAdapter(
            viewModel,
            object : BackToTopCallback {
                override fun onBackToTop() {
                    // The jump to the first item happens at once, without scrolling animation.
                    recycler.scrollToPosition(0)
                }
            },
            object : VendorClickListener {
                override fun onVendorClicked(uiVendor: VendorUiData, position: Int?) {
                    // A plain card tap carries no product id, so it is tracked as a vendor click.
                    openVendor(uiVendor, position, null)
                }
            },
            object : VendorActionListener {
                override fun onVendorAction(uiVendor: VendorUiData) {
                    // The position comes from uiVendor, not from the adapter.
                    openVendor(uiVendor, uiVendor.position, null)
                }

                override fun onVendorProductAction(
                    uiVendor: VendorUiData,
                    product: Vendor2.Product,
                    productPosition: Int?
                ) {
                    // Passing the product id makes openVendor report a product click for this
                    // vendor.
                    openVendor(uiVendor, uiVendor.position, product.id)
                }
            },
            object : ProductMoveListener {
                override fun onProductMoved(from: Int, to: Int) {
                    // The card's branches row reports its brand id and branch count: it opens the brand's branches sheet.
                    BranchesFragment.newInstance(from, to, viewModel.getSearchScreenName(), viewModel.getVendorSlug().orEmpty(),
                        viewModel.searchQuery.orEmpty()).show(childFragmentManager, "BRANCHES_FRAG")
                }
            }
        )
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = vendorsAdapter

        // The steps run in order. searchInProgress is cleared, the loader is hidden, the list is
        // submitted, and then the empty message is chosen. With no query the message stays hidden
        // even for an empty list. With the query "pizza" and zero vendors it is shown.
        viewModel.vendorsPagedList.observe(viewLifecycleOwner) { vendors ->
            viewModel.onResultsLoaded()
            progress.visibility = View.GONE
            vendorsAdapter.submitList(vendors)
            val hasQuery = !viewModel.searchQuery.isNullOrEmpty()
            emptyView.visibility = if (hasQuery && vendors.isEmpty()) View.VISIBLE else View.GONE
            if (hasQuery && vendors.isNotEmpty()) {
                // Null entries and entries without a vendor are dropped before tracking.
                val items = vendors.mapNotNull { it?.vendor }
                // The coroutine runs in the view's lifecycle scope, so it is cancelled when the
                // view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    trackSearchResultLoadedSendCoroutine(
                        this@VendorsSearchFragment,
                        items,
                        viewModel.getSearchScreenName(),
                        viewModel.getTrackingSource(),
                        viewModel.getSearchAnalyticsScreen()
                    )
                }
            }
        }

        // The listeners are registered after the adapter and observers are set up, so the search
        // state they change already has a view to show it.
        listenToParent(progress)
    }

    private fun listenToParent(progress: ProgressBar) {
        // Nothing happens if the bundle has no SearchTypeKey.
        onParentResult(AutocompleteSearchTypeAction) { bundle ->
            bundle.getString(SearchTypeKey)?.let { viewModel.updateSearchOrigin(it) }
        }
        // Only records the typed keyword and the home module. No search runs here. A missing
        // keyword sets pendingQuery to null.
        onParentResult(UpdateSearchViews) { bundle ->
            viewModel.pendingQuery = bundle.getString(SearchKeywordKey)
            updateHomeModule(bundle)
        }
        // The home module is updated first. A missing or empty keyword clears the search. Any
        // other keyword, such as "pizza", shows the loader and submits it. The observer above
        // hides the loader again.
        onParentResult(StartSearch) { bundle ->
            updateHomeModule(bundle)
            val query = bundle.getString(SearchKeywordKey).orEmpty()
            if (query.isEmpty()) {
                viewModel.clearSearch()
            } else {
                progress.visibility = View.VISIBLE
                viewModel.submitSearchQuery(query)
            }
        }
        // An initialised search discards any keyword that was typed but not submitted.
        onParentResult(SearchInit) {
            viewModel.pendingQuery = null
        }
    }

    private fun updateHomeModule(bundle: Bundle) {
        @Suppress("DEPRECATION")
        (bundle.getParcelable<UIHomeModule>(SendUIHomeModuleToChild))?.let { viewModel.homeModule = it }
    }

    /** The parent sends its results on its childFragmentManager, which is this fragment's manager. */
    private fun onParentResult(requestKey: String, onResult: (Bundle) -> Unit) {
        // Results go through parentFragmentManager, which is the parent's child manager. The
        // listener is bound to the view lifecycle, so it is removed when the view is destroyed. A
        // result sent while the view is below STARTED is held and delivered later, and only the
        // latest result per key is kept.
        parentFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner) { _, bundle ->
            onResult(bundle)
        }
    }

    private fun openVendor(uiVendor: VendorUiData, position: Int?, productId: String?) {
        // isProductClick is true exactly when a product id is passed. The search ids and query are
        // read at the moment of the tap.
        onVendorItemClicked(
            uiVendor = uiVendor,
            position = position,
            eventOrigin = viewModel.searchSource,
            shopClickOrigin = viewModel.searchResultType,
            productId = productId,
            searchRequestId = viewModel.searchScreenId,
            isProductClick = productId != null,
            searchTerm = viewModel.searchQuery,
            homeModuleSlug = viewModel.getVendorSlug()
        )
    }

    /**
     * The keys are private here, so the parent has to use the same literal strings.
     */
    companion object {
        /** Request and bundle keys; they match the ones MainSearchFragment sends. */
        private const val AutocompleteSearchTypeAction = "autoCompleteSearchType"
        private const val SearchTypeKey = "SearchTypeKey"
        private const val UpdateSearchViews = "updateSearchViews"
        private const val StartSearch = "startSearch"
        private const val SearchKeywordKey = "searchKeywordKey"
        private const val SendUIHomeModuleToChild = "sendUIHomeModuleToChild"
        private const val SearchInit = "initSearch"
    }
}
