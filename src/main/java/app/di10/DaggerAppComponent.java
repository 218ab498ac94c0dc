/*
 * Builds and holds one dependency graph that turns network clients, Retrofit-style APIs, a cart
 * database and repositories into view models and view-model factories. createFactory hands out a
 * ComponentFactory, whose create checks the twelve caller objects, builds four new modules and
 * passes everything to AppComponentImpl. The constructor stores a few plain fields, then
 * initialize assigns every provider field in dependency order, wrapping caller objects with
 * InstanceFactory and most module products with DoubleCheck so each is built at most once per
 * component on its first get(). The accessors either return a factory from a provider or construct
 * a view model on the spot, mixing those cached objects with fresh disposables, dispatchers,
 * trackers and rewards use cases.
 */
package app.di10;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import android.content.Context;
import android.content.SharedPreferences;

import com.velrerex.ixsavia.data.cart.CartDatabase;
import com.velrerex.net.DhApi;
import com.velrerex.net.HsApi;
import com.velrerex.net.HsOrderApi;
import com.velrerex.net.aggregator.DhAggregatorApi;
import com.velrerex.net.obvifen.ObviFenApi;
import com.squareup.moshi.Moshi;

import app.auth3.TokenAuthenticator;
import app.cart4.CartComponents;
import app.cart4.CartComponentsFactory;
import app.cart4.CartFragmentViewModel;
import app.cart4.CartFragmentViewModelFactoryProvider;
import app.cart4.CartStringProviderFactory;
import app.cart4.CartListMapper;
import app.cart4.CartListMapperFactory;
import app.cart4.CartDataSource;
import app.cart4.CartDataSourceFactory;
import app.cart4.SwimlaneComparator;
import app.cart4.SwimlaneComparatorFactory;
import app.cart4.CartOverviewFactory;
import app.cart4.CartRepository;
import app.cart4.CartSessionHolder;
import app.cart4.CartSessionProviderFactory;
import app.cart4.CartSessionRepositoryFactory;
import app.config.ConfigurationParameters;
import app.config.EnvironmentConfig;
import app.config.NetworkConnectivityInterceptor;
import app.config.NetworkConnectivityInterceptorFactory;
import discovery.DiscoveryRepository;
import app.discovery.DiscoveryRepositoryFactory;
import app.discovery.LegacyProductApi;
import app.discovery.PerseusHeaderInterceptor;
import app.discovery.PerseusHeaderInterceptorFactory;
import app.discovery.ProductApi;
import app.dps.cart.DpsCartCalculator;
import app.dps.cart.DpsCartCalculatorFactory;
import app.offers.VendorOffers;
import app.offers.VendorOffersFactory;
import app.product.dao.ProductDao;
import app.rewards.RewardsUseCase;
import app.search.viewmodel.RecentSearchViewModel;
import app.search2.RecentSearchDataSource;
import app.search3.SearchResultsViewModel;
import app.search3.SearchResultsViewModelFactoryProvider;
import app.search3.SearchResultsViewModel_Factory;
import search4.SearchViewModel;
import autocomplete3.AutocompleteFactory;
import autocomplete3.AutocompleteProvider;
import autocomplete3.AutocompleteResultsFragmentViewModel;
import categories.CategoriesViewModel;
import synetor.tracking.SynetorTracker;
import ixsavia.callbacks.IxsaviaCallbacks;
import ixsavia.network.ApiKeyInterceptor;
import ixsavia.network.IxsaviaApi;
import ixsavia.network.IxsaviaRepository;
import ixsavia.network.IxsaviaRepositoryFactory;
import ixsavia.network.QcIxsaviaApi;
import feature.product.ProductViewModelCreator;
import feature.product.ProductViewModelFactoryAdapter;
import feature.product.ProductFragmentViewModel;
import home.DsHomeViewModel;
import home.featureflags.HomeFeatureFlags;
import app.howitworks.HowItWorksViewModel;
import orderhistory.OrderHistoryViewModel;
import retrofit2.Retrofit;
import rewards.RewardsRepository;
import subcategories.SubcategoriesFactory;
import subcategories.SubcategoriesProvider;
import subcategories.SubcategoriesViewModel;

