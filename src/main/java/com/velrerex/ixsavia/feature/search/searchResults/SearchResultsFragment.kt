/*
 * Shows search results as a product grid for a query, tag, category or swimlane, with the kind of
 * result taken from the navigation arguments. onViewCreated builds the adapter and RecyclerView
 * first, then subscribes to the view model's load state, its product list and the cart counts, and
 * finally sets a provisional title. Each successful load state updates the title count and the
 * no-results layout, and calls stopTrace. Each product list goes to both the adapter and the
 * impression provider. Clicking a product reports the search term and navigates to the product
 * screen with tracking arguments.
 */
package com.velrerex.ixsavia.feature.search.searchResults

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.common.base.BaseFragment
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType
import com.velrerex.ixsavia.feature.tracking.data.events.CartEvent
import com.velrerex.ixsavia.feature.tracking.data.events.ImpressionListName
import com.velrerex.ixsavia.feature.tracking.data.events.ShopSponsoringPlacement
import com.velrerex.ixsavia.feature.tracking.data.events.SwimlaneData
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.ProductGtmArgs
import app.common.Result
import app.di10.ComponentProvider.component
import errors.ErrorView
import search.SearchImpressionProvider
import impressionevents.ProductImpressionCallback
import impressiontracking.ImpressionTracker
import app.search3.ProductListAdapter
import app.search3.SearchResultsFragmentArgs
import feature.product.ProductFragmentDirections
import app.search3.SearchResultsPage
import app.search3.SearchResultsViewModel
import utils.getColumnCount
import app.ixsavia.ui.navigateSafely
import app.ui.util2.hideKeyboard

internal class SearchResultsFragment : BaseFragment() {
    override val contentViewId: Int = R.layout.ixsavia_fragment_search_results
    override fun getErrorView(): ErrorView = requireView().findViewById<View>(R.id.errorView) as ErrorView
    override val trackingScreen: Screen = Screen.SEARCH_RESULT

    /**
     * These are read from the fragment arguments bundle, which newInstance fills with the same
     * SearchResultsFragmentArgs.
     */
    private val args: SearchResultsFragmentArgs by navArgs()

    //Views
    private val noResultsView: View get() = requireView().findViewById(R.id.noResultsView)
    /**
     * Each view getter calls requireView on every access, so the getters only work between
     * onViewCreated and onDestroyView.
     */
    private val noResultsViewRedesign: View get() = requireView().findViewById(R.id.noResultsViewRedesign)
    private val progressBar: View get() = requireView().findViewById(R.id.progressBar)
    private val recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
    private val tvTitle: TextView get() = requireView().findViewById(R.id.tvTitle)

    /**
     * The feature flag is checked on each access, so only the layout it currently selects is ever
     * shown or hidden.
     */
    private val noResultsLayout: View
        get() = if (component.getFeatureFlags().isNoResultsRedesignEnabled())
            noResultsViewRedesign
        else
            noResultsView

    //ViewModel
    private val viewModel: SearchResultsViewModel by viewModels(
        factoryProducer = { ViewModelFactory(this) }
    )
    /**
     * Its search term, products and screen are refreshed through updateSearch each time the
     * product list emits.
     */
    private val impressionDataProvider: SearchImpressionProvider = SearchImpressionProvider(
        shopSponsoringPlacement = ShopSponsoringPlacement.SEARCH_LIST,
        impressionListName = ImpressionListName.PRODUCT_SEARCH
    )

    /**
     * The capture callback reaches viewModel only when it runs, and the enabled flag is supplied
     * as a lambda rather than read once here.
     */
    private val impressionTracker = ImpressionTracker(
        onImpressionCaptured = ProductImpressionCallback { productImpression ->
            viewModel.trackProductImpressionEvent(
                productImpression
            )
        },
        impressionDataProvider = impressionDataProvider,
        isEnabledProvider = { component.getFeatureFlags().isImpressionTrackingEnabled() }
    )
    /**
     * Only an empty query selects CAMPAIGN_LIST: "" gives CAMPAIGN_LIST, while both "milk" and " "
     * give SEARCH_LIST.
     */
    private val shopPlacement: ShopSponsoringPlacement
        get() = when {
            args.searchQuery.isEmpty() -> ShopSponsoringPlacement.CAMPAIGN_LIST
            else -> ShopSponsoringPlacement.SEARCH_LIST
        }

