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
 * flags and the session's configuration. {@link CartComponent} builds it; {@link ComponentProvider}
 * holds the current one. The default methods give each screen's name for the same accessor.
 */
public interface AppComponent {
    SearchResultsViewModel.Factory getSessionComponent();

    HomeFeatureFlags getFlags();

    DsHomeViewModel getLocationComponent();

    SubcategoriesViewModel.SubcategoriesViewModelFactory getConfigComponent();

    ProductFragmentViewModel.ViewModelFactory getOrdersComponent();

    CategoriesViewModel getEnvironmentComponent();

    RecentSearchViewModel getTrackingComponent();

    CartFragmentViewModel.ViewModelFactory getRewardsComponent();

    HowItWorksViewModel getCartComponent();

    OrderHistoryViewModel getCacheComponent();

    AutocompleteResultsFragmentViewModel.ViewModelFactory getExperienceComponent();

    ConfigurationParameters getConfigurationParameters();

    SearchViewModel getNavigationComponent();

    default CartFragmentViewModel.ViewModelFactory cartViewModelFactory() {
        return getRewardsComponent();
    }

    default SearchResultsViewModel.Factory searchResultsViewModelFactory() {
        return getSessionComponent();
    }

    default SearchViewModel searchViewModel() {
        return getNavigationComponent();
    }

    default RecentSearchViewModel recentSearchViewModel() {
        return getTrackingComponent();
    }

    default SubcategoriesViewModel.SubcategoriesViewModelFactory subcategoriesViewModelFactory() {
        return getConfigComponent();
    }

    default DsHomeViewModel getHomeViewModel() {
        return getLocationComponent();
    }

    default DsHomeViewModel homeViewModel() {
        return getLocationComponent();
    }

    default ProductFragmentViewModel.ViewModelFactory getProductViewModelFactory() {
        return getOrdersComponent();
    }

    default CategoriesViewModel categoryListViewModel() {
        return getEnvironmentComponent();
    }

    default HowItWorksViewModel howItWorksViewModel() {
        return getCartComponent();
    }

    default OrderHistoryViewModel orderHistoryViewModel() {
        return getCacheComponent();
    }

    default AutocompleteResultsFragmentViewModel.ViewModelFactory autocompleteViewModelFactory() {
        return getExperienceComponent();
    }

    default HomeFeatureFlags getFeatureFlags() {
        return getFlags();
    }

    default ConfigurationParameters getConfig() {
        return getConfigurationParameters();
    }

    interface Factory {
        AppComponent create(Context context, ConfigurationParameters configurationParameters, IxsaviaCallbacks ixsaviaCallbacks, HomeFeatureFlags homeFeatureFlags, HsOrderApi hsOrderApi, HsApi hsApi, DhApi dhApi, DhAggregatorApi dhAggregatorApi, ObviFenApi obviFenApi, RewardsRepository rewardsRepository, TokenAuthenticator tokenAuthenticator, okhttp3.Interceptor interceptor);
    }
}
