package app.core.inject;

import android.content.Context;

import app.presenter.factory.LocaleProvider;

import app.setup.PerseusHelper;

import r41.c_2;

import y71.a_2;

/**
 * Creates a new CoreService on every get(), fetching Context, PerseusHelper and LocaleProvider at
 * that moment.
 */
public final class CoreServiceFactory implements c_2<CoreService> {
  private final a_2<Context> contextProvider;

  private final a_2<PerseusHelper> perseusHelperProvider;

  private final a_2<LocaleProvider> localeProvider;

  public CoreServiceFactory(a_2<Context> contextProvider,
      a_2<PerseusHelper> perseusHelperProvider,
      a_2<LocaleProvider> localeProvider) {
    this.contextProvider = contextProvider;
    this.perseusHelperProvider = perseusHelperProvider;
    this.localeProvider = localeProvider;
  }

  public static CoreServiceFactory create(a_2<Context> contextProvider,
      a_2<PerseusHelper> perseusHelperProvider,
      a_2<LocaleProvider> localeProvider) {
    return new CoreServiceFactory(contextProvider, perseusHelperProvider, localeProvider);
  }

  /**
   * Provides the CoreService instance.
   */
  public static CoreService newInstance(Context context, PerseusHelper perseusHelper,
      LocaleProvider localeProvider) {
    // Order must follow the CoreService constructor; the three types differ, so a swap will not
    // compile.
    return new CoreService(context, perseusHelper, localeProvider);
  }

  @Override public CoreService get() {
    return newInstance(contextProvider.get(), perseusHelperProvider.get(), localeProvider.get());
  }
}