    //Adapter
    private lateinit var productsListAdapter: ProductListAdapter

    /**
     * This factory ignores modelClass and always builds the view model from the results type and
     * search type arguments, so the unchecked cast holds only while it serves
     * SearchResultsViewModel.
     */
    private class ViewModelFactory(
        private val fragment: SearchResultsFragment
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            component.searchResultsViewModelFactory()
                .create(fragment.args.resultsType, fragment.args.searchType) as T
    }

    /**
     * setupRecyclerView must run before observeData, because the observers write to the lateinit
     * productsListAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceSate: Bundle?) {
        super.onViewCreated(view, savedInstanceSate)

        setupRecyclerView()
        observeData()
        // This title is provisional. Once the first page succeeds, setProductsCountInTitle
        // replaces it for every type except Category.
        setupTitle(args.resultsType)

    }



    private fun setupRecyclerView() {
        // The term is captured once for the adapter and cart listener, while onProductClicked
        // reads viewModel.searchTerm again on each click.
        val searchTerm = viewModel.searchTerm
        productsListAdapter = ProductListAdapter(
            listener = object : ProductClickHandler {
                override fun onCartChanged(product: Product, qty: Int, action: CartEvent) {
                    // Only an increase reports the search. For example, with cartCount 1, a qty of
                    // 2 calls onSearchClicked, while a qty of 0 does not.
                    if (product.cartCount < qty) {
                        viewModel.onSearchClicked(searchTerm)
                    }
                    // Every quantity change, up or down, is forwarded.
                    cartFragmentViewModel.onProductQuantityChanged(product, qty, action)
                }
            },
            shopSponsoringPlacement = shopPlacement,
            searchTerm = searchTerm,
            searchType = args.searchType,
            screen = viewModel.screen,
            swimlaneData = args.swimlaneData
        ).apply {
            onItemClickListener = { product, position, previousScreen ->
                onProductClicked(product, position, previousScreen)
            }
        }

        recyclerView.apply {
            layoutManager = GridLayoutManager(
                context,
                getColumnCount()
            )
            adapter = productsListAdapter
            // The touch only hides the keyboard; returning false leaves it to the list.
            setOnTouchListener { _, _ ->
                requireActivity().hideKeyboard()
                false
            }
        }
        // The tracker is given the list and this fragment together, after the adapter is set.
        impressionTracker.attach(recyclerView, this)
    }

    /**
     * Only the query is trimmed. Tag, category name and swimlane title are used as given.
     */
    private fun setupTitle(resultsType: SearchResultsType) {
        tvTitle.text =
            when (resultsType) {
                is SearchResultsType.Query -> resultsType.query.trim()
                is SearchResultsType.Tag -> resultsType.tag
                is SearchResultsType.Category -> resultsType.categoryName
                is SearchResultsType.Products -> resultsType.swimlaneTitle
            }
    }

    private fun observeData() {
        // The progress bar shows only while the state is Loading. Every Success state, not just
        // the first, runs onInitialRequestSuccess.
        viewModel.loadState.observeHandleErrors { networkState ->
            progressBar.isVisible = networkState is Result.Loading
            if (networkState is Result.Success) onInitialRequestSuccess(networkState.data)
        }

        viewModel.products.observeNonNull { result ->
            productsListAdapter.submitList(result)
            // The impression provider receives the same list the adapter shows, along with the
            // current term and screen.
            impressionDataProvider.updateSearch(viewModel.searchTerm, result, viewModel.screen)
        }

        cartFragmentViewModel.getProductsById().observe(viewLifecycleOwner) {
            // Each emission replaces the whole cart count map.
            productsListAdapter.cartCountMap = it
        }
    }

