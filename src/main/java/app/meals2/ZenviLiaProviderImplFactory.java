/*
 * Dagger factory for ZenviLiaProviderImpl: create wraps a SwimlaneRepository provider and a
 * RemoteFlags provider, and get resolves both and hands them to newInstance.
 */
package app.meals2;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.flags.RemoteFlags;
import swimlane.SwimlaneRepository;

public final class ZenviLiaProviderImplFactory implements Factory<ZenviLiaProviderImpl> {
  /**
   * Providers are kept rather than values, so whatever scope they apply decides whether each get
   * sees the same repository and flags.
   */
  private final Provider<SwimlaneRepository> repositoryProvider;

  private final Provider<RemoteFlags> fwfHelperProvider;

  public ZenviLiaProviderImplFactory(Provider<SwimlaneRepository> repositoryProvider,
      Provider<RemoteFlags> fwfHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fwfHelperProvider = fwfHelperProvider;
  }

  /**
   * Reads both providers on every call and always constructs a new ZenviLiaProviderImpl.
   */
  @Override
  public ZenviLiaProviderImpl get() {
    return newInstance(repositoryProvider.get(), fwfHelperProvider.get());
  }

  public static ZenviLiaProviderImplFactory create(
      Provider<SwimlaneRepository> repositoryProvider,
      Provider<RemoteFlags> fwfHelperProvider) {
    return new ZenviLiaProviderImplFactory(repositoryProvider, fwfHelperProvider);
  }

  /**
   * Builds straight from given dependencies; get delegates here after resolving the providers.
   */
  public static ZenviLiaProviderImpl newInstance(SwimlaneRepository repository, RemoteFlags fwfHelper) {
    // The repository goes first and the flags second.
    return new ZenviLiaProviderImpl(repository, fwfHelper);
  }
}
