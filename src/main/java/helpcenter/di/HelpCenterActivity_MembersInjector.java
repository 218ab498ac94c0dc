package helpcenter.di;

import com.velrerex.helpcenter.globalhelpcenterwebview.HelpCenterActivity;

import app.factory4.ViewModelFactory;

import context.listener.ContextAvailableListener;

import errorlogging.ErrorLogger;

import dagger.MembersInjector;

import logging.AppLogger;

/**
 * Each static method assigns one dependency to one activity field. Parameter and method names do
 * not match the fields they set, so go by the assignment.
 */
public final class HelpCenterActivity_MembersInjector implements MembersInjector<HelpCenterActivity> {
  private final javax.inject.Provider<ContextAvailableListener> factoryProvider;
  private final javax.inject.Provider<ErrorLogger> bottomSheetProvider;
  private final javax.inject.Provider<AppLogger> navigatorProvider;
  private final javax.inject.Provider<ViewModelFactory> presenterProvider;

  public HelpCenterActivity_MembersInjector(javax.inject.Provider<ContextAvailableListener> factoryProvider, javax.inject.Provider<ErrorLogger> bottomSheetProvider, javax.inject.Provider<AppLogger> navigatorProvider, javax.inject.Provider<ViewModelFactory> presenterProvider) {
    this.factoryProvider = factoryProvider;
    this.bottomSheetProvider = bottomSheetProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HelpCenterActivity> create(javax.inject.Provider<ContextAvailableListener> factoryProvider, javax.inject.Provider<ErrorLogger> bottomSheetProvider, javax.inject.Provider<AppLogger> navigatorProvider, javax.inject.Provider<ViewModelFactory> presenterProvider) {
    return new HelpCenterActivity_MembersInjector(factoryProvider, bottomSheetProvider, navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HelpCenterActivity instance) {
    injectFactory(instance, factoryProvider.get());
    injectBottomSheet(instance, bottomSheetProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectFactory(HelpCenterActivity instance, ContextAvailableListener factory) {
    instance.appLanguageSynchronizer = factory;
  }

  public static void injectBottomSheet(HelpCenterActivity instance, ErrorLogger bottomSheet) {
    instance.deepLinkUrlHandler = bottomSheet;
  }

  public static void injectNavigator(HelpCenterActivity instance, AppLogger navigator) {
    instance.appSettings = navigator;
  }

  public static void injectPresenter(HelpCenterActivity instance,
      ViewModelFactory presenter) {
    instance.viewModelFactory = presenter;
  }
}
