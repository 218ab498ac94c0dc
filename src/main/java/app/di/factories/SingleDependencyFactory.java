package app.di.factories;


import dagger.internal.Factory;
import javax.inject.Provider;
import app.flags.RemoteFlags;


/**
 * Every get() returns a new ProgressBarUiModelMapper built from the provider's current value.
 */
public final class SingleDependencyFactory implements Factory<ProgressBarUiModelMapper> {
  private final Provider<RemoteFlags> provider;

  public SingleDependencyFactory(final Provider<RemoteFlags> fwfHelperProvider) {
    provider = fwfHelperProvider;
  }

  public static SingleDependencyFactory create(final Provider<RemoteFlags> fwfHelperProvider) {
    return new SingleDependencyFactory(fwfHelperProvider);
  }

  /**
   * Builds the mapper directly and does not go through any provider.
   */
  public static ProgressBarUiModelMapper newInstance(final RemoteFlags fwfHelper) {
    return new ProgressBarUiModelMapper(fwfHelper);
  }

  @Override
  public ProgressBarUiModelMapper get() {
    return newInstance(provider.get());
  }
}
