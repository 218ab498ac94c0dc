package garvevo.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import app.ads.AdLogger;
import app.ads.CreativeMapper;
import app.ads.CreativesFetcher;
import app.ads.CreativesProvider;
import app.ads.TrackerSender;

import app.garvevo.GarvevoSettingsHolder;
import app.garvevo.DisplayUrlResolver;

import app.tracking.MessageLevel;

import com.taltedex.adtechsdk.GarvevoSDK;
import com.taltedex.adtechsdk.presentation.AdViewabilityTrackerFactory;

import com.squareup.moshi.Moshi;

import garvevo.api.AdApi;
import garvevo.api.Api;
import garvevo.api.BannerApi;
import garvevo.api.Service;
import garvevo.api.TrackingService;

import garvevo.data.RemoteDataSource;

import garvevo.injector.SdkInjector;

import garvevo.usecase.CreateViewabilitySessionUseCase;
import garvevo.usecase.CreativeLoggingUseCase;
import garvevo.usecase.FireTrackingUseCase;
import garvevo.usecase.GetCreativesUseCase;
import garvevo.usecase.ViewabilityEventsUseCase;
import garvevo.usecase.ViewabilityReportUseCase;
import garvevo.usecase.ViewabilityStateUseCase;
import garvevo.usecase.ViewabilityUseCase;

import coroutines.CoroutineDispatcher;
import coroutines.CoroutineScope;

import core.Unit;

import http.HttpClient;
import http.Interceptor;

import inject.Instances;
import inject.Singletons;

import lambda.Function4;

import app.logging.Logger;


import retrofit2.Retrofit;

import java.util.Map;

/**
 * Hand-wired dependency graph for the ad SDK. builder() is the only entry point and yields an
 * initializer that fills an GarvevoSDK instance.
 */
public final class GarvevoComponents {

    public static GarvevoInitializer.InitializerFactory builder() {
        return new ComponentFactoryImpl();
    }

    private static final class ComponentFactoryImpl implements GarvevoInitializer.InitializerFactory {

        @Override
        public GarvevoInitializer create(Context appContext, GarvevoSettingsHolder config, Function4<? super MessageLevel, ? super String, ? super Map<String, ?>, ? super Throwable, Unit> callback) {
            Preconditions.checkNotNull(appContext);
            Preconditions.checkNotNull(config);
            Preconditions.checkNotNull(callback);
            // Each call builds an independent graph, with its own SdkModule and its own provider
            // wrappers.
            return new GarvevoComponentImpl(new SdkModule(), appContext, config, callback);
        }
    }

    private static final class GarvevoComponentImpl implements GarvevoInitializer {

        private final GarvevoComponentImpl self = this;
        private final GarvevoSettingsHolder sdkConfig;

        private Provider<CoroutineScope> scopeProvider;
        private Provider<CoroutineDispatcher> ioSchedulerProvider;
        private Provider<CoroutineDispatcher> computationSchedulerProvider;
        private Provider<CoroutineDispatcher> mainSchedulerProvider;

        private Provider<Logger> loggerProvider;
        private Provider<Interceptor> loggingInterceptorProvider;
        private Provider<Interceptor> authInterceptorProvider;
        private Provider<Interceptor> headerInterceptorProvider;
        private Provider<Interceptor> cacheInterceptorProvider;
        private Provider<HttpClient> httpClientProvider;
        private Provider<Moshi> moshiProvider;

        private Provider<GarvevoSettingsHolder> settingsProvider;
        private Provider<DisplayUrlResolver> displayUrlResolverProvider;

        private Provider<Retrofit> retrofitProvider;
        private Provider<Api> apiProvider;
        private Provider<Service> serviceProvider;

        private Provider<CreativesFetcher> creativesFetcherProvider;
        private Provider<TrackingService> trackingServiceProvider;
        private Provider<TrackerSender> trackerSenderProvider;

        private Provider<CreativesProvider> creativesProviderProvider;

        private Provider<Context> contextProvider;
        private Provider<AdApi> adApiProvider;
        private Provider<BannerApi> bannerApiProvider;
        private Provider<CreativeMapper> creativeMapperProvider;

