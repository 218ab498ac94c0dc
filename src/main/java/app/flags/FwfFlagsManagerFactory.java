/*
 * Supplies FwfFlagsManager instances for Dagger, built from a RemoteFlags, a FlagsTracker, a
 * CrashlyticsFlagsAnnotator and an FwfCache. get() draws one value from each of the four providers
 * and passes them through provideInstance to the constructor in that order. create is a static
 * shortcut for the constructor.
 */
package app.flags;


import dagger.internal.Factory;
import javax.inject.Provider;
import flags.cache.FwfCache;


public final class FwfFlagsManagerFactory implements Factory<FwfFlagsManager> {
  private final Provider<RemoteFlags> presenterProvider;

  private final Provider<FlagsTracker> flagsProvider;

  private final Provider<CrashlyticsFlagsAnnotator> viewProvider;

  private final Provider<FwfCache> repositoryProvider;

  public FwfFlagsManagerFactory(Provider<RemoteFlags> presenterProvider,
      Provider<FlagsTracker> flagsProvider,
      Provider<CrashlyticsFlagsAnnotator> viewProvider,
      Provider<FwfCache> repositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.flagsProvider = flagsProvider;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static FwfFlagsManagerFactory create(Provider<RemoteFlags> presenterProvider,
      Provider<FlagsTracker> flagsProvider,
      Provider<CrashlyticsFlagsAnnotator> viewProvider,
      Provider<FwfCache> repositoryProvider) {
    return new FwfFlagsManagerFactory(presenterProvider, flagsProvider, viewProvider, repositoryProvider);
  }

  public static FwfFlagsManager provideInstance(RemoteFlags presenterLazy, FlagsTracker flagsLazy,
      CrashlyticsFlagsAnnotator viewManagerFactory, FwfCache repository) {
    return new FwfFlagsManager(presenterLazy, flagsLazy, viewManagerFactory, repository);
  }

  @Override
  public FwfFlagsManager get() {
    // Nothing is cached here: each call builds a new manager, and only the providers decide
    // whether its dependencies are shared.
    return provideInstance(presenterProvider.get(), flagsProvider.get(), viewProvider.get(), repositoryProvider.get());
  }
}
