/*
 * Thirteen abstract getters are the accessors an implementation must supply; some return a ready
 * view model, others a factory that makes one. Every default method only calls one of those
 * getters and returns its result, so an alias can never differ from its getter. Graphs are made
 * through the nested Factory, whose single create method takes the whole session setup at once.
 */
package app.di10;

import android.content.Context;

import com.velrerex.net.DhApi;
import com.velrerex.net.HsApi;
import com.velrerex.net.HsOrderApi;
import com.velrerex.net.aggregator.DhAggregatorApi;
import com.velrerex.net.obvifen.ObviFenApi;

import app.auth3.TokenAuthenticator;
import app.cart4.CartFragmentViewModel;
import app.config.ConfigurationParameters;
import app.howitworks.HowItWorksViewModel;
import app.search.viewmodel.RecentSearchViewModel;
import app.search3.SearchResultsViewModel;
import autocomplete3.AutocompleteResultsFragmentViewModel;
import categories.CategoriesViewModel;
import feature.product.ProductFragmentViewModel;
import home.DsHomeViewModel;
import home.featureflags.HomeFeatureFlags;
import ixsavia.callbacks.IxsaviaCallbacks;
import orderhistory.OrderHistoryViewModel;
import rewards.RewardsRepository;
import search4.SearchViewModel;
import subcategories.SubcategoriesViewModel;

/**
 * The grocery (ixsavia) object graph: the view models and factories of its screens, the feature
 * flags and the session's configuration. {@link DaggerAppComponent} builds it; {@link ComponentProvider}
 * holds the current one. The default methods give each screen's name for the same accessor.
 */
public interface AppComponent {
    SearchResultsViewModel.Factory getSearchResultsViewModelFactory();

    HomeFeatureFlags getFlags();

    DsHomeViewModel getDsHomeViewModel();

    SubcategoriesViewModel.SubcategoriesViewModelFactory getSubcategoriesViewModelFactory();

    ProductFragmentViewModel.ViewModelFactory getProductFragmentViewModelFactory();

    CategoriesViewModel getCategoriesViewModel();

    RecentSearchViewModel getRecentSearchViewModel();

    CartFragmentViewModel.ViewModelFactory getCartFragmentViewModelFactory();

    HowItWorksViewModel getHowItWorksViewModel();

    OrderHistoryViewModel getOrderHistoryViewModel();

    AutocompleteResultsFragmentViewModel.ViewModelFactory getAutocompleteViewModelFactory();

    ConfigurationParameters getConfigurationParameters();

    SearchViewModel getSearchViewModel();

    /**
     * The aliases hold no state and cache nothing, so each call returns whatever
     * getCartFragmentViewModelFactory returns at that moment.
     */
    default CartFragmentViewModel.ViewModelFactory cartViewModelFactory() {
        return getCartFragmentViewModelFactory();
    }

    default SearchResultsViewModel.Factory searchResultsViewModelFactory() {
        return getSearchResultsViewModelFactory();
    }

    default SearchViewModel searchViewModel() {
        return getSearchViewModel();
    }

    default RecentSearchViewModel recentSearchViewModel() {
        return getRecentSearchViewModel();
    }

    default SubcategoriesViewModel.SubcategoriesViewModelFactory subcategoriesViewModelFactory() {
        return getSubcategoriesViewModelFactory();
    }

    /**
     * getHomeViewModel and homeViewModel both call getDsHomeViewModel, so the home screen has
     * three names for one accessor.
     */
    default DsHomeViewModel getHomeViewModel() {
        return getDsHomeViewModel();
    }

    default DsHomeViewModel homeViewModel() {
        return getDsHomeViewModel();
    }

    default ProductFragmentViewModel.ViewModelFactory getProductViewModelFactory() {
        return getProductFragmentViewModelFactory();
    }

    default CategoriesViewModel categoryListViewModel() {
        return getCategoriesViewModel();
    }

    default HowItWorksViewModel howItWorksViewModel() {
        return getHowItWorksViewModel();
    }

    default OrderHistoryViewModel orderHistoryViewModel() {
        return getOrderHistoryViewModel();
    }

    default AutocompleteResultsFragmentViewModel.ViewModelFactory autocompleteViewModelFactory() {
        return getAutocompleteViewModelFactory();
    }

    /**
     * getFeatureFlags and getFlags return the same value, and getConfig likewise forwards to
     * getConfigurationParameters.
     */
    default HomeFeatureFlags getFeatureFlags() {
        return getFlags();
    }

    default ConfigurationParameters getConfig() {
        return getConfigurationParameters();
    }

    interface Factory {
        /**
         * Takes twelve positional arguments: the context, the session configuration, the callbacks
         * and the flags, then the six services from HsOrderApi to RewardsRepository, then the
         * token authenticator and an OkHttp interceptor. ComponentHolder.initialize passes them
         * from IxsaviaSdk in this order.
         */
        AppComponent create(Context context, ConfigurationParameters configurationParameters, IxsaviaCallbacks ixsaviaCallbacks, HomeFeatureFlags homeFeatureFlags, HsOrderApi hsOrderApi, HsApi hsApi, DhApi dhApi, DhAggregatorApi dhAggregatorApi, ObviFenApi obviFenApi, RewardsRepository rewardsRepository, TokenAuthenticator tokenAuthenticator, okhttp3.Interceptor interceptor);
    }
}