/**
 * Entry point for the graph. Callers get an AppComponent.Factory and never see the implementation
 * class.
 */
public final class DaggerAppComponent {

    /**
     * Each call returns a new ComponentFactory; that class has no fields, so one factory can
     * create any number of components, each with its own graph.
     */
    public static AppComponent.Factory createFactory() {
        return new ComponentFactory();
    }

    /**
     * Every call builds fresh NetworkModule, ApiModule, DatabaseModule and AppModule objects. Two
     * components made here therefore share no module instances.
     */
    private static final class ComponentFactory implements AppComponent.Factory {
        /**
         * Of the twelve arguments, eleven are later wrapped with InstanceFactory inside
         * initialize; rewardsRepository is only stored as a field and reached through
         * rewardsUseCase().
         */
        @Override
        public AppComponent create(Context context, ConfigurationParameters configurationParameters, IxsaviaCallbacks ixsaviaCallbacks, HomeFeatureFlags homeFeatureFlags, HsOrderApi hsOrderApi, HsApi hsApi, DhApi dhApi, DhAggregatorApi dhAggregatorApi, ObviFenApi obviFenApi, RewardsRepository rewardsRepository, TokenAuthenticator tokenAuthenticator, okhttp3.Interceptor interceptor) {
            // Each caller-supplied argument is passed to Preconditions.checkNotNull before any module or provider
            // is built.
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(configurationParameters);
            Preconditions.checkNotNull(ixsaviaCallbacks);
            Preconditions.checkNotNull(homeFeatureFlags);
            Preconditions.checkNotNull(hsOrderApi);
            Preconditions.checkNotNull(hsApi);
            Preconditions.checkNotNull(dhApi);
            Preconditions.checkNotNull(dhAggregatorApi);
            Preconditions.checkNotNull(obviFenApi);
            Preconditions.checkNotNull(rewardsRepository);
            Preconditions.checkNotNull(tokenAuthenticator);
            Preconditions.checkNotNull(interceptor);

            // Only appModule is kept as a component field; networkModule, apiModule and
            // databaseModule stay reachable only through the factories that initialize hands them
            // to.
            return new AppComponentImpl(
                    new NetworkModule(),
                    new ApiModule(),
                    new DatabaseModule(),
                    new AppModule(),
                    context,
                    configurationParameters,
                    ixsaviaCallbacks,
                    homeFeatureFlags,
                    hsOrderApi,
                    hsApi,
                    dhApi,
                    dhAggregatorApi,
                    obviFenApi,
                    rewardsRepository,
                    tokenAuthenticator,
                    interceptor);
        }
    }

    /**
     * Holds one object graph. Providers are built in initialize(), and the accessor methods below
     * either read them or build view models directly.
     */
    private static final class AppComponentImpl implements AppComponent {
        private final AppComponentImpl self = this;

        /**
         * Plain copies are kept for the accessors, which build some objects directly instead of
         * through providers.
         */
        private final ConfigurationParameters config;
        /**
         * config, homeFeatureFlags and ixsaviaCallbacks are the same objects that configProvider,
         * homeFeatureFlagsProvider and ixsaviaCallbacksProvider wrap, so direct reads and provider
         * reads see identical instances.
         */
        private final HomeFeatureFlags homeFeatureFlags;
        private final IxsaviaCallbacks ixsaviaCallbacks;

        /**
         * The AppModule that the accessors pass to CompositeDisposableFactory, DispatcherFactory
         * and TrackerFactory on each call.
         */
        private final AppModule module;
        /**
         * Never wrapped in a provider; rewardsUseCase() is its only reader.
         */
        private final RewardsRepository rewardsRepository;

