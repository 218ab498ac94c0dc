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
import app.config.Environment2;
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
import feature.product.OrderFactory;
import feature.product.OrderProvider;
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
public final class CartComponent {

    public static AppComponent.Factory createFactory() {
        return new ComponentFactory();
    }

    /**
     * Every call builds fresh NetworkModule, ApiModule, DatabaseModule and AppModule objects. Two
     * components made here therefore share no module instances.
     */
    private static final class ComponentFactory implements AppComponent.Factory {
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

            return new CartComponentImpl(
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
    private static final class CartComponentImpl implements AppComponent {
        private final CartComponentImpl self = this;

        /**
         * Plain copies are kept for the accessors, which build some objects directly instead of
         * through providers.
         */
        private final ConfigurationParameters config;
        private final HomeFeatureFlags deviceInfo;
        private final IxsaviaCallbacks locationInfo;

        private final AppModule module;
        private final RewardsRepository network;

        private dagger.internal.Provider<okhttp3.OkHttpClient> repositoryProvider;
        private dagger.internal.Provider<String> baseUrlProvider;
        private dagger.internal.Provider<ProductApi> cacheProvider;
        private dagger.internal.Provider<LegacyProductApi> cartProvider;
        private dagger.internal.Provider<DhApi> dhApiProvider;
        private dagger.internal.Provider<CartDatabase> databaseProvider;
        private dagger.internal.Provider<ProductDao> cartDaoProvider;
        private dagger.internal.Provider<DiscoveryRepository> cartRepositoryProvider;
        private dagger.internal.Provider<HsOrderApi> orderApiProvider;
        private dagger.internal.Provider<HsApi> hsApiProvider;
        private dagger.internal.Provider<VendorOffers> checkoutProvider;
        private dagger.internal.Provider<io.reactivex.rxjava3.disposables.CompositeDisposable> analyticsProvider;
        private dagger.internal.Provider<SynetorTracker> notifierProvider;
        private dagger.internal.Provider<IxsaviaCallbacks> locationProvider;
        private dagger.internal.Provider<kotlinx.coroutines.CoroutineDispatcher> schedulerProvider;
        private SearchResultsViewModel_Factory searchResultsViewModelFactory;
        private dagger.internal.Provider<SearchResultsViewModel.Factory> vendorListProvider;
        private dagger.internal.Provider<RecentSearchDataSource> recentSearchProvider;
        private AutocompleteFactory promoFactory;
        private dagger.internal.Provider<AutocompleteResultsFragmentViewModel.ViewModelFactory> promoProvider;
        private OrderFactory orderFactory;
        private dagger.internal.Provider<ProductFragmentViewModel.ViewModelFactory> orderProvider;
        private dagger.internal.Provider<SharedPreferences> preferencesProvider;
        private dagger.internal.Provider<CartSessionHolder> sessionProvider;
        private dagger.internal.Provider<CartRepository> cartSessionProvider;
        private dagger.internal.Provider<DpsCartCalculator> geoProvider;
        private dagger.internal.Provider<SwimlaneComparator> loggerProvider;
        private dagger.internal.Provider<CartListMapper> pricingProvider;
        private dagger.internal.Provider<CartComponents> checkoutProcessorProvider;
        private dagger.internal.Provider<CartDataSource> couponProvider;
        private CartOverviewFactory orderBuilderFactory;
        private dagger.internal.Provider<CartFragmentViewModel.ViewModelFactory> orderSubmitProvider;
        private SubcategoriesFactory trackingFactory;
        private dagger.internal.Provider<SubcategoriesViewModel.SubcategoriesViewModelFactory> trackingProvider;
        private dagger.internal.Provider<ConfigurationParameters> configProvider;
        private dagger.internal.Provider<Moshi> moshiProvider;
        private dagger.internal.Provider<Retrofit.Builder> retrofitBuilderProvider;
        private dagger.internal.Provider<Context> contextProvider;
        private dagger.internal.Provider<NetworkConnectivityInterceptor> cartConfigProvider;
        private dagger.internal.Provider<okhttp3.OkHttpClient> zbProvider;
        private dagger.internal.Provider<Environment2> localSourceProvider;
        private dagger.internal.Provider<ApiKeyInterceptor> apiProvider;
        private dagger.internal.Provider<okhttp3.OkHttpClient> zbSettingsProvider;
        private dagger.internal.Provider<String> tokenProvider;
        private dagger.internal.Provider<IxsaviaApi> authProvider;
        private dagger.internal.Provider<String> localeProvider;
        private dagger.internal.Provider<okhttp3.Interceptor> zbClientProvider;
        private dagger.internal.Provider<QcIxsaviaApi> remoteProvider;
        private dagger.internal.Provider<HomeFeatureFlags> deviceProvider;
        private dagger.internal.Provider<DhAggregatorApi> dhAggregatorProvider;
        private dagger.internal.Provider<ObviFenApi> obviFenProvider;
        private dagger.internal.Provider<TokenAuthenticator> zyProvider;
        private dagger.internal.Provider<IxsaviaRepository> sessionRepoProvider;
        private dagger.internal.Provider<PerseusHeaderInterceptor> configSourceProvider;

        /**
         * The plain fields are assigned first; initialize then wires every provider.
         */
        private CartComponentImpl(NetworkModule networkModule, ApiModule apiModule, DatabaseModule databaseModule, AppModule appModule, Context context, ConfigurationParameters configurationParameters, IxsaviaCallbacks ixsaviaCallbacks, HomeFeatureFlags homeFeatureFlags, HsOrderApi hsOrderApi, HsApi hsApi, DhApi dhApi, DhAggregatorApi dhAggregatorApi, ObviFenApi obviFenApi, RewardsRepository rewardsRepository, TokenAuthenticator tokenAuthenticator, okhttp3.Interceptor interceptor) {
            this.deviceInfo = homeFeatureFlags;
            this.config = configurationParameters;
            this.module = appModule;
            this.locationInfo = ixsaviaCallbacks;
            this.network = rewardsRepository;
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
            this.moshiProvider = DoubleCheck.provider(MoshiProvider.create(networkModule));
            this.retrofitBuilderProvider = DoubleCheck.provider(RetrofitFactory.create(networkModule, this.moshiProvider));
            this.contextProvider = InstanceFactory.create(context);
            // The connectivity interceptor feeds zbProvider. zbProvider in turn feeds both
            // zbSettingsProvider and repositoryProvider, so it must come before both.
            this.cartConfigProvider = NetworkConnectivityInterceptorFactory.create(this.contextProvider);
            this.zbProvider = DoubleCheck.provider(CartConfigRepositoryProvider.create(networkModule, this.cartConfigProvider));
            // localSourceProvider is read by the settings, token, base URL, locale and database
            // providers. Assign it before all of them.
            this.localSourceProvider = DoubleCheck.provider(CartLocalSourceProvider.create(networkModule, this.configProvider));
            this.apiProvider = DoubleCheck.provider(SettingsFactory.create(networkModule, this.localSourceProvider));
            // Combines the connectivity-based client with the API key interceptor. The ixsavia
            // and remote APIs use this client.
            this.zbSettingsProvider = DoubleCheck.provider(ZbRepositoryFactory.create(networkModule, this.zbProvider, this.apiProvider));
            this.tokenProvider = DoubleCheck.provider(TokenProviderFactory.create(apiModule, this.localSourceProvider));
            // Needs the Retrofit builder, zbSettingsProvider and tokenProvider to be assigned
            // already.
            this.remoteProvider = DoubleCheck.provider(RemoteProviderFactory.create(apiModule, this.retrofitBuilderProvider, this.zbSettingsProvider, this.tokenProvider));
            this.baseUrlProvider = DoubleCheck.provider(BaseUrlFactory.create(apiModule, this.localSourceProvider));
            this.zbClientProvider = InstanceFactory.create(interceptor);
            // This is the only API that also receives the interceptor passed to create().
            this.authProvider = DoubleCheck.provider(IxsaviaApiFactory.create(apiModule, this.retrofitBuilderProvider, this.zbSettingsProvider, this.baseUrlProvider, this.zbClientProvider));
            this.deviceProvider = InstanceFactory.create(homeFeatureFlags);
            this.dhAggregatorProvider = InstanceFactory.create(dhAggregatorApi);
            this.obviFenProvider = InstanceFactory.create(obviFenApi);
            this.zyProvider = InstanceFactory.create(tokenAuthenticator);
            // Depends on seven providers, all assigned above. The discovery, vendor offers, order,
            // cart session and cart loader wiring all read sessionRepoProvider.
            this.sessionRepoProvider = DoubleCheck.provider(IxsaviaRepositoryFactory.create(this.configProvider, this.remoteProvider, this.authProvider, this.deviceProvider, this.dhAggregatorProvider, this.obviFenProvider, this.zyProvider));
            this.configSourceProvider = PerseusHeaderInterceptorFactory.create(this.configProvider);
            // Combines zbProvider with the Perseus header interceptor. The cache and cart APIs use
            // this client, not zbSettingsProvider.
            this.repositoryProvider = DoubleCheck.provider(RepositoryProvider.create(networkModule, this.zbProvider, this.configSourceProvider));
            this.localeProvider = DoubleCheck.provider(LocaleProviderFactory.create(apiModule, this.localSourceProvider));
            this.cacheProvider = DoubleCheck.provider(CacheProviderFactory.create(apiModule, this.retrofitBuilderProvider, this.repositoryProvider, this.localeProvider));
            this.cartProvider = DoubleCheck.provider(CartSourceFactory.create(apiModule, this.retrofitBuilderProvider, this.repositoryProvider, this.baseUrlProvider));
            this.dhApiProvider = InstanceFactory.create(dhApi);
            // The database needs both the context and the environment. The DAO and recent-search
            // providers both read this same databaseProvider.
            this.databaseProvider = DoubleCheck.provider(CartDatabaseProvider.create(databaseModule, this.contextProvider, this.localSourceProvider));
            this.cartDaoProvider = DoubleCheck.provider(CartDaoProvider.create(databaseModule, this.databaseProvider));
            // Must follow sessionRepoProvider, cacheProvider, cartProvider and cartDaoProvider.
            // Vendor, autocomplete, order, loader and subcategory wiring all read it.
            this.cartRepositoryProvider = DoubleCheck.provider(DiscoveryRepositoryFactory.create(this.configProvider, this.sessionRepoProvider, this.cacheProvider, this.cartProvider, this.deviceProvider, this.dhApiProvider, this.cartDaoProvider, this.obviFenProvider));
            this.orderApiProvider = InstanceFactory.create(hsOrderApi);
            this.hsApiProvider = InstanceFactory.create(hsApi);
            this.checkoutProvider = DoubleCheck.provider(VendorOffersFactory.create(this.configProvider, this.sessionRepoProvider, this.orderApiProvider, this.hsApiProvider, this.obviFenProvider, this.deviceProvider));
            // The accessors below call ExternalProvider.provideExternal,
            // SchedulerProvider.provideScheduler and tracker() directly, not these three fields.
            this.analyticsProvider = ExternalProvider.create(appModule);
            this.notifierProvider = ServiceProvider.create(appModule, this.configProvider);
            this.locationProvider = InstanceFactory.create(ixsaviaCallbacks);
            this.schedulerProvider = SchedulerProvider.create(appModule);
            this.searchResultsViewModelFactory = SearchResultsViewModel_Factory.create(this.cartRepositoryProvider, this.analyticsProvider, this.notifierProvider, this.locationProvider, this.schedulerProvider);
            this.vendorListProvider = SearchResultsViewModelFactoryProvider.create(this.searchResultsViewModelFactory);
            this.recentSearchProvider = DoubleCheck.provider(CartStoreProvider.create(databaseModule, this.databaseProvider));
            this.promoFactory = AutocompleteFactory.create(this.analyticsProvider, this.cartRepositoryProvider, this.recentSearchProvider, this.notifierProvider, this.schedulerProvider);
            this.promoProvider = AutocompleteProvider.create(this.promoFactory);
            this.orderFactory = OrderFactory.create(this.cartRepositoryProvider, this.sessionRepoProvider, this.analyticsProvider, this.notifierProvider, this.deviceProvider, this.locationProvider, this.schedulerProvider);
            this.orderProvider = OrderProvider.create(this.orderFactory);
            this.preferencesProvider = DoubleCheck.provider(PreferencesProvider.create(databaseModule, this.contextProvider));
            // cartSessionProvider takes this on the next line.
            this.sessionProvider = CartSessionProviderFactory.create();
            this.cartSessionProvider = CartSessionRepositoryFactory.create(this.cartDaoProvider, this.sessionRepoProvider, this.preferencesProvider, this.locationProvider, this.sessionProvider, this.deviceProvider, this.configProvider);
            this.geoProvider = DpsCartCalculatorFactory.create(this.deviceProvider, this.configProvider);
            this.loggerProvider = SwimlaneComparatorFactory.create(this.deviceProvider);
            this.pricingProvider = CartListMapperFactory.create(CartStringProviderFactory.create(), this.loggerProvider, this.deviceProvider);
            // Needs cartSessionProvider, geoProvider and pricingProvider from the lines above.
            this.checkoutProcessorProvider = CartComponentsFactory.create(this.cartSessionProvider, this.geoProvider, this.pricingProvider);
            this.couponProvider = CartDataSourceFactory.create(this.checkoutProvider, this.sessionRepoProvider, this.preferencesProvider, this.cartRepositoryProvider, this.deviceProvider, this.configProvider);
            // Needs checkoutProcessorProvider and couponProvider. The cart view-model factory
            // provider wraps this factory.
            this.orderBuilderFactory = CartOverviewFactory.create(this.checkoutProcessorProvider, this.couponProvider, this.locationProvider, this.analyticsProvider, this.notifierProvider, this.deviceProvider, this.schedulerProvider);
            this.orderSubmitProvider = CartFragmentViewModelFactoryProvider.create(this.orderBuilderFactory);
            this.trackingFactory = SubcategoriesFactory.create(this.cartRepositoryProvider, this.schedulerProvider, this.notifierProvider);
            this.trackingProvider = SubcategoriesProvider.create(this.trackingFactory);
        }

        /**
         * Calls the module on every use instead of notifierProvider.get(). Each view model
         * therefore gets the result of its own provideTracker call.
         */
        private SynetorTracker tracker() {
            return ServiceProvider.provideService(this.module, this.config);
        }

        /**
         * Builds a new RewardsUseCase per call over the same RewardsRepository.
         */
        private RewardsUseCase rewardsUseCase() {
            return new RewardsUseCase(this.network);
        }

        @Override
        public SearchResultsViewModel.Factory getSessionComponent() {
            return this.vendorListProvider.get();
        }

        /**
         * Returns the same flags object that was passed to create().
         */
        @Override
        public HomeFeatureFlags getFlags() {
            return this.deviceInfo;
        }

        /**
         * Builds a new view model on every call. The repositories and offers come from providers,
         * while tracker, rewards use case and scheduler are created here.
         */
        @Override
        public DsHomeViewModel getLocationComponent() {
            return new DsHomeViewModel(this.sessionRepoProvider.get(), this.cartRepositoryProvider.get(), ExternalProvider.provideExternal(this.module), this.checkoutProvider.get(), this.config, this.deviceInfo, tracker(), this.locationInfo, rewardsUseCase(), SchedulerProvider.provideScheduler(this.module));
        }

        @Override
        public SubcategoriesViewModel.SubcategoriesViewModelFactory getConfigComponent() {
            return this.trackingProvider.get();
        }

        @Override
        public ProductFragmentViewModel.ViewModelFactory getOrdersComponent() {
            return this.orderProvider.get();
        }

        @Override
        public CategoriesViewModel getEnvironmentComponent() {
            // Builds a new CategoriesViewModel on every call.
            return new CategoriesViewModel(this.cartRepositoryProvider.get(), ExternalProvider.provideExternal(this.module), tracker(), this.locationInfo, SchedulerProvider.provideScheduler(this.module));
        }

        @Override
        public RecentSearchViewModel getTrackingComponent() {
            // Builds a new view model per call; the data source comes from recentSearchProvider.
            return new RecentSearchViewModel(this.recentSearchProvider.get(), ExternalProvider.provideExternal(this.module), SchedulerProvider.provideScheduler(this.module));
        }

        @Override
        public CartFragmentViewModel.ViewModelFactory getRewardsComponent() {
            return this.orderSubmitProvider.get();
        }

        @Override
        public HowItWorksViewModel getCartComponent() {
            // Builds a new view model with its own RewardsUseCase on every call.
            return new HowItWorksViewModel(rewardsUseCase(), ExternalProvider.provideExternal(this.module));
        }

        @Override
        public OrderHistoryViewModel getCacheComponent() {
            // Builds a new view model per call with its own tracker and scheduler.
            return new OrderHistoryViewModel(tracker(), ExternalProvider.provideExternal(this.module), SchedulerProvider.provideScheduler(this.module));
        }

        @Override
        public AutocompleteResultsFragmentViewModel.ViewModelFactory getExperienceComponent() {
            return this.promoProvider.get();
        }

        @Override
        public ConfigurationParameters getConfigurationParameters() {
            return this.config;
        }

        @Override
        public SearchViewModel getNavigationComponent() {
            // Builds a new view model per call. It shares recentSearchProvider with
            // getTrackingComponent.
            return new SearchViewModel(ExternalProvider.provideExternal(this.module), this.recentSearchProvider.get(), SchedulerProvider.provideScheduler(this.module));
        }
    }
}
