/*
 * Builds the object graph for the hit-tracking code. The builder collects an Application and a
 * PerseusParamsConfig, and initialize then wires one provider per dependency, each factory taking
 * the providers built before it. The config feeds Retrofit and the hits API, while the Application
 * feeds the tracking database, local storage and WorkManager. These flow into the data stores, the
 * session and client-id providers, the repository and then the save, send and work-finished use
 * cases. Accessors read from these providers: scoped ones (DoubleCheck, SingleCheck) keep one
 * instance for the component's life, while unscoped ones build a new object on every get.
 */
package com.taltedex.perseus.di;

import dagger.internal.DoubleCheck;
import retrofit2.Retrofit;
import androidx.work.WorkManager;
import dagger.internal.SingleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import android.app.Application;


import com.taltedex.perseus.storage.LocalStorage;
import com.taltedex.perseus.storage.MemoryCache;

import com.taltedex.perseus.AppSessionManager;
import com.taltedex.perseus.AppSessionManagerImpl;
import com.taltedex.perseus.AppSessionManagerImpl_Factory;
import com.taltedex.perseus.ClientIdProvider;
import com.taltedex.perseus.ClientIdProviderImpl;
import com.taltedex.perseus.ClientIdProviderImpl_Factory;
import com.taltedex.perseus.DeleteStaleEventsUseCase;
import com.taltedex.perseus.GetHitsUseCase;
import com.taltedex.perseus.PerseusConfigProvider;
import com.taltedex.perseus.PerseusConfigProviderImpl_Factory;
import com.taltedex.perseus.PerseusHitsApi;
import com.taltedex.perseus.PerseusHitsLocalDataStore;
import com.taltedex.perseus.PerseusHitsLocalDataStoreImpl;
import com.taltedex.perseus.PerseusHitsLocalDataStoreImpl_Factory;
import com.taltedex.perseus.PerseusHitsRemoteDataStore;
import com.taltedex.perseus.PerseusHitsRemoteDataStoreImpl;
import com.taltedex.perseus.PerseusHitsRemoteDataStoreImpl_Factory;
import com.taltedex.perseus.PerseusHitsRepository;
import com.taltedex.perseus.PerseusHitsRepositoryImpl;
import com.taltedex.perseus.PerseusHitsRepositoryImpl_Factory;
import com.taltedex.perseus.PerseusHitsRequestProviderImpl;
import com.taltedex.perseus.PerseusHitsRequestProviderImpl_Factory;
import com.taltedex.perseus.PerseusParamsConfig;
import com.taltedex.perseus.PerseusSaveHitUseCase;
import com.taltedex.perseus.PerseusSaveHitUseCase_Factory;
import com.taltedex.perseus.PerseusSendHitUseCase;
import com.taltedex.perseus.PerseusSendHitUseCase_Factory;
import com.taltedex.perseus.PerseusUserLocalDataStore;
import com.taltedex.perseus.PerseusUserLocalDataStoreImpl;
import com.taltedex.perseus.PerseusUserLocalDataStoreImpl_Factory;
import com.taltedex.perseus.PerseusWorkFinishedCallback;
import com.taltedex.perseus.PerseusWorkFinishedCallback_Factory;
import com.taltedex.perseus.WorkerStarterImpl;
import com.taltedex.perseus.WorkerStarterImpl_Factory;
import com.taltedex.perseus.db.HitEventTimestampFactory_Factory;
import com.taltedex.perseus.db.TrackingDatabase;
import com.taltedex.perseus.logger.DatabaseInfoLogger;
import com.taltedex.perseus.logger.PerseusLogger;
import com.taltedex.perseus.logger.PerseusLoggerApi;
import com.taltedex.perseus.logger.PerseusLogger_Factory;


import java.time.Clock;


public final class DaggerPerseusAppComponent {
  private DaggerPerseusAppComponent() {
  }

  /**
   * Callers must set both application and config on the returned builder before calling build, or
   * build throws.
   */
  public static PerseusAppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds every provider as a field, so dependents that share a scoped provider receive the same
   * instance.
   */
  private static final class PerseusAppComponentImpl implements PerseusAppComponent {
    private final PerseusAppComponentImpl perseusAppComponentImpl = this;