        /**
         * Cached client that layers the Perseus header interceptor on connectivityClientProvider;
         * productApiProvider and legacyProductApiProvider are its only readers.
         */
        private dagger.internal.Provider<okhttp3.OkHttpClient> headerClientProvider;
        private dagger.internal.Provider<String> baseUrlProvider;
        private dagger.internal.Provider<ProductApi> productApiProvider;
        private dagger.internal.Provider<LegacyProductApi> legacyProductApiProvider;
        private dagger.internal.Provider<DhApi> dhApiProvider;
        private dagger.internal.Provider<CartDatabase> databaseProvider;
        private dagger.internal.Provider<ProductDao> productDaoProvider;
        private dagger.internal.Provider<DiscoveryRepository> discoveryRepositoryProvider;
        private dagger.internal.Provider<HsOrderApi> orderApiProvider;
        private dagger.internal.Provider<HsApi> hsApiProvider;
        private dagger.internal.Provider<VendorOffers> vendorOffersProvider;
        private dagger.internal.Provider<io.reactivex.rxjava3.disposables.CompositeDisposable> compositeDisposableProvider;
        private dagger.internal.Provider<SynetorTracker> trackerProvider;
        private dagger.internal.Provider<IxsaviaCallbacks> ixsaviaCallbacksProvider;
        private dagger.internal.Provider<kotlinx.coroutines.CoroutineDispatcher> dispatcherProvider;
        /**
         * Like autocompleteFactory, productViewModelCreator, cartOverviewFactory and
         * subcategoriesFactory, this is read only inside initialize, where the next provider field
         * wraps it; no accessor touches it.
         */
        private SearchResultsViewModel_Factory searchResultsViewModelFactory;
        private dagger.internal.Provider<SearchResultsViewModel.Factory> searchResultsViewModelFactoryProvider;
        private dagger.internal.Provider<RecentSearchDataSource> recentSearchDataSourceProvider;
        private AutocompleteFactory autocompleteFactory;
        private dagger.internal.Provider<AutocompleteResultsFragmentViewModel.ViewModelFactory> autocompleteViewModelFactoryProvider;
        private ProductViewModelCreator productViewModelCreator;
        private dagger.internal.Provider<ProductFragmentViewModel.ViewModelFactory> productViewModelFactoryProvider;
        private dagger.internal.Provider<SharedPreferences> preferencesProvider;
        private dagger.internal.Provider<CartSessionHolder> cartSessionHolderProvider;
        private dagger.internal.Provider<CartRepository> cartRepositoryProvider;
        private dagger.internal.Provider<DpsCartCalculator> dpsCartCalculatorProvider;
        private dagger.internal.Provider<SwimlaneComparator> swimlaneComparatorProvider;
        private dagger.internal.Provider<CartListMapper> cartListMapperProvider;
        private dagger.internal.Provider<CartComponents> cartComponentsProvider;
        private dagger.internal.Provider<CartDataSource> cartDataSourceProvider;
        private CartOverviewFactory cartOverviewFactory;
        private dagger.internal.Provider<CartFragmentViewModel.ViewModelFactory> cartViewModelFactoryProvider;
        private SubcategoriesFactory subcategoriesFactory;
        private dagger.internal.Provider<SubcategoriesViewModel.SubcategoriesViewModelFactory> subcategoriesViewModelFactoryProvider;
        private dagger.internal.Provider<ConfigurationParameters> configProvider;
        private dagger.internal.Provider<Moshi> moshiProvider;
        private dagger.internal.Provider<Retrofit.Builder> retrofitBuilderProvider;
        private dagger.internal.Provider<Context> contextProvider;
        private dagger.internal.Provider<NetworkConnectivityInterceptor> connectivityInterceptorProvider;
        private dagger.internal.Provider<okhttp3.OkHttpClient> connectivityClientProvider;
        private dagger.internal.Provider<EnvironmentConfig> environmentProvider;
        private dagger.internal.Provider<ApiKeyInterceptor> apiKeyInterceptorProvider;
        /**
         * Feeds qcIxsaviaApiProvider and ixsaviaApiProvider and nothing else.
         */
        private dagger.internal.Provider<okhttp3.OkHttpClient> apiKeyClientProvider;
        private dagger.internal.Provider<String> cartBaseUrlProvider;
        private dagger.internal.Provider<IxsaviaApi> ixsaviaApiProvider;
        private dagger.internal.Provider<String> discoveryBaseUrlProvider;
        private dagger.internal.Provider<okhttp3.Interceptor> interceptorProvider;
        private dagger.internal.Provider<QcIxsaviaApi> qcIxsaviaApiProvider;
        private dagger.internal.Provider<HomeFeatureFlags> homeFeatureFlagsProvider;
        private dagger.internal.Provider<DhAggregatorApi> dhAggregatorProvider;
        private dagger.internal.Provider<ObviFenApi> obviFenProvider;
        private dagger.internal.Provider<TokenAuthenticator> tokenAuthenticatorProvider;
        private dagger.internal.Provider<IxsaviaRepository> ixsaviaRepositoryProvider;
        private dagger.internal.Provider<PerseusHeaderInterceptor> perseusHeaderInterceptorProvider;

