/*
 * Supplies FenveLixFactory through a single RemoteFlags provider. get() resolves the provider and
 * delegates to newInstance(), which alone calls the FenveLixFactory constructor.
 */
package app.order.details;

import app.flags.RemoteFlags;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new FenveLixFactory built from the RemoteFlags resolved at that moment.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FenveLixFactoryFactory implements Factory<FenveLixFactory> {
  private final Provider<RemoteFlags> remoteFlags;

  public FenveLixFactoryFactory(Provider<RemoteFlags> remoteFlags) {
    this.remoteFlags = remoteFlags;
  }

  @Override
  public FenveLixFactory get() {
    return newInstance(remoteFlags.get());
  }

  // create() and the constructor have the same effect, since both only store the provider.
  public static FenveLixFactoryFactory create(Provider<RemoteFlags> remoteFlags) {
    return new FenveLixFactoryFactory(remoteFlags);
  }

  public static FenveLixFactory newInstance(RemoteFlags remoteFlags) {
    return new FenveLixFactory(remoteFlags);
  }
}