    private javax.inject.Provider<TrackingDatabase> providesTrackingDatabaseProvider;

    private javax.inject.Provider<WorkManager> providesWorkManagerProvider;

    private javax.inject.Provider<PerseusHitsRepositoryImpl> perseusHitsRepositoryImplProvider;

    private javax.inject.Provider<PerseusConfigProvider> providePerseusConfigProvider;

    private javax.inject.Provider<PerseusHitsApi> providesPerseusHitsApiProvider;

    private javax.inject.Provider<Retrofit> providesPerseusRetrofitProvider;

    private javax.inject.Provider<PerseusHitsRemoteDataStore> providesPerseusHitsRemoteDataStoreProvider;

    private javax.inject.Provider<PerseusHitsLocalDataStore> providesPerseusHitsLocalDataStoreProvider;

    private javax.inject.Provider<MemoryCache> providesMemoryCacheProvider;

    private javax.inject.Provider<LocalStorage> provideLocalStorageProvider;

    private javax.inject.Provider<Clock> providesClockProvider;

    private javax.inject.Provider<AppSessionManager> provideAppSessionProvider;

    private javax.inject.Provider<ClientIdProvider> provideClientIdProvider;

    private javax.inject.Provider<PerseusLogger> perseusLoggerProvider;

    /**
     * Unscoped, so each get builds a new WorkerStarterImpl; the save use case and the
     * work-finished callback each receive their own starter when they are first created.
     */
    private javax.inject.Provider<WorkerStarterImpl> workerStarterImplProvider;

    private javax.inject.Provider<PerseusSaveHitUseCase> perseusSaveHitUseCaseProvider;

    private javax.inject.Provider<PerseusSendHitUseCase> perseusSendHitUseCaseProvider;

    private javax.inject.Provider<PerseusWorkFinishedCallback> perseusWorkFinishedCallbackProvider;

    private javax.inject.Provider<PerseusLoggerApi> providesPerseusLoggerApiProvider;

    private javax.inject.Provider<Application> applicationProvider;

    private javax.inject.Provider<PerseusHitsRemoteDataStoreImpl> perseusHitsRemoteDataStoreImplProvider;

    private javax.inject.Provider<PerseusHitsLocalDataStoreImpl> perseusHitsLocalDataStoreImplProvider;

    private javax.inject.Provider<PerseusUserLocalDataStoreImpl> perseusUserLocalDataStoreImplProvider;

    private javax.inject.Provider<AppSessionManagerImpl> appSessionManagerImplProvider;

    private javax.inject.Provider<PerseusUserLocalDataStore> provideUserLocalDataStoreProvider;

    private javax.inject.Provider<ClientIdProviderImpl> clientIdProviderImplProvider;

    private javax.inject.Provider<PerseusHitsRequestProviderImpl> perseusHitsRequestProviderImplProvider;

