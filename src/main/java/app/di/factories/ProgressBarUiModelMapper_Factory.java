/*
 * Creates a new ProgressBarUiModelMapper from a RemoteFlags provider each time get is called;
 * create and newInstance expose the same construction statically.
 */
package app.di.factories;


import dagger.internal.Factory;
import javax.inject.Provider;
import app.flags.RemoteFlags;


public final class ProgressBarUiModelMapper_Factory implements Factory<ProgressBarUiModelMapper> {
  private final Provider<RemoteFlags> fwfHelperProvider;

  public ProgressBarUiModelMapper_Factory(final Provider<RemoteFlags> fwfHelperProvider) {
    this.fwfHelperProvider = fwfHelperProvider;
  }

  public static ProgressBarUiModelMapper_Factory create(final Provider<RemoteFlags> fwfHelperProvider) {
    return new ProgressBarUiModelMapper_Factory(fwfHelperProvider);
  }

  public static ProgressBarUiModelMapper newInstance(final RemoteFlags fwfHelper) {
    return new ProgressBarUiModelMapper(fwfHelper);
  }

  @Override
  public ProgressBarUiModelMapper get() {
    // No caching here: each get asks the provider again and builds a fresh mapper.
    return newInstance(fwfHelperProvider.get());
  }
}
