package com.taltedex.perseus.di;

import androidx.work.WorkManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import android.app.Application;


import c7.b_2;
import c7.c_2;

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

import retrofit2.t_2;

/**
 * Entry point for the Perseus graph. The private constructor leaves builder() as the only way in,
 * and each build() creates a new component with its own providers.
 */
public final class DaggerPerseusAppComponent {
  private DaggerPerseusAppComponent() {
  }

  public static PerseusAppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds one provider field per binding. Getters read these fields, so initialize must assign
   * every one before any getter runs.
   */
  private static final class PerseusAppComponentImpl implements PerseusAppComponent {
    private final PerseusAppComponentImpl perseusAppComponentImpl = this;

    private k70.a_2<TrackingDatabase> providesTrackingDatabaseProvider;

    private k70.a_2<WorkManager> providesWorkManagerProvider;

    private k70.a_2<PerseusHitsRepositoryImpl> perseusHitsRepositoryImplProvider;

    private k70.a_2<PerseusConfigProvider> providePerseusConfigProvider;

    private k70.a_2<PerseusHitsApi> providesPerseusHitsApiProvider;

    private k70.a_2<t_2> providesPerseusRetrofitProvider;

    private k70.a_2<PerseusHitsRemoteDataStore> providesPerseusHitsRemoteDataStoreProvider;

    private k70.a_2<PerseusHitsLocalDataStore> providesPerseusHitsLocalDataStoreProvider;

    private k70.a_2<c_2> providesMemoryCacheProvider;

    private k70.a_2<b_2> provideLocalStorageProvider;

    private k70.a_2<Clock> providesClockProvider;

    private k70.a_2<AppSessionManager> provideAppSessionProvider;

    private k70.a_2<ClientIdProvider> provideClientIdProvider;

    private k70.a_2<PerseusLogger> perseusLoggerProvider;

    private k70.a_2<WorkerStarterImpl> workerStarterImplProvider;

    private k70.a_2<PerseusSaveHitUseCase> perseusSaveHitUseCaseProvider;

    private k70.a_2<PerseusSendHitUseCase> perseusSendHitUseCaseProvider;

    private k70.a_2<PerseusWorkFinishedCallback> perseusWorkFinishedCallbackProvider;

    private k70.a_2<PerseusLoggerApi> providesPerseusLoggerApiProvider;

    private k70.a_2<Application> applicationProvider;

    private k70.a_2<PerseusHitsRemoteDataStoreImpl> perseusHitsRemoteDataStoreImplProvider;

    private k70.a_2<PerseusHitsLocalDataStoreImpl> perseusHitsLocalDataStoreImplProvider;

    private k70.a_2<PerseusUserLocalDataStoreImpl> perseusUserLocalDataStoreImplProvider;

    private k70.a_2<AppSessionManagerImpl> appSessionManagerImplProvider;

    private k70.a_2<PerseusUserLocalDataStore> provideUserLocalDataStoreProvider;

    private k70.a_2<ClientIdProviderImpl> clientIdProviderImplProvider;

    private k70.a_2<PerseusHitsRequestProviderImpl> perseusHitsRequestProviderImplProvider;