    /**
     * Order matters here: each create call captures a provider field as it stands at that moment,
     * so a field must be assigned before any line that passes it on, and moving a line above its
     * inputs would capture null. DoubleCheck caches under a lock; SingleCheck caches without
     * locking, so racing first calls may each get a separate instance.
     */
    private void initialize(final Application app, final PerseusParamsConfig config) {
      // The raw Provider cast lets the impl factory serve as the provider of the interface type,
      // and DoubleCheck keeps one config provider that every later factory shares.
      this.providePerseusConfigProvider = DoubleCheck.provider((javax.inject.Provider) PerseusConfigProviderImpl_Factory.create());
      this.providesPerseusRetrofitProvider = DoubleCheck.provider(MainModule_ProvidesPerseusRetrofitFactory.create(providePerseusConfigProvider));
      this.providesPerseusHitsApiProvider = SingleCheck.provider(MainModule_ProvidesPerseusHitsApiFactory.create(providesPerseusRetrofitProvider));
      this.perseusHitsRemoteDataStoreImplProvider = PerseusHitsRemoteDataStoreImpl_Factory.create(providesPerseusHitsApiProvider,providePerseusConfigProvider);
      // The plain impl factory builds a new store on each get, so this SingleCheck wrapper is what
      // keeps a single remote store.
      this.providesPerseusHitsRemoteDataStoreProvider = SingleCheck.provider((javax.inject.Provider) perseusHitsRemoteDataStoreImplProvider);
      // InstanceFactory returns the given Application as is, so every factory that needs the
      // Application sees the same object.
      this.applicationProvider = InstanceFactory.create(app);
      this.providesTrackingDatabaseProvider = SingleCheck.provider(MainModule_ProvidesTrackingDatabaseFactory.create(applicationProvider));
      this.perseusHitsLocalDataStoreImplProvider = PerseusHitsLocalDataStoreImpl_Factory.create(providesTrackingDatabaseProvider,providePerseusConfigProvider);
      this.providesPerseusHitsLocalDataStoreProvider = SingleCheck.provider((javax.inject.Provider) perseusHitsLocalDataStoreImplProvider);
      this.providesMemoryCacheProvider = DoubleCheck.provider(MainModule_ProvidesMemoryCacheFactory.create());
      this.provideLocalStorageProvider = DoubleCheck.provider(MainModule_ProvideLocalStorageFactory.create(applicationProvider));
      this.providesClockProvider = DoubleCheck.provider(MainModule_ProvidesClockFactory.create());
      this.perseusUserLocalDataStoreImplProvider = PerseusUserLocalDataStoreImpl_Factory.create(providesMemoryCacheProvider,provideLocalStorageProvider,providesClockProvider);
      this.provideUserLocalDataStoreProvider = DoubleCheck.provider((javax.inject.Provider) perseusUserLocalDataStoreImplProvider);
      this.appSessionManagerImplProvider = AppSessionManagerImpl_Factory.create(provideUserLocalDataStoreProvider);
      this.provideAppSessionProvider = DoubleCheck.provider((javax.inject.Provider) appSessionManagerImplProvider);
      this.clientIdProviderImplProvider = ClientIdProviderImpl_Factory.create(provideUserLocalDataStoreProvider);
      this.provideClientIdProvider = DoubleCheck.provider((javax.inject.Provider) clientIdProviderImplProvider);
      this.perseusLoggerProvider = SingleCheck.provider(PerseusLogger_Factory.create(providePerseusConfigProvider));
      // The repository is the hub of the graph: it combines both data stores, session, client id,
      // config, a new timestamp factory, the clock and the logger. The save, send and
      // work-finished use cases and GetHitsUseCase all draw from this one cached instance.
      this.perseusHitsRepositoryImplProvider = SingleCheck.provider(PerseusHitsRepositoryImpl_Factory.create(providesPerseusHitsRemoteDataStoreProvider,providesPerseusHitsLocalDataStoreProvider,provideAppSessionProvider,provideClientIdProvider,providePerseusConfigProvider,HitEventTimestampFactory_Factory.create(),providesClockProvider,perseusLoggerProvider));
      this.perseusHitsRequestProviderImplProvider = SingleCheck.provider(PerseusHitsRequestProviderImpl_Factory.create(provideAppSessionProvider,provideClientIdProvider,providePerseusConfigProvider,HitEventTimestampFactory_Factory.create()));
      // Left unscoped, so the module's WorkManager factory is called each time a WorkerStarterImpl
      // is built.
      this.providesWorkManagerProvider = MainModule_ProvidesWorkManagerFactory.create(applicationProvider);
      this.workerStarterImplProvider = WorkerStarterImpl_Factory.create(providesWorkManagerProvider);
      this.perseusSaveHitUseCaseProvider = SingleCheck.provider(PerseusSaveHitUseCase_Factory.create((javax.inject.Provider) perseusHitsRepositoryImplProvider,(javax.inject.Provider) perseusHitsRequestProviderImplProvider,(javax.inject.Provider) workerStarterImplProvider,provideAppSessionProvider,perseusLoggerProvider));
      this.perseusSendHitUseCaseProvider = SingleCheck.provider(PerseusSendHitUseCase_Factory.create((javax.inject.Provider) perseusHitsRepositoryImplProvider,(javax.inject.Provider) perseusHitsRequestProviderImplProvider));
      this.perseusWorkFinishedCallbackProvider = DoubleCheck.provider(PerseusWorkFinishedCallback_Factory.create((javax.inject.Provider) perseusHitsRepositoryImplProvider,(javax.inject.Provider) workerStarterImplProvider,perseusLoggerProvider));
      // Uses the same cached Retrofit as the hits API.
      this.providesPerseusLoggerApiProvider = SingleCheck.provider(MainModule_ProvidesPerseusLoggerApiFactory.create(providesPerseusRetrofitProvider));
    }

