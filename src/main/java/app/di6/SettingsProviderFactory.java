package app.di6;

import auth.Credentials;
import settings.Settings2;

public final class SettingsProviderFactory implements r41.c_2<Settings2> {
  private final AppModule module;

  private final y71.a_2<Credentials> appProvider;

  /**
   * Nothing is cached. Each get() reads appProvider again and calls module.a again.
   */
  public SettingsProviderFactory(AppModule module, y71.a_2<Credentials> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static SettingsProviderFactory create(AppModule module,
      y71.a_2<Credentials> appProvider) {
    return new SettingsProviderFactory(module, appProvider);
  }

  /**
   * This is static, so the provision can be made without a factory instance.
   */
  public static Settings2 provideSettings(AppModule module, Credentials app) {
    return r41.e_2.e(module.a(app));
  }

  @Override
  public Settings2 get() {
    return provideSettings(module, appProvider.get());
  }
}