        private Provider<Function4<? super MessageLevel, ? super String, ? super Map<String, ?>, ? super Throwable, Unit>> callbackProvider;
        private Provider<AdLogger> adLoggerProvider;

        private GarvevoComponentImpl(
                SdkModule sdkModule,
                Context appContext,
                GarvevoSettingsHolder config,
                Function4<? super MessageLevel, ? super String, ? super Map<String, ?>, ? super Throwable, Unit> callback
        ) {
            this.sdkConfig = config;
            initProviders(sdkModule, appContext, config, callback);
        }

        /**
         * Order matters. Factories capture the field value at the moment they are created, so each
         * provider must be assigned before any factory that takes it. A provider assigned too late
         * would be captured as null and fail only on its first get.
         */
        private void initProviders(
                SdkModule sdkModule,
                Context appContext,
                GarvevoSettingsHolder config,
                Function4<? super MessageLevel, ? super String, ? super Map<String, ?>, ? super Throwable, Unit> callback
        ) {
            // Built objects are wrapped with Singletons.provider. The config, callback and context
            // already exist, so they use Instances.of instead.
            this.scopeProvider = Singletons.provider(SdkScopeFactory.create(sdkModule));
            this.loggerProvider = Singletons.provider(LoggerFactory.create(sdkModule));
            this.loggingInterceptorProvider = Singletons.provider(LoggingInterceptorFactory.create(sdkModule));
            this.authInterceptorProvider = Singletons.provider(AuthInterceptorFactory.create(sdkModule));
            this.headerInterceptorProvider = Singletons.provider(HeaderInterceptorFactory.create(sdkModule));
            this.cacheInterceptorProvider = Singletons.provider(CacheInterceptorFactory.create(sdkModule));
            this.httpClientProvider = Singletons.provider(
                    HttpClientFactory.create(sdkModule, loggerProvider, loggingInterceptorProvider, authInterceptorProvider, headerInterceptorProvider, cacheInterceptorProvider)
            );
            this.moshiProvider = Singletons.provider(MoshiFactory.create(sdkModule));
            // Must be set before the resolver, Retrofit and fetcher factories that capture it.
            this.settingsProvider = Instances.of(config);
            this.displayUrlResolverProvider = Singletons.provider(
                    RemoteConfigFactory.create(sdkModule, settingsProvider)
            );
            this.retrofitProvider = Singletons.provider(
                    RetrofitFactory.create(sdkModule, httpClientProvider, moshiProvider, displayUrlResolverProvider, settingsProvider)
            );
            this.apiProvider = Singletons.provider(
                    ApiFactory.create(sdkModule, retrofitProvider)
            );
            this.creativesFetcherProvider = Singletons.provider(
                    RepositoryFactory.create(sdkModule, apiProvider, displayUrlResolverProvider, moshiProvider, settingsProvider)
            );
            // Assigned just before ServiceFactory, its first consumer.
            this.callbackProvider = Instances.of(callback);
            // Must precede serviceProvider, which captures it.
            this.ioSchedulerProvider = Singletons.provider(
                    IoSchedulerFactory.create(sdkModule)
            );
            this.serviceProvider = Singletons.provider(
                    ServiceFactory.create(sdkModule, callbackProvider, moshiProvider, scopeProvider, ioSchedulerProvider)
            );
            // Needs serviceProvider, which needs the callback, Moshi, scope and dispatcher
            // providers above.
            this.adLoggerProvider = Singletons.provider(
                    AdsRepositoryFactory.create(sdkModule, settingsProvider, serviceProvider)
            );
            // Uses the same retrofitProvider as apiProvider.
            this.trackingServiceProvider = Singletons.provider(
                    TrackingServiceFactory.create(sdkModule, retrofitProvider)
            );
            this.trackerSenderProvider = Singletons.provider(
                    AnalyticsRepositoryFactory.create(sdkModule, trackingServiceProvider)
            );
            this.creativesProviderProvider = Singletons.provider(
                    SessionRepositoryFactory.create(sdkModule)
            );
            this.computationSchedulerProvider = Singletons.provider(
                    ComputationSchedulerFactory.create(sdkModule)
            );
            // Feeds both AdApi and BannerApi, so it must be set before either factory is created.
            this.contextProvider = Instances.of(appContext);
            this.adApiProvider = Singletons.provider(
                    AdApiFactory.create(sdkModule, contextProvider)
            );
            this.mainSchedulerProvider = Singletons.provider(
                    MainSchedulerFactory.create(sdkModule)
            );
            // Needs the scope and main-dispatcher providers, both assigned above.
            this.bannerApiProvider = Singletons.provider(
                    BannerApiFactory.create(sdkModule, contextProvider, scopeProvider, mainSchedulerProvider)
            );
            // Arguments follow AdsManagerFactory.create: AdApi first, BannerApi second.
            this.creativeMapperProvider = Singletons.provider(
                    AdsManagerFactory.create(sdkModule, adApiProvider, bannerApiProvider)
            );
        }