        /**
         * The plain fields are assigned first; initialize then wires every provider.
         */
        private AppComponentImpl(NetworkModule networkModule, ApiModule apiModule, DatabaseModule databaseModule, AppModule appModule, Context context, ConfigurationParameters configurationParameters, IxsaviaCallbacks ixsaviaCallbacks, HomeFeatureFlags homeFeatureFlags, HsOrderApi hsOrderApi, HsApi hsApi, DhApi dhApi, DhAggregatorApi dhAggregatorApi, ObviFenApi obviFenApi, RewardsRepository rewardsRepository, TokenAuthenticator tokenAuthenticator, okhttp3.Interceptor interceptor) {
            // initialize reads its own parameters rather than these five fields, so where these
            // assignments sit relative to that call does not change the providers; only the
            // accessors depend on them.
            this.homeFeatureFlags = homeFeatureFlags;
            this.config = configurationParameters;
            this.module = appModule;
            this.ixsaviaCallbacks = ixsaviaCallbacks;
            this.rewardsRepository = rewardsRepository;
            initialize(networkModule, apiModule, databaseModule, appModule, context, configurationParameters, ixsaviaCallbacks, homeFeatureFlags, hsOrderApi, hsApi, dhApi, dhAggregatorApi, obviFenApi, rewardsRepository, tokenAuthenticator, interceptor);
        }

