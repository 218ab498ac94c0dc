/*
 * Dagger factory for Settings2: get() takes Credentials from appProvider and passes them, with the
 * module, to provideMenuItemResolver, which delegates to the module method of the same name.
 */
package app.di6;

import dagger.internal.Preconditions;
import session.Credentials;
import app.settings.Settings2;

public final class SettingsProviderFactory implements dagger.internal.Factory<Settings2> {
  private final AppModule module;

  private final javax.inject.Provider<Credentials> appProvider;

  /**
   * Nothing is cached. Each get() reads appProvider again and calls module.provideMenuItemResolver again.
   */
  public SettingsProviderFactory(AppModule module, javax.inject.Provider<Credentials> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static SettingsProviderFactory create(AppModule module,
      javax.inject.Provider<Credentials> appProvider) {
    return new SettingsProviderFactory(module, appProvider);
  }

  public static Settings2 provideMenuItemResolver(AppModule module, Credentials app) {
    // Static, usable without a factory instance; a null from the module throws a
    // NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideMenuItemResolver(app));
  }

  @Override
  public Settings2 get() {
    return provideMenuItemResolver(module, appProvider.get());
  }
}
