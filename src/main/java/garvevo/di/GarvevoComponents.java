/*
 * Wires the ad SDK's objects by hand with Dagger runtime helpers. builder() hands out a factory
 * whose create null-checks the context, the settings and the log callback, then builds a
 * component. The constructor stores the settings and sets every provider field. initialize then
 * pushes the scope, the settings and freshly built use cases into a GarvevoSDK through
 * SdkInjector. Long-lived objects such as the HTTP client, Retrofit, the data sources and the
 * repositories are built once per component on first get. Use cases and ProcessorFactory objects
 * are created anew on every call.
 */
package garvevo.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import app.ads.AdLogger;
import app.ads.CreativeMapper;
import app.ads.CreativesFetcher;
import app.ads.FriendlyObstructionsProvider;
import app.ads.TrackerSender;

import app.garvevo.GarvevoSettingsHolder;
import app.garvevo.DisplayUrlResolver;

import app.tracking.MessageLevel;

import com.taltedex.adtechsdk.GarvevoSDK;
import com.taltedex.adtechsdk.presentation.AdViewabilityTrackerFactory;

import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import factory.ProcessorFactory;

import garvevo.data.CreativesRemoteDataSource;
import garvevo.data.ExternalLoggingDataSource;
import garvevo.data.OmJsSdkDataSource;
import garvevo.data.OmSdkDataSource;
import garvevo.data.TrackingRemoteDataSource;

import garvevo.injector.SdkInjector;

import garvevo.usecase.CreateViewabilitySessionUseCase;
import garvevo.usecase.CreativeLoggingUseCase;
import garvevo.usecase.FireTrackingUseCase;
import garvevo.usecase.GetCreativesUseCase;
import garvevo.usecase.ViewabilityEventsUseCase;
import garvevo.usecase.ViewabilityReportUseCase;
import garvevo.usecase.ViewabilityStateUseCase;
import garvevo.usecase.ViewabilityUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import java.util.Map;

/**
 * Hand-wired dependency graph for the ad SDK. builder() is the only entry point and yields an
 * initializer that fills an GarvevoSDK instance.
 */
public final class GarvevoComponents {

    /**
     * Each call returns a new factory, and each create on it yields an independent component with
     * its own singletons.
     */
    public static GarvevoInitializer.InitializerFactory builder() {
        return new ComponentFactoryImpl();
    }

    private static final class ComponentFactoryImpl implements GarvevoInitializer.InitializerFactory {

        @Override
        public GarvevoInitializer create(Context appContext, GarvevoSettingsHolder config, Function4<? super MessageLevel, ? super String, ? super Map<String, ?>, ? super Throwable, Unit> callback) {
            // The component constructor is private and reached only from here, so it never sees a
            // null context, settings or callback.
            Preconditions.checkNotNull(appContext);
            Preconditions.checkNotNull(config);
            Preconditions.checkNotNull(callback);
            // Each component gets a fresh SdkModule, which all of that component's providers
            // share.
            return new GarvevoComponentImpl(new SdkModule(), appContext, config, callback);
        }
    }

    private static final class GarvevoComponentImpl implements GarvevoInitializer {

        private final GarvevoComponentImpl self = this;
        /**
         * This is the same object that settingsProvider wraps; injectSdk reads the field directly.
         */
        private final GarvevoSettingsHolder sdkConfig;

        /**
         * Every provider field is assigned once, by initProviders during construction, and is
         * never reassigned.
         */
        private Provider<CoroutineScope> scopeProvider;
        private Provider<CoroutineDispatcher> ioSchedulerProvider;
        private Provider<CoroutineDispatcher> mainSchedulerProvider;

        private Provider<HttpLoggingInterceptor> loggerProvider;
        private Provider<Interceptor> networkErrorInterceptorProvider;
        private Provider<Interceptor> versionHeaderInterceptorProvider;
        private Provider<Interceptor> noContentInterceptorProvider;
        private Provider<Interceptor> requestIdInterceptorProvider;
        private Provider<OkHttpClient> httpClientProvider;
        private Provider<Moshi> moshiProvider;

        private Provider<GarvevoSettingsHolder> settingsProvider;
        private Provider<DisplayUrlResolver> displayUrlResolverProvider;

        private Provider<Retrofit> retrofitProvider;
        private Provider<CreativesRemoteDataSource> creativesRemoteDataSourceProvider;
        private Provider<ExternalLoggingDataSource> externalLoggingDataSourceProvider;

        private Provider<CreativesFetcher> creativesFetcherProvider;
        private Provider<TrackingRemoteDataSource> trackingRemoteDataSourceProvider;
        private Provider<TrackerSender> trackerSenderProvider;

