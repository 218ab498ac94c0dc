package app.di3;

import android.app.Application;
import app.api.ComponentProvider;
import inject.BindingFactory;
import inject.ProvisionChecks;
import provision.Provider2;

/**
 * Binding for ComponentProvider from AppCastModule.provideAppInstance, which takes the
 * Application.
 */
public final class LocaleProviderFactory implements BindingFactory<ComponentProvider> {
  private final AppCastModule module;

  private final Provider2<Application> applicationProvider;

  public LocaleProviderFactory(AppCastModule module,
      Provider2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static LocaleProviderFactory create(AppCastModule module,
      Provider2<Application> applicationProvider) {
    return new LocaleProviderFactory(module, applicationProvider);
  }

  /**
   * A null return from provideAppInstance is rejected here instead of reaching the injection site.
   */
  public static ComponentProvider provide(AppCastModule module, Application app) {
    return ProvisionChecks.requireNonNull(module.provideAppInstance(app));
  }

  @Override
  public ComponentProvider get() {
    return provide(module, applicationProvider.get());
  }
}
