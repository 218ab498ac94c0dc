package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.helpers.PhoneNumberSupport;

/**
 * Supplies PhoneNumberSupport through AppModule.provideAppInfo. The module is its only input and
 * is called on every get().
 */
public final class ClockFactory implements Factory<PhoneNumberSupport> {
  private final AppModule module;

  public ClockFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PhoneNumberSupport get() {
    return proxyProvide(module);
  }

  public static ClockFactory create(AppModule module) {
    return new ClockFactory(module);
  }

  public static PhoneNumberSupport proxyProvide(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAppInfo());
  }
}
