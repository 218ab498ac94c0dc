package app.swimlane.factory;


import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import errors.ErrorReporter;


/**
 * Creates a new OffersChannel on every call, from a provided ErrorReporter and a scope given by
 * the caller.
 */
public final class SwimlaneUseCaseFactory {
  private final Provider<ErrorReporter> repositoryProvider;

  public SwimlaneUseCaseFactory(Provider<ErrorReporter> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public OffersChannel get(CoroutineScope scope) {
    return newInstance(repositoryProvider.get(), scope);
  }

  public static SwimlaneUseCaseFactory create(Provider<ErrorReporter> repositoryProvider) {
    return new SwimlaneUseCaseFactory(repositoryProvider);
  }

  public static OffersChannel newInstance(ErrorReporter repository, CoroutineScope scope) {
    return new OffersChannel(repository, scope);
  }
}
