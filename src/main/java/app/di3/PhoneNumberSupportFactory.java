/*
 * Supplies PhoneNumberSupport from AppModule.provideAppInfo. The factory keeps only the module,
 * and get goes through the static proxyProvide.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.helpers.PhoneNumberSupport;

public final class PhoneNumberSupportFactory implements Factory<PhoneNumberSupport> {
  private final AppModule module;

  public PhoneNumberSupportFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PhoneNumberSupport get() {
    return proxyProvide(module);
  }

  public static PhoneNumberSupportFactory create(AppModule module) {
    return new PhoneNumberSupportFactory(module);
  }

  public static PhoneNumberSupport proxyProvide(AppModule instance) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideAppInfo());
  }
}