    /**
     * Order matters. Each create call captures the provider fields passed to it as they are at
     * that moment, so a provider must be assigned above every factory that takes it. Moving a line
     * below its first user hands that factory null.
     */
    private void initialize(final Application app, final PerseusParamsConfig config) {
      // Config comes first because retrofit, both hit data stores, the logger, the repository and
      // the request provider all take it.
      this.providePerseusConfigProvider = d50.b_2.a(PerseusConfigProviderImpl_Factory.create());
      this.providesPerseusRetrofitProvider = d50.b_2.a(MainModule_ProvidesPerseusRetrofitFactory.create(providePerseusConfigProvider));
      this.providesPerseusHitsApiProvider = DoubleCheck.provider(MainModule_ProvidesPerseusHitsApiFactory.create(providesPerseusRetrofitProvider));
      this.perseusHitsRemoteDataStoreImplProvider = PerseusHitsRemoteDataStoreImpl_Factory.create(providesPerseusHitsApiProvider,providePerseusConfigProvider);
      this.providesPerseusHitsRemoteDataStoreProvider = DoubleCheck.provider(perseusHitsRemoteDataStoreImplProvider);
      // The application provider must precede the database, local storage and work-manager
      // factories that take it.
      this.applicationProvider = InstanceFactory.create(app);
      this.providesTrackingDatabaseProvider = DoubleCheck.provider(MainModule_ProvidesTrackingDatabaseFactory.create(applicationProvider));
      this.perseusHitsLocalDataStoreImplProvider = PerseusHitsLocalDataStoreImpl_Factory.create(providesTrackingDatabaseProvider,providePerseusConfigProvider);
      this.providesPerseusHitsLocalDataStoreProvider = DoubleCheck.provider(perseusHitsLocalDataStoreImplProvider);
      this.providesMemoryCacheProvider = d50.b_2.a(MainModule_ProvidesMemoryCacheFactory.create());
      this.provideLocalStorageProvider = d50.b_2.a(MainModule_ProvideLocalStorageFactory.create(applicationProvider));
      this.providesClockProvider = d50.b_2.a(MainModule_ProvidesClockFactory.create());
      // The user local store feeds both the session manager and the client-id provider, so it is
      // assigned before either.
      this.perseusUserLocalDataStoreImplProvider = PerseusUserLocalDataStoreImpl_Factory.create(providesMemoryCacheProvider,provideLocalStorageProvider,providesClockProvider);
      this.provideUserLocalDataStoreProvider = d50.b_2.a(perseusUserLocalDataStoreImplProvider);
      this.appSessionManagerImplProvider = AppSessionManagerImpl_Factory.create(provideUserLocalDataStoreProvider);
      this.provideAppSessionProvider = d50.b_2.a(appSessionManagerImplProvider);
      this.clientIdProviderImplProvider = ClientIdProviderImpl_Factory.create(provideUserLocalDataStoreProvider);
      this.provideClientIdProvider = d50.b_2.a(clientIdProviderImplProvider);
      this.perseusLoggerProvider = DoubleCheck.provider(PerseusLogger_Factory.create(providePerseusConfigProvider));
      // The repository takes the remote and local stores, session, client id, config, clock and
      // logger, so all of them are assigned above. A separate timestamp factory is created here
      // and another for the request provider.
      this.perseusHitsRepositoryImplProvider = DoubleCheck.provider(PerseusHitsRepositoryImpl_Factory.create(providesPerseusHitsRemoteDataStoreProvider,providesPerseusHitsLocalDataStoreProvider,provideAppSessionProvider,provideClientIdProvider,providePerseusConfigProvider,HitEventTimestampFactory_Factory.create(),providesClockProvider,perseusLoggerProvider));
      this.perseusHitsRequestProviderImplProvider = DoubleCheck.provider(PerseusHitsRequestProviderImpl_Factory.create(provideAppSessionProvider,provideClientIdProvider,providePerseusConfigProvider,HitEventTimestampFactory_Factory.create()));
      // Stored as returned, without the wrapping its neighbours get. The worker starter takes it,
      // so it must come first.
      this.providesWorkManagerProvider = MainModule_ProvidesWorkManagerFactory.create(applicationProvider);
      this.workerStarterImplProvider = WorkerStarterImpl_Factory.create(providesWorkManagerProvider);
      // Save needs the repository, request provider, worker starter, session and logger. Send and
      // the work-finished callback reuse the same repository provider.
      this.perseusSaveHitUseCaseProvider = DoubleCheck.provider(PerseusSaveHitUseCase_Factory.create(perseusHitsRepositoryImplProvider,perseusHitsRequestProviderImplProvider,workerStarterImplProvider,provideAppSessionProvider,perseusLoggerProvider));
      this.perseusSendHitUseCaseProvider = DoubleCheck.provider(PerseusSendHitUseCase_Factory.create(perseusHitsRepositoryImplProvider,perseusHitsRequestProviderImplProvider));
      this.perseusWorkFinishedCallbackProvider = d50.b_2.a(PerseusWorkFinishedCallback_Factory.create(perseusHitsRepositoryImplProvider,workerStarterImplProvider,perseusLoggerProvider));
      // The logger API is built from the same retrofit provider as the hits API.
      this.providesPerseusLoggerApiProvider = DoubleCheck.provider(MainModule_ProvidesPerseusLoggerApiFactory.create(providesPerseusRetrofitProvider));
    }

    /**
     * All wiring happens here, so no getter can be reached before initialize returns.
     */
    private PerseusAppComponentImpl(Application app, PerseusParamsConfig config) {

      initialize(app, config);
    }

    @Override
    public ClientIdProvider getClientIdProvider() {
      return  provideClientIdProvider.get();
    }

    @Override
    public PerseusSaveHitUseCase getPerseusSaveHitUseCase() {
      return perseusSaveHitUseCaseProvider.get();
    }

    @Override
    public GetHitsUseCase getHitEventsUseCase() {
      // Builds a new GetHitsUseCase on every call, around whatever the repository provider
      // returns.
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

    @Override
    public DeleteStaleEventsUseCase getDeleteStaleEventsUseCase() {
      // Builds a new DeleteStaleEventsUseCase on every call, over the local hits store provider.
      return new DeleteStaleEventsUseCase(providesPerseusHitsLocalDataStoreProvider.get());
    }

    @Override
    public DatabaseInfoLogger getDatabaseInfoLogger() {
      // Built anew on each call, and all six providers are read at call time rather than once.
      return new DatabaseInfoLogger(providePerseusConfigProvider.get(),provideAppSessionProvider.get(),provideUserLocalDataStoreProvider.get(),providesPerseusHitsLocalDataStoreProvider.get(),providesPerseusLoggerApiProvider.get(),perseusLoggerProvider.get());
    }
  }

  /**
   * Fields start null. Setters may run in any order and overwrite earlier values. Only build reads
   * them.
   */
  private static final class Builder implements PerseusAppComponent.Builder {
    private PerseusParamsConfig config;

    private Application app;

    @Override
    public PerseusAppComponent build() {
      Preconditions.checkBuilderRequirement(app, Application.class);
      Preconditions.checkBuilderRequirement(config, PerseusParamsConfig.class);
      return new PerseusAppComponentImpl(app, config);
    }

    @Override
    public Builder config(PerseusParamsConfig config) {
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
