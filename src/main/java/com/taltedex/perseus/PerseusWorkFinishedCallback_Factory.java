/*
 * Supplies PerseusWorkFinishedCallback objects built from the hits repository, a WorkerStarter and
 * a PerseusLogger. create and the constructor only store the three providers. get resolves all
 * three on each call and hands them to newInstance, which invokes the callback's constructor in
 * the same order. The repository and worker starter come from providers of the same types used by
 * the save hit use case factory. Any sharing between the two depends on those providers' scopes.
 */
package com.taltedex.perseus;

import dagger.internal.Factory;
import com.taltedex.perseus.logger.PerseusLogger;


import javax.inject.Provider;

public final class PerseusWorkFinishedCallback_Factory implements Factory<PerseusWorkFinishedCallback> {
  private final Provider<PerseusHitsRepository> perseusHitsRepositoryProvider;

  private final Provider<WorkerStarter> workerStarterProvider;

  private final Provider<PerseusLogger> perseusLoggerProvider;

  public PerseusWorkFinishedCallback_Factory(
      Provider<PerseusHitsRepository> perseusHitsRepositoryProvider,
      Provider<WorkerStarter> workerStarterProvider,
      Provider<PerseusLogger> perseusLoggerProvider) {
    this.perseusHitsRepositoryProvider = perseusHitsRepositoryProvider;
    this.workerStarterProvider = workerStarterProvider;
    this.perseusLoggerProvider = perseusLoggerProvider;
  }

  @Override
  public PerseusWorkFinishedCallback get() {
    // The dependencies are resolved in constructor order: repository, worker starter, then logger.
    // Each get call queries all three providers again.
    return newInstance(perseusHitsRepositoryProvider.get(), workerStarterProvider.get(), perseusLoggerProvider.get());
  }

  public static PerseusWorkFinishedCallback_Factory create(
      Provider<PerseusHitsRepository> perseusHitsRepositoryProvider,
      Provider<WorkerStarter> workerStarterProvider,
      Provider<PerseusLogger> perseusLoggerProvider) {
    return new PerseusWorkFinishedCallback_Factory(perseusHitsRepositoryProvider, workerStarterProvider, perseusLoggerProvider);
  }

  public static PerseusWorkFinishedCallback newInstance(
      PerseusHitsRepository perseusHitsRepository, WorkerStarter workerStarter,
      PerseusLogger perseusLogger) {
    return new PerseusWorkFinishedCallback(perseusHitsRepository, workerStarter, perseusLogger);
  }
}
