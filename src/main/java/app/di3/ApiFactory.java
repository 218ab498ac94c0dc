/*
 * Dagger factory whose get() goes through the static provide, so generated code can call the
 * module without holding a factory instance.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import nordavo.main.Navigator2;

/**
 * Binding for Navigator2 from NordaVoModule.provideDefaultHelper, with no further inputs.
 */
public final class ApiFactory implements Factory<Navigator2> {
  private final NordaVoModule module;

  public ApiFactory(NordaVoModule module) {
    this.module = module;
  }

  public static ApiFactory create(NordaVoModule module) {
    return new ApiFactory(module);
  }

  public static Navigator2 provide(NordaVoModule module) {
    // A null from provideDefaultHelper throws here instead of reaching an injection target.
    return Preconditions.checkNotNullFromProvides(module.provideDefaultHelper());
  }

  @Override
  public Navigator2 get() {
    return provide(module);
  }
}