    private fun onInitialRequestSuccess(resultResultsPage: SearchResultsPage) {
        val type = args.resultsType

        setProductsCountInTitle(resultResultsPage.totalCount, type)
        // The layout is visible only for a total of 0. For example, a total of 0 shows it and
        // calls onNoResultsFound, while a total of 12 hides it.
        noResultsLayout.isVisible = resultResultsPage.totalCount == 0

        if (resultResultsPage.totalCount == 0) {
            viewModel.onNoResultsFound()
        }
        // stopTrace is also called from showError and onDestroyView, so the trace is closed after
        // a success, an error or when the view goes away.
        viewModel.stopTrace()
    }


    /**
     * The Category branch returns before assigning, so the title from setupTitle stays. The count
     * selects the plural form and is also a format argument; with count 3 and a blank tag, for
     * example, the title is empty_query_title formatted with 3.
     */
    private fun setProductsCountInTitle(count: Int, type: SearchResultsType) {
        tvTitle.text =
            when (type) {
                // category results keep the title set in setupTitle
                is SearchResultsType.Category -> return
                is SearchResultsType.Tag -> if (type.tag.isNullOrBlank()) {
                    resources.getQuantityString(
                        R.plurals.empty_query_title,
                        count,
                        count
                    )
                } else {
                    type.tag
                }
                is SearchResultsType.Products -> type.swimlaneTitle
                is SearchResultsType.Query -> if (type.query.isBlank()) {
                    resources.getQuantityString(
                        R.plurals.empty_query_title,
                        count,
                        count
                    )
                } else {
                    // The query is passed untrimmed here, unlike setupTitle, followed by the count
                    // as the second format argument.
                    resources.getQuantityString(
                        R.plurals.query_title, count, type.query, count,
                    )
                }
            }

    }

    /**
     * An error ends the trace as well as showing the base error view.
     */
    override fun showError(error: Throwable) {
        super.showError(error)
        viewModel.stopTrace()
    }

    override fun onRetryClicked() {
        // Loading progress after a retry follows loadState again through observeData.
        viewModel.retry()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.stopTrace()
    }

    companion object {
        /**
         * If not given, searchType defaults to categorySearchNav__manual. The bundle is built
         * through SearchResultsFragmentArgs so navArgs can read it back.
         */
        fun newInstance(
            resultsType: SearchResultsType,
            gtmId: String,
            searchQuery: String,
            searchType: String = "categorySearchNav__manual",
            swimlaneData: SwimlaneData?,
        ) = SearchResultsFragment().apply {
            arguments = SearchResultsFragmentArgs(
                resultsType = resultsType,
                gtmId = gtmId,
                searchQuery = searchQuery,
                searchType = searchType,
                swimlaneData = swimlaneData
            ).toBundle()
        }
    }

    private fun onProductClicked(product: Product, position: Int, previousScreen: Screen) {

        // Every product click reports the current search term before navigating.
        viewModel.onSearchClicked(viewModel.searchTerm)

        // The tracking arguments carry the adapter's position as productIndex, the screen the
        // adapter reports, and the same placement the adapter was built with.
        val directions = ProductFragmentDirections.actionToProductFragment(
            ProductGtmArgs(
                screenName = previousScreen,
                screenType = ScreenType.PRODUCT_LIST,
                eventOrigin = args.searchType,
                gtmId = args.gtmId,
                productIndex = position,
                searchTerm = viewModel.searchTerm,
                shopSponsoringPlacement = shopPlacement,
                swimlaneInfo = args.swimlaneData
            ),
            product.id
        )

        // viewModel::startTrace is handed to navigateSafely, and the stopTrace calls in this class
        // are its counterparts.
        findNavController().navigateSafely(directions, function = viewModel::startTrace)
    }
}
