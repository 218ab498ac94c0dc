/*
 * Exposes RemoteFlags to Dagger by calling AppModule.provideFwfHelper through the static provide
 * on each get().
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.flags.RemoteFlags;

public final class RemoteFlagsFactory implements Factory<RemoteFlags> {
  private final AppModule module;

  public RemoteFlagsFactory(AppModule module) {
    this.module = module;
  }

  public static RemoteFlagsFactory create(AppModule module) {
    return new RemoteFlagsFactory(module);
  }

  public static RemoteFlags provide(AppModule module) {
    // A null from the module fails here, so injectees never receive a null RemoteFlags.
    return Preconditions.checkNotNullFromProvides(module.provideFwfHelper());
  }

  @Override
  public RemoteFlags get() {
    return provide(module);
  }
}
