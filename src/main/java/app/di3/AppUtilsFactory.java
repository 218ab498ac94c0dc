/*
 * Dagger factory for AppUtils, obtained from AppModule.provideAppInfoManager on each get.
 * proxyProvide uses Preconditions.checkNotNull, so a null result from the module fails with
 * NullPointerException rather than being returned.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.config5.AppUtils;

public final class AppUtilsFactory implements Factory<AppUtils> {
  private final AppModule module;

  public AppUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppUtils get() {
    return proxyProvide(module);
  }

  public static AppUtilsFactory create(AppModule module) {
    return new AppUtilsFactory(module);
  }

  public static AppUtils proxyProvide(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAppInfoManager());
  }
}