    /**
     * All wiring finishes before build returns the component, so accessors never see an unassigned
     * provider field.
     */
    private PerseusAppComponentImpl(Application app, PerseusParamsConfig config) {

      initialize(app, config);
    }

    @Override
    public ClientIdProvider getClientIdProvider() {
      // Every call returns the same client-id provider, and it shares the cached user store with
      // the session manager.
      return  provideClientIdProvider.get();
    }

    @Override
    public PerseusSaveHitUseCase getPerseusSaveHitUseCase() {
      return perseusSaveHitUseCaseProvider.get();
    }

    /**
     * Returns a new use case on every call, but each one wraps the same cached repository.
     */
    @Override
    public GetHitsUseCase getHitEventsUseCase() {
      return new GetHitsUseCase(perseusHitsRepositoryImplProvider.get());
    }

    @Override
    public PerseusSendHitUseCase getPerseusSendHitUseCase() {
      return perseusSendHitUseCaseProvider.get();
    }

    @Override
    public PerseusWorkFinishedCallback getPerseusWorkerFinishedCallback() {
      return perseusWorkFinishedCallbackProvider.get();
    }

    @Override
    public PerseusLogger getPerseusLogger() {
      return perseusLoggerProvider.get();
    }

    @Override
    public AppSessionManager getAppSessionProvider() {
      return provideAppSessionProvider.get();
    }

    /**
     * Returns a new use case on every call; it works directly on the cached local store and does
     * not go through the repository.
     */
    @Override
    public DeleteStaleEventsUseCase getDeleteStaleEventsUseCase() {
      return new DeleteStaleEventsUseCase(providesPerseusHitsLocalDataStoreProvider.get());
    }

    @Override
    public PerseusHitsRepository getPerseusHitsRepository() {
      return perseusHitsRepositoryImplProvider.get();
    }

    @Override
    public PerseusConfigProvider getPerseusConfigProvider() {
      return providePerseusConfigProvider.get();
    }

    /**
     * Builds a new logger on every call from six cached dependencies; resolving them forces any
     * that do not exist yet, such as the local store or the logger API, to be created now.
     */
    @Override
    public DatabaseInfoLogger getDatabaseInfoLogger() {
      return new DatabaseInfoLogger(providePerseusConfigProvider.get(),provideAppSessionProvider.get(),provideUserLocalDataStoreProvider.get(),providesPerseusHitsLocalDataStoreProvider.get(),providesPerseusLoggerApiProvider.get(),perseusLoggerProvider.get());
    }
  }

  /**
   * Collects the two required inputs: each setter rejects null right away, and build rejects an
   * input that was never set.
   */
  private static final class Builder implements PerseusAppComponent.Builder {
    private PerseusParamsConfig config;

    private Application app;

    @Override
    public PerseusAppComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type, so a
      // forgotten application or config fails here and not deep inside the graph.
      Preconditions.checkBuilderRequirement(app, Application.class);
      Preconditions.checkBuilderRequirement(config, PerseusParamsConfig.class);
      return new PerseusAppComponentImpl(app, config);
    }

    @Override
    public Builder config(PerseusParamsConfig config) {
      // A null argument throws NullPointerException here, and calling the setter again replaces
      // the earlier value.
      this.config = Preconditions.checkNotNull(config);
      return this;
    }

    @Override
    public Builder application(Application app) {
      this.app = Preconditions.checkNotNull(app);
      return this;
    }
  }
}
