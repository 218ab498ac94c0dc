/*
 * Builds a PerseusSaveHitUseCase from three inputs: the hits repository, the request provider and
 * an androidx WorkManager. get() resolves all three from their providers and passes them to the
 * static method, which delegates to MainModule and rejects a null result. The repository and
 * request provider come from factories in this package, and WorkManager from the Application-based
 * factory, so all of those must be wired before this get() can succeed.
 */
package com.taltedex.perseus.di;

import androidx.work.WorkManager;

import com.taltedex.perseus.PerseusHitsRepository;
import com.taltedex.perseus.PerseusHitsRequestProvider;
import com.taltedex.perseus.PerseusSaveHitUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidesPerseusSaveHitUseCase$perseus_releaseFactory implements Factory<PerseusSaveHitUseCase> {
  /**
   * All three provider fields are set once in the constructor and never reassigned.
   */
  private final Provider<PerseusHitsRepository> perseusHitsRepositoryProvider;

  private final Provider<PerseusHitsRequestProvider> perseusHitsRequestProvider;

  /**
   * WorkManager enters only this use case; the send use case is built without one.
   */
  private final Provider<WorkManager> workManagerProvider;

  public MainModule_ProvidesPerseusSaveHitUseCase$perseus_releaseFactory(
      Provider<PerseusHitsRepository> perseusHitsRepositoryProvider,
      Provider<PerseusHitsRequestProvider> perseusHitsRequestProvider,
      Provider<WorkManager> workManagerProvider) {
    this.perseusHitsRepositoryProvider = perseusHitsRepositoryProvider;
    this.perseusHitsRequestProvider = perseusHitsRequestProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public PerseusSaveHitUseCase get() {
    // Arguments are evaluated left to right: repository, then request provider, then WorkManager.
    // An exception from an earlier provider stops the later ones from being asked.
    return providesPerseusSaveHitUseCase$perseus_release(perseusHitsRepositoryProvider.get(), perseusHitsRequestProvider.get(), workManagerProvider.get());
  }

  public static MainModule_ProvidesPerseusSaveHitUseCase$perseus_releaseFactory create(
      Provider<PerseusHitsRepository> perseusHitsRepositoryProvider,
      Provider<PerseusHitsRequestProvider> perseusHitsRequestProvider,
      Provider<WorkManager> workManagerProvider) {
    return new MainModule_ProvidesPerseusSaveHitUseCase$perseus_releaseFactory(perseusHitsRepositoryProvider, perseusHitsRequestProvider, workManagerProvider);
  }

  public static PerseusSaveHitUseCase providesPerseusSaveHitUseCase$perseus_release(
      PerseusHitsRepository perseusHitsRepository,
      PerseusHitsRequestProvider perseusHitsRequestProvider, WorkManager workManager) {
    // Throws NullPointerException with the message shown if MainModule returns null.
    return Preconditions.checkNotNull(MainModule.providesPerseusSaveHitUseCase$perseus_release(perseusHitsRepository, perseusHitsRequestProvider, workManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