        /**
         * Scope and settings are set first, then the use cases. Each use-case method builds a new
         * object; only the parts obtained through providers come from the component's wiring.
         */
        private GarvevoSDK injectSdk(GarvevoSDK sdk) {
            SdkInjector.setSdkScope(sdk, scopeProvider.get());
            SdkInjector.setSettings(sdk, sdkConfig);
            // The creatives and fire-tracking use cases each get their own RemoteDataSource.
            SdkInjector.setCreativesUseCase(sdk, getCreativesUseCase());
            SdkInjector.setFireTrackingUseCase(sdk, getFireTrackingUseCase());
            SdkInjector.setViewabilityUseCase(sdk, createSessionModule());
            SdkInjector.setViewabilityStateUseCase(sdk, createCrashModule());
            SdkInjector.setViewabilityReportUseCase(sdk, createLoggingModule());
            // The tracker factory receives another FireTrackingUseCase, separate from the one set
            // just above.
            SdkInjector.setAdViewabilityTrackerFactory(sdk, createPresentationFactory());
            SdkInjector.setCreativeLoggingUseCase(sdk, createTrackingModule());
            return sdk;
        }

        /**
         * Built anew on each call. The scope, dispatcher and logger come from the component's
         * providers.
         */
        private AdViewabilityTrackerFactory createPresentationFactory() {
            return new AdViewabilityTrackerFactory(
                    scopeProvider.get(),
                    computationSchedulerProvider.get(),
                    adLoggerProvider.get(),
                    getFireTrackingUseCase(),
                    createNavigationModule(),
                    createAdsModule()
            );
        }

        private ViewabilityUseCase createSessionModule() {
            return new ViewabilityUseCase(creativesProviderProvider.get());
        }

        private CreateViewabilitySessionUseCase createAdsModule() {
            return new CreateViewabilitySessionUseCase(creativeMapperProvider.get(), adLoggerProvider.get());
        }

        private FireTrackingUseCase getFireTrackingUseCase() {
            return new FireTrackingUseCase(trackerSenderProvider.get(), createDataSource());
        }

        private CreativeLoggingUseCase createTrackingModule() {
            return new CreativeLoggingUseCase(creativesFetcherProvider.get(), adLoggerProvider.get());
        }

        private GetCreativesUseCase getCreativesUseCase() {
            return new GetCreativesUseCase(creativesFetcherProvider.get(), createDataSource());
        }

        private ViewabilityEventsUseCase createNavigationModule() {
            return new ViewabilityEventsUseCase(creativesProviderProvider.get());
        }

        /**
         * A new data source on every call, wrapping the component's logger and scope.
         */
        private RemoteDataSource createDataSource() {
            return new RemoteDataSource(adLoggerProvider.get(), scopeProvider.get());
        }

        private ViewabilityReportUseCase createLoggingModule() {
            return new ViewabilityReportUseCase(creativesProviderProvider.get());
        }

        private ViewabilityStateUseCase createCrashModule() {
            return new ViewabilityStateUseCase(creativesProviderProvider.get());
        }


        /**
         * Fills the given SDK instance in place. Calling it again runs every setter again with
         * newly built use cases.
         */
        @Override
        public void initialize(GarvevoSDK instance) {
            injectSdk(instance);
        }

    }
}