        /**
         * Order matters. Each factory receives the current value of the provider fields it depends
         * on. If a line moves above the assignment of a field it uses, that factory gets null.
         */
        private void initialize(NetworkModule networkModule, ApiModule apiModule, DatabaseModule databaseModule, AppModule appModule, Context context, ConfigurationParameters configurationParameters, IxsaviaCallbacks ixsaviaCallbacks, HomeFeatureFlags homeFeatureFlags, HsOrderApi hsOrderApi, HsApi hsApi, DhApi dhApi, DhAggregatorApi dhAggregatorApi, ObviFenApi obviFenApi, RewardsRepository rewardsRepository, TokenAuthenticator tokenAuthenticator, okhttp3.Interceptor interceptor) {
            // Values passed in by the caller are held with InstanceFactory.create. Module-built values mostly
            // go through DoubleCheck.provider.
            this.configProvider = InstanceFactory.create(configurationParameters);
            this.moshiProvider = DoubleCheck.provider(MoshiFactory.create(networkModule));
            // moshiProvider is cached and handed in here, and this provider is cached too, so
            // every API factory below receives the one Builder object it holds.
            this.retrofitBuilderProvider = DoubleCheck.provider(RetrofitBuilderFactory.create(networkModule, this.moshiProvider));
            // Read by the connectivity interceptor, the cart database and the SharedPreferences
            // providers.
            this.contextProvider = InstanceFactory.create(context);
            // The connectivity interceptor feeds connectivityClientProvider. connectivityClientProvider in turn feeds both
            // apiKeyClientProvider and headerClientProvider, so it must come before both.
            this.connectivityInterceptorProvider = NetworkConnectivityInterceptorFactory.create(this.contextProvider);
            // DoubleCheck builds the client on the first get() and returns that same object
            // afterwards, so apiKeyClientProvider and headerClientProvider both wrap one shared
            // base client.
            this.connectivityClientProvider = DoubleCheck.provider(ConnectivityClientFactory.create(networkModule, this.connectivityInterceptorProvider));
            // environmentProvider is read by the settings, token, base URL, locale and database
            // providers. Assign it before all of them.
            this.environmentProvider = DoubleCheck.provider(EnvironmentFactory.create(networkModule, this.configProvider));
            // Cached, and apiKeyClientProvider on a later line is its only reader.
            this.apiKeyInterceptorProvider = DoubleCheck.provider(ApiKeyInterceptorFactory.create(networkModule, this.environmentProvider));
            // Combines the connectivity-based client with the API key interceptor. The ixsavia
            // and remote APIs use this client.
            this.apiKeyClientProvider = DoubleCheck.provider(ApiKeyClientFactory.create(networkModule, this.connectivityClientProvider, this.apiKeyInterceptorProvider));
            // Read only by qcIxsaviaApiProvider below.
            this.cartBaseUrlProvider = DoubleCheck.provider(CartBaseUrlFactory.create(apiModule, this.environmentProvider));
            // Needs the Retrofit builder, apiKeyClientProvider and cartBaseUrlProvider to be assigned
            // already.
            this.qcIxsaviaApiProvider = DoubleCheck.provider(QcIxsaviaApiFactory.create(apiModule, this.retrofitBuilderProvider, this.apiKeyClientProvider, this.cartBaseUrlProvider));
            // Shared by ixsaviaApiProvider and legacyProductApiProvider; productApiProvider uses
            // discoveryBaseUrlProvider instead.
            this.baseUrlProvider = DoubleCheck.provider(ApiBaseUrlFactory.create(apiModule, this.environmentProvider));
            // The caller's interceptor is wrapped as given; none of the cached OkHttp clients
            // built above receive it.
            this.interceptorProvider = InstanceFactory.create(interceptor);
            // This is the only API that also receives the interceptor passed to create().
            this.ixsaviaApiProvider = DoubleCheck.provider(IxsaviaApiFactory.create(apiModule, this.retrofitBuilderProvider, this.apiKeyClientProvider, this.baseUrlProvider, this.interceptorProvider));
            // These four caller objects are wrapped just before ixsaviaRepositoryProvider, the
            // first factory that reads them.
            this.homeFeatureFlagsProvider = InstanceFactory.create(homeFeatureFlags);
            this.dhAggregatorProvider = InstanceFactory.create(dhAggregatorApi);
            this.obviFenProvider = InstanceFactory.create(obviFenApi);
            this.tokenAuthenticatorProvider = InstanceFactory.create(tokenAuthenticator);
            // Depends on seven providers, all assigned above. The discovery, vendor offers, order,
            // cart session and cart loader wiring all read ixsaviaRepositoryProvider.
            this.ixsaviaRepositoryProvider = DoubleCheck.provider(IxsaviaRepositoryFactory.create(this.configProvider, this.qcIxsaviaApiProvider, this.ixsaviaApiProvider, this.homeFeatureFlagsProvider, this.dhAggregatorProvider, this.obviFenProvider, this.tokenAuthenticatorProvider));
            // Left uncached; its only reader is the DoubleCheck-wrapped headerClientProvider
            // below.
            this.perseusHeaderInterceptorProvider = PerseusHeaderInterceptorFactory.create(this.configProvider);
            // Combines connectivityClientProvider with the Perseus header interceptor. The cache and cart APIs use
            // this client, not apiKeyClientProvider.
            this.headerClientProvider = DoubleCheck.provider(HeaderClientFactory.create(networkModule, this.connectivityClientProvider, this.perseusHeaderInterceptorProvider));
            // Read only by productApiProvider.
            this.discoveryBaseUrlProvider = DoubleCheck.provider(DiscoveryBaseUrlFactory.create(apiModule, this.environmentProvider));
            // productApiProvider and legacyProductApiProvider receive the same Builder and
            // headerClientProvider; in the arguments shown they differ only in base URL,
            // discoveryBaseUrlProvider here and baseUrlProvider on the next line.
            this.productApiProvider = DoubleCheck.provider(ProductApiFactory.create(apiModule, this.retrofitBuilderProvider, this.headerClientProvider, this.discoveryBaseUrlProvider));
            this.legacyProductApiProvider = DoubleCheck.provider(LegacyProductApiFactory.create(apiModule, this.retrofitBuilderProvider, this.headerClientProvider, this.baseUrlProvider));
            // Read only by discoveryRepositoryProvider.
            this.dhApiProvider = InstanceFactory.create(dhApi);
            // The database needs both the context and the environment. The DAO and recent-search
            // providers both read this same databaseProvider.
            this.databaseProvider = DoubleCheck.provider(CartDatabaseFactory.create(databaseModule, this.contextProvider, this.environmentProvider));
            // Read by discoveryRepositoryProvider and cartRepositoryProvider, so both get the one
            // cached DAO taken from the one cached database.
            this.productDaoProvider = DoubleCheck.provider(ProductDaoFactory.create(databaseModule, this.databaseProvider));
            // Must follow ixsaviaRepositoryProvider, productApiProvider, legacyProductApiProvider and productDaoProvider.
            // Vendor, autocomplete, order, loader and subcategory wiring all read it.
            this.discoveryRepositoryProvider = DoubleCheck.provider(DiscoveryRepositoryFactory.create(this.configProvider, this.ixsaviaRepositoryProvider, this.productApiProvider, this.legacyProductApiProvider, this.homeFeatureFlagsProvider, this.dhApiProvider, this.productDaoProvider, this.obviFenProvider));
            // Wrapped here because vendorOffersProvider, two lines down, is the only reader of
            // this provider and hsApiProvider.
            this.orderApiProvider = InstanceFactory.create(hsOrderApi);
            this.hsApiProvider = InstanceFactory.create(hsApi);
            // Cached; read by cartDataSourceProvider and directly by getDsHomeViewModel, so both
            // see the same VendorOffers object.
            this.vendorOffersProvider = DoubleCheck.provider(VendorOffersFactory.create(this.configProvider, this.ixsaviaRepositoryProvider, this.orderApiProvider, this.hsApiProvider, this.obviFenProvider, this.homeFeatureFlagsProvider));
            // The accessors below call CompositeDisposableFactory.provideCompositeDisposable,
            // DispatcherFactory.provideDispatcher and tracker() directly, not these three fields.
            this.compositeDisposableProvider = CompositeDisposableFactory.create(appModule);
            // Uncached, like the disposable and dispatcher providers; they are passed into the
            // view-model factories created below.
            this.trackerProvider = TrackerFactory.create(appModule, this.configProvider);
            this.ixsaviaCallbacksProvider = InstanceFactory.create(ixsaviaCallbacks);
            this.dispatcherProvider = DispatcherFactory.create(appModule);
            // Receives the cached discoveryRepositoryProvider together with the three uncached
            // providers for disposables, tracker and dispatcher, plus the callbacks wrapper.
            this.searchResultsViewModelFactory = SearchResultsViewModel_Factory.create(this.discoveryRepositoryProvider, this.compositeDisposableProvider, this.trackerProvider, this.ixsaviaCallbacksProvider, this.dispatcherProvider);
            this.searchResultsViewModelFactoryProvider = SearchResultsViewModelFactoryProvider.create(this.searchResultsViewModelFactory);
            // Reads the same cached database as productDaoProvider; autocompleteFactory,
            // getSearchViewModel and getRecentSearchViewModel all get this one cached data source.
            this.recentSearchDataSourceProvider = DoubleCheck.provider(RecentSearchDataSourceFactory.create(databaseModule, this.databaseProvider));
            this.autocompleteFactory = AutocompleteFactory.create(this.compositeDisposableProvider, this.discoveryRepositoryProvider, this.recentSearchDataSourceProvider, this.trackerProvider, this.dispatcherProvider);
            this.autocompleteViewModelFactoryProvider = AutocompleteProvider.create(this.autocompleteFactory);
            this.productViewModelCreator = ProductViewModelCreator.create(this.discoveryRepositoryProvider, this.ixsaviaRepositoryProvider, this.compositeDisposableProvider, this.trackerProvider, this.homeFeatureFlagsProvider, this.ixsaviaCallbacksProvider, this.dispatcherProvider);
            this.productViewModelFactoryProvider = ProductViewModelFactoryAdapter.create(this.productViewModelCreator);
            // Cached, so cartRepositoryProvider and cartDataSourceProvider share one
            // SharedPreferences object per component.
            this.preferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(databaseModule, this.contextProvider));
            // cartRepositoryProvider takes this on the next line.
            this.cartSessionHolderProvider = CartSessionProviderFactory.create();
            // Not wrapped in DoubleCheck, so this graph adds no caching for the repository; each
            // get() goes through CartSessionRepositoryFactory again.
            this.cartRepositoryProvider = CartSessionRepositoryFactory.create(this.productDaoProvider, this.ixsaviaRepositoryProvider, this.preferencesProvider, this.ixsaviaCallbacksProvider, this.cartSessionHolderProvider, this.homeFeatureFlagsProvider, this.configProvider);
            this.dpsCartCalculatorProvider = DpsCartCalculatorFactory.create(this.homeFeatureFlagsProvider, this.configProvider);
            this.swimlaneComparatorProvider = SwimlaneComparatorFactory.create(this.homeFeatureFlagsProvider);
            // The string provider factory is created inline and stored in no field, so the mapper
            // is its only reader.
            this.cartListMapperProvider = CartListMapperFactory.create(CartStringProviderFactory.create(), this.swimlaneComparatorProvider, this.homeFeatureFlagsProvider);
            // Needs cartRepositoryProvider, dpsCartCalculatorProvider and cartListMapperProvider from the lines above.
            this.cartComponentsProvider = CartComponentsFactory.create(this.cartRepositoryProvider, this.dpsCartCalculatorProvider, this.cartListMapperProvider);
            // Reads four cached providers (vendor offers, ixsavia repository, preferences,
            // discovery repository) but is itself left uncached.
            this.cartDataSourceProvider = CartDataSourceFactory.create(this.vendorOffersProvider, this.ixsaviaRepositoryProvider, this.preferencesProvider, this.discoveryRepositoryProvider, this.homeFeatureFlagsProvider, this.configProvider);
            // Needs cartComponentsProvider and cartDataSourceProvider. The cart view-model factory
            // provider wraps this factory.
            this.cartOverviewFactory = CartOverviewFactory.create(this.cartComponentsProvider, this.cartDataSourceProvider, this.ixsaviaCallbacksProvider, this.compositeDisposableProvider, this.trackerProvider, this.homeFeatureFlagsProvider, this.dispatcherProvider);
            this.cartViewModelFactoryProvider = CartFragmentViewModelFactoryProvider.create(this.cartOverviewFactory);
            // Gets only the discovery repository, dispatcher and tracker providers, fewer inputs
            // than the other view-model factories built above.
            this.subcategoriesFactory = SubcategoriesFactory.create(this.discoveryRepositoryProvider, this.dispatcherProvider, this.trackerProvider);
            this.subcategoriesViewModelFactoryProvider = SubcategoriesProvider.create(this.subcategoriesFactory);
        }

