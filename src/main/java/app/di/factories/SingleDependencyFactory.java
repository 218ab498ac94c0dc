package app.di.factories;

import r41.c_2;

import app.flags.RemoteFlags;

import y71.a_2;

/**
 * Every get() returns a new ProgressBarUiModelMapper built from the provider's current value.
 */
public final class SingleDependencyFactory implements c_2<ProgressBarUiModelMapper> {
  private final a_2<RemoteFlags> provider;

  public SingleDependencyFactory(final a_2<RemoteFlags> fwfHelperProvider) {
    provider = fwfHelperProvider;
  }

  public static SingleDependencyFactory create(final a_2<RemoteFlags> fwfHelperProvider) {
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