        private Provider<FriendlyObstructionsProvider> friendlyObstructionsProviderProvider;

        private Provider<Context> contextProvider;
        private Provider<OmSdkDataSource> omSdkDataSourceProvider;
        private Provider<OmJsSdkDataSource> omJsSdkDataSourceProvider;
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
         * Order matters for factories that receive provider fields as arguments, because create
         * copies the field's current value; a field that is still null at that point stays null
         * inside that factory. The lambdas read fields only when first called, so their position
         * does not matter.
         */
        private void initProviders(
                SdkModule sdkModule,
                Context appContext,
                GarvevoSettingsHolder config,
                Function4<? super MessageLevel, ? super String, ? super Map<String, ?>, ? super Throwable, Unit> callback
        ) {
            // Built objects are wrapped with single(...). The config, callback and context already
            // exist, so they use InstanceFactory.create instead.
            this.scopeProvider = single(sdkModule::provideSdkScope);
            this.loggerProvider = single(LoggerFactory.create(sdkModule));
            this.networkErrorInterceptorProvider = single(sdkModule::provideNetworkErrorInterceptor);
            this.versionHeaderInterceptorProvider = single(sdkModule::provideVersionHeaderInterceptor);
            this.noContentInterceptorProvider = single(sdkModule::provideNoContentInterceptor);
            this.requestIdInterceptorProvider = single(sdkModule::provideRequestIdInterceptor);
            // The first request for the client builds the logger and all four interceptors, and
            // each is cached after that.
            this.httpClientProvider = single(() -> sdkModule.provideOkHttpClient(
                    loggerProvider.get(),
                    networkErrorInterceptorProvider.get(),
                    versionHeaderInterceptorProvider.get(),
                    noContentInterceptorProvider.get(),
                    requestIdInterceptorProvider.get()));
            this.moshiProvider = single(MoshiFactory.create(sdkModule));
            this.settingsProvider = InstanceFactory.create(config);
            // settingsProvider must already be set here, because create copies its current value.
            this.displayUrlResolverProvider = single(BaseUrlProviderFactory.create(sdkModule, settingsProvider));
            // Retrofit pulls the client, Moshi, URL resolver and settings when it is first built,
            // not at this line.
            this.retrofitProvider = single(() -> sdkModule.provideRetrofit(
                    httpClientProvider.get(),
                    moshiProvider.get(),
                    displayUrlResolverProvider.get(),
                    settingsProvider.get()));
            // retrofitProvider is already assigned above, because create receives its current
            // value.
            this.creativesRemoteDataSourceProvider = single(CreativesRemoteDataSourceFactory.create(sdkModule, retrofitProvider));
            // Receives the same resolver, Moshi and settings instances that Retrofit uses, since
            // all of them are wrapped by single or InstanceFactory.
            this.creativesFetcherProvider = single(
                    CreativesRepositoryFactory.create(sdkModule, creativesRemoteDataSourceProvider, displayUrlResolverProvider, moshiProvider, settingsProvider)
            );
            // Assigned just before ExternalLoggingDataSourceFactory, its first consumer.
            this.callbackProvider = InstanceFactory.create(callback);
            // Must precede externalLoggingDataSourceProvider, which captures it.
            this.ioSchedulerProvider = single(IoSchedulerFactory.create(sdkModule));
            this.externalLoggingDataSourceProvider = single(
                    ExternalLoggingDataSourceFactory.create(sdkModule, callbackProvider, moshiProvider, scopeProvider, ioSchedulerProvider)
            );
            // Needs externalLoggingDataSourceProvider, which needs the callback, Moshi, scope and dispatcher
            // providers above.
            this.adLoggerProvider = single(LoggingRepositoryFactory.create(sdkModule, settingsProvider, externalLoggingDataSourceProvider));
            // Uses the same retrofitProvider as creativesRemoteDataSourceProvider.
            this.trackingRemoteDataSourceProvider = single(() -> sdkModule.provideTrackingRemoteDataSource(retrofitProvider.get()));
            // Depends on trackingRemoteDataSourceProvider from the line above already being set.
            this.trackerSenderProvider = single(TrackingRepositoryFactory.create(sdkModule, trackingRemoteDataSourceProvider));
            // Built once; all four viewability use cases receive this same instance.
            this.friendlyObstructionsProviderProvider = single(NoOpRepositoryFactory.create(sdkModule));
            // Feeds both OM SDK data sources, so it must be set before either is built.
            this.contextProvider = InstanceFactory.create(appContext);
            this.omSdkDataSourceProvider = single(() -> sdkModule.provideOmSdkDataSource(contextProvider.get()));
            // Only createPresentationFactory consumes it, after construction, so its position here
            // does not matter.
            this.mainSchedulerProvider = single(MainSchedulerFactory.create(sdkModule));
            // Shares the scope and IO dispatcher singletons with the external logging data source.
            this.omJsSdkDataSourceProvider = single(() -> sdkModule.provideOmJsSdkDataSource(
                    contextProvider.get(), scopeProvider.get(), ioSchedulerProvider.get()));
            // Arguments follow OmRepositoryFactory.create: OM SDK source first, OM JS source second.
            this.creativeMapperProvider = single(OmRepositoryFactory.create(sdkModule, omSdkDataSourceProvider, omJsSdkDataSourceProvider));
        }