        /**
         * Calls the module on every use instead of trackerProvider.get(). Each view model
         * therefore gets the result of its own provideTracker call.
         */
        private SynetorTracker tracker() {
            // Reads the plain config field rather than configProvider; both hold the object passed
            // to create().
            return TrackerFactory.provideTracker(this.module, this.config);
        }

        /**
         * Builds a new RewardsUseCase per call over the same RewardsRepository.
         */
        private RewardsUseCase rewardsUseCase() {
            return new RewardsUseCase(this.rewardsRepository);
        }

        /**
         * Returns what the provider yields; unlike getDsHomeViewModel, this method constructs no
         * view model itself.
         */
        @Override
        public SearchResultsViewModel.Factory getSearchResultsViewModelFactory() {
            return this.searchResultsViewModelFactoryProvider.get();
        }

        /**
         * Returns the same flags object that was passed to create().
         */
        @Override
        public HomeFeatureFlags getFlags() {
            return this.homeFeatureFlags;
        }

        /**
         * Builds a new view model on every call. The repositories and offers come from providers,
         * while tracker, rewards use case and scheduler are created here.
         */
        @Override
        public DsHomeViewModel getDsHomeViewModel() {
            // Example: two calls give two view models that share one IxsaviaRepository, one
            // DiscoveryRepository and one VendorOffers, since those providers are
            // DoubleCheck-wrapped, yet each gets its own disposable, tracker, RewardsUseCase and
            // dispatcher. The argument order must match the DsHomeViewModel constructor.
            return new DsHomeViewModel(this.ixsaviaRepositoryProvider.get(), this.discoveryRepositoryProvider.get(), CompositeDisposableFactory.provideCompositeDisposable(this.module), this.vendorOffersProvider.get(), this.config, this.homeFeatureFlags, tracker(), this.ixsaviaCallbacks, rewardsUseCase(), DispatcherFactory.provideDispatcher(this.module));
        }

