/*
 * Supplies PerseusSaveHitUseCase objects from five dependencies: the hits repository, the request
 * provider, a WorkerStarter, the session manager and a logger. create and the constructor only
 * store the providers. Each get resolves all five and passes them to newInstance, which calls the
 * use case constructor in the same order. The session manager here also comes from a provider of
 * the same type used by the request provider and repository factories. Sharing across them
 * therefore rests on that binding's scope.
 */
package com.taltedex.perseus;

import dagger.internal.Factory;
import com.taltedex.perseus.logger.PerseusLogger;


import javax.inject.Provider;

public final class PerseusSaveHitUseCase_Factory implements Factory<PerseusSaveHitUseCase> {
  private final Provider<PerseusHitsRepository> perseusHitsRepositoryProvider;

  /**
   * This field holds a provider of PerseusHitsRequestProvider. It is resolved to a concrete
   * request provider each time get runs.
   */
  private final Provider<PerseusHitsRequestProvider> perseusHitsRequestProvider;

  private final Provider<WorkerStarter> workerStarterProvider;

  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<PerseusLogger> perseusLoggerProvider;

  public PerseusSaveHitUseCase_Factory(
      Provider<PerseusHitsRepository> perseusHitsRepositoryProvider,
      Provider<PerseusHitsRequestProvider> perseusHitsRequestProvider,
      Provider<WorkerStarter> workerStarterProvider,
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<PerseusLogger> perseusLoggerProvider) {
    this.perseusHitsRepositoryProvider = perseusHitsRepositoryProvider;
    this.perseusHitsRequestProvider = perseusHitsRequestProvider;
    this.workerStarterProvider = workerStarterProvider;
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.perseusLoggerProvider = perseusLoggerProvider;
  }

  @Override
  public PerseusSaveHitUseCase get() {
    // All five dependencies are resolved afresh from their providers on every get call, in
    // constructor order: repository, request provider, worker starter, session manager, then
    // logger.
    return newInstance(perseusHitsRepositoryProvider.get(), perseusHitsRequestProvider.get(), workerStarterProvider.get(), appSessionManagerProvider.get(), perseusLoggerProvider.get());
  }

  public static PerseusSaveHitUseCase_Factory create(
      Provider<PerseusHitsRepository> perseusHitsRepositoryProvider,
      Provider<PerseusHitsRequestProvider> perseusHitsRequestProvider,
      Provider<WorkerStarter> workerStarterProvider,
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<PerseusLogger> perseusLoggerProvider) {
    return new PerseusSaveHitUseCase_Factory(perseusHitsRepositoryProvider, perseusHitsRequestProvider, workerStarterProvider, appSessionManagerProvider, perseusLoggerProvider);
  }

  /**
   * The parameter order must match the PerseusSaveHitUseCase constructor. get relies on this
   * method for every instance it builds.
   */
  public static PerseusSaveHitUseCase newInstance(
      PerseusHitsRepository perseusHitsRepository,
      PerseusHitsRequestProvider perseusHitsRequestProvider, WorkerStarter workerStarter,
      AppSessionManager appSessionManager, PerseusLogger perseusLogger) {
    return new PerseusSaveHitUseCase(perseusHitsRepository, perseusHitsRequestProvider, workerStarter, appSessionManager, perseusLogger);
  }
}
