/*
 * Dagger factory for app.api.ComponentProvider, which AppCastModule.provideAppInstance derives
 * from the Application. get resolves the application provider on each call, then the static
 * provide calls the module and throws NullPointerException if it returns null.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.app.Application;
import app.api.ComponentProvider;

public final class ComponentProviderFactory implements Factory<ComponentProvider> {
  private final AppCastModule module;

  private final Provider<Application> applicationProvider;

  public ComponentProviderFactory(AppCastModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ComponentProviderFactory create(AppCastModule module,
      Provider<Application> applicationProvider) {
    return new ComponentProviderFactory(module, applicationProvider);
  }

  /**
   * Callers that already hold the Application can use this directly; no result is kept between
   * calls.
   */
  public static ComponentProvider provide(AppCastModule module, Application app) {
    return Preconditions.checkNotNullFromProvides(module.provideAppInstance(app));
  }

  @Override
  public ComponentProvider get() {
    return provide(module, applicationProvider.get());
  }
}
