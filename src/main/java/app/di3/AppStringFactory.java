package app.di3;

import android.app.Application;
import inject.BindingFactory;
import inject.ProvisionChecks;

public final class AppStringFactory implements BindingFactory<String> {
  /**
   * Returns the String directly, not a factory, and calls provideAppString on every call.
   */
  public static String create(AppModule module, Application app) {
    return ProvisionChecks.requireNonNull(module.provideAppString(app));
  }
}
