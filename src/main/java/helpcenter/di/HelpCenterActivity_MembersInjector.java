/*
 * Fills the injectable fields of a HelpCenterActivity after it has been created. injectMembers
 * takes one value from each of four providers and writes it to the matching field through a static
 * inject method. Each static inject method assigns one field directly and can be called without an
 * injector instance.
 */
package helpcenter.di;

import com.velrerex.helpcenter.globalhelpcenterwebview.HelpCenterActivity;

import app.factory4.ViewModelFactory;

import context.listener.ContextAvailableListener;

import errorlogging.ErrorLogger;

import dagger.MembersInjector;

import logging.AppLogger;

public final class HelpCenterActivity_MembersInjector implements MembersInjector<HelpCenterActivity> {
  private final javax.inject.Provider<ContextAvailableListener> appLanguageSynchronizerProvider;
  private final javax.inject.Provider<ErrorLogger> deepLinkUrlHandlerProvider;
  private final javax.inject.Provider<AppLogger> loggerProvider;
  private final javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider;

  public HelpCenterActivity_MembersInjector(javax.inject.Provider<ContextAvailableListener> appLanguageSynchronizerProvider, javax.inject.Provider<ErrorLogger> deepLinkUrlHandlerProvider, javax.inject.Provider<AppLogger> loggerProvider, javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.appLanguageSynchronizerProvider = appLanguageSynchronizerProvider;
    this.deepLinkUrlHandlerProvider = deepLinkUrlHandlerProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HelpCenterActivity> create(javax.inject.Provider<ContextAvailableListener> appLanguageSynchronizerProvider, javax.inject.Provider<ErrorLogger> deepLinkUrlHandlerProvider, javax.inject.Provider<AppLogger> loggerProvider, javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HelpCenterActivity_MembersInjector(appLanguageSynchronizerProvider, deepLinkUrlHandlerProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HelpCenterActivity instance) {
    // Fields are assigned in declaration order. The providers are queried on every injectMembers
    // call, so injecting the same activity twice replaces all four fields with whatever the
    // providers return then.
    injectAppLanguageSynchronizer(instance, appLanguageSynchronizerProvider.get());
    injectDeepLinkUrlHandler(instance, deepLinkUrlHandlerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppLanguageSynchronizer(HelpCenterActivity instance, ContextAvailableListener appLanguageSynchronizer) {
    // The injector sits in another package, so this direct assignment compiles only while the
    // activity's field stays public.
    instance.appLanguageSynchronizer = appLanguageSynchronizer;
  }

  public static void injectDeepLinkUrlHandler(HelpCenterActivity instance, ErrorLogger deepLinkUrlHandler) {
    instance.deepLinkUrlHandler = deepLinkUrlHandler;
  }

  public static void injectLogger(HelpCenterActivity instance, AppLogger logger) {
    instance.logger = logger;
  }

  public static void injectViewModelFactory(HelpCenterActivity instance,
      ViewModelFactory viewModelFactory) {
    // A null argument is not checked and simply clears the field.
    instance.viewModelFactory = viewModelFactory;
  }
}