        @Override
        public SubcategoriesViewModel.SubcategoriesViewModelFactory getSubcategoriesViewModelFactory() {
            return this.subcategoriesViewModelFactoryProvider.get();
        }

        @Override
        public ProductFragmentViewModel.ViewModelFactory getProductFragmentViewModelFactory() {
            return this.productViewModelFactoryProvider.get();
        }

        /**
         * The discovery repository is the same cached instance getDsHomeViewModel receives; only
         * the disposable, tracker and dispatcher are new per call.
         */
        @Override
        public CategoriesViewModel getCategoriesViewModel() {
            // Builds a new CategoriesViewModel on every call.
            return new CategoriesViewModel(this.discoveryRepositoryProvider.get(), CompositeDisposableFactory.provideCompositeDisposable(this.module), tracker(), this.ixsaviaCallbacks, DispatcherFactory.provideDispatcher(this.module));
        }

        /**
         * The data source is the same cached instance that getSearchViewModel and the autocomplete
         * factory receive.
         */
        @Override
        public RecentSearchViewModel getRecentSearchViewModel() {
            // Builds a new view model per call; the data source comes from recentSearchDataSourceProvider.
            return new RecentSearchViewModel(this.recentSearchDataSourceProvider.get(), CompositeDisposableFactory.provideCompositeDisposable(this.module), DispatcherFactory.provideDispatcher(this.module));
        }

