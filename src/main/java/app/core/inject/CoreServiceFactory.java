/*
 * Supplies CoreService objects for injection. The constructor and create only store three
 * providers, and no provider is called until get() runs. get() then pulls a Context, the helper
 * and a LocaleProvider and passes them to newInstance, which calls the CoreService constructor
 * directly. Nothing is cached, so each get() returns a new CoreService.
 */
package app.core.inject;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

import app.presenter.factory.LocaleProvider;

import app.setup.PerseusHelper;



public final class CoreServiceFactory implements Factory<CoreService> {
  private final Provider<Context> contextProvider;

  private final Provider<PerseusHelper> perseusHelperProvider;

  private final Provider<LocaleProvider> localeProvider;

  public CoreServiceFactory(Provider<Context> contextProvider,
      Provider<PerseusHelper> perseusHelperProvider,
      Provider<LocaleProvider> localeProvider) {
    this.contextProvider = contextProvider;
    this.perseusHelperProvider = perseusHelperProvider;
    this.localeProvider = localeProvider;
  }

  public static CoreServiceFactory create(Provider<Context> contextProvider,
      Provider<PerseusHelper> perseusHelperProvider,
      Provider<LocaleProvider> localeProvider) {
    return new CoreServiceFactory(contextProvider, perseusHelperProvider, localeProvider);
  }

  /**
   * Provides the CoreService instance.
   */
  public static CoreService newInstance(Context context, PerseusHelper perseusHelper,
      LocaleProvider localeProvider) {
    return new CoreService(context, perseusHelper, localeProvider);
  }

  @Override public CoreService get() {
    // The providers are called in constructor-argument order, context first, so any side effects
    // of their get() calls happen in that order.
    return newInstance(contextProvider.get(), perseusHelperProvider.get(), localeProvider.get());
  }
}