        /** One instance per component: the first get builds it, later gets return it. */
        private static <T> Provider<T> single(Factory<T> factory) {
            // DoubleCheck locks around the first get, so concurrent first callers still end up
            // with one instance.
            return DoubleCheck.provider(factory);
        }

        /**
         * Most objects passed here are built at this moment, so a second initialize would inject
         * new use case objects that still share the same singletons.
         */
        private GarvevoSDK injectSdk(GarvevoSDK sdk) {
            SdkInjector.setSdkScope(sdk, scopeProvider.get());
            SdkInjector.setSettings(sdk, sdkConfig);
            // The creatives and fire-tracking use cases each get their own ProcessorFactory.
            SdkInjector.setCreativesUseCase(sdk, getCreativesUseCase());
            SdkInjector.setFireTrackingUseCase(sdk, getFireTrackingUseCase());
            SdkInjector.setViewabilityUseCase(sdk, createSessionModule());
            SdkInjector.setViewabilityStateUseCase(sdk, createCrashModule());
            SdkInjector.setViewabilityReportUseCase(sdk, createLoggingModule());
            SdkInjector.setAdViewabilityTrackerFactory(sdk, createPresentationFactory());
            SdkInjector.setCreativeLoggingUseCase(sdk, createTrackingModule());
            return sdk;
        }

        /**
         * Builds its own FireTrackingUseCase, separate from the one injectSdk sets directly. One
         * initialize therefore creates three ProcessorFactory objects: one for creatives, one for
         * direct fire tracking and one here.
         */
        private AdViewabilityTrackerFactory createPresentationFactory() {
            return new AdViewabilityTrackerFactory(
                    scopeProvider.get(),
                    mainSchedulerProvider.get(),
                    adLoggerProvider.get(),
                    getFireTrackingUseCase(),
                    createNavigationModule(),
                    createAdsModule()
            );
        }

        /**
         * The four viewability use cases are new objects on each call but share the single cached
         * obstructions provider.
         */
        private ViewabilityUseCase createSessionModule() {
            return new ViewabilityUseCase(friendlyObstructionsProviderProvider.get());
        }

        private CreateViewabilitySessionUseCase createAdsModule() {
            // Combines the OM creative mapper with the shared logger; only
            // createPresentationFactory calls it.
            return new CreateViewabilitySessionUseCase(creativeMapperProvider.get(), adLoggerProvider.get());
        }

        private FireTrackingUseCase getFireTrackingUseCase() {
            return new FireTrackingUseCase(trackerSenderProvider.get(), createDataSource());
        }

        private CreativeLoggingUseCase createTrackingModule() {
            // Uses the same cached creatives fetcher as getCreativesUseCase.
            return new CreativeLoggingUseCase(creativesFetcherProvider.get(), adLoggerProvider.get());
        }

        private GetCreativesUseCase getCreativesUseCase() {
            return new GetCreativesUseCase(creativesFetcherProvider.get(), createDataSource());
        }

        private ViewabilityEventsUseCase createNavigationModule() {
            return new ViewabilityEventsUseCase(friendlyObstructionsProviderProvider.get());
        }

        private ProcessorFactory createDataSource() {
            // Each call makes a new factory, but it is always wired to the shared logger and scope
            // singletons.
            return new ProcessorFactory(adLoggerProvider.get(), scopeProvider.get());
        }

        private ViewabilityReportUseCase createLoggingModule() {
            return new ViewabilityReportUseCase(friendlyObstructionsProviderProvider.get());
        }

        private ViewabilityStateUseCase createCrashModule() {
            return new ViewabilityStateUseCase(friendlyObstructionsProviderProvider.get());
        }


        /**
         * Delegates to injectSdk and drops its return value, since the SDK instance is filled in
         * place.
         */
        @Override
        public void initialize(GarvevoSDK instance) {
            injectSdk(instance);
        }

    }
}