        @Override
        public CartFragmentViewModel.ViewModelFactory getCartFragmentViewModelFactory() {
            return this.cartViewModelFactoryProvider.get();
        }

        @Override
        public HowItWorksViewModel getHowItWorksViewModel() {
            // Builds a new view model with its own RewardsUseCase on every call.
            return new HowItWorksViewModel(rewardsUseCase(), CompositeDisposableFactory.provideCompositeDisposable(this.module));
        }

        @Override
        public OrderHistoryViewModel getOrderHistoryViewModel() {
            // Builds a new view model per call with its own tracker and scheduler.
            return new OrderHistoryViewModel(tracker(), CompositeDisposableFactory.provideCompositeDisposable(this.module), DispatcherFactory.provideDispatcher(this.module));
        }

        @Override
        public AutocompleteResultsFragmentViewModel.ViewModelFactory getAutocompleteViewModelFactory() {
            return this.autocompleteViewModelFactoryProvider.get();
        }

        /**
         * The same object configProvider wraps, so callers get exactly what was passed to
         * create().
         */
        @Override
        public ConfigurationParameters getConfigurationParameters() {
            return this.config;
        }

        @Override
        public SearchViewModel getSearchViewModel() {
            // Builds a new view model per call. It shares recentSearchDataSourceProvider with
            // getRecentSearchViewModel.
            return new SearchViewModel(CompositeDisposableFactory.provideCompositeDisposable(this.module), this.recentSearchDataSourceProvider.get(), DispatcherFactory.provideDispatcher(this.module));
        }
    }
}
