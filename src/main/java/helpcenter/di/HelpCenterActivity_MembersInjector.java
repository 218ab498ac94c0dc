package helpcenter.di;

import com.velrerex.helpcenter.globalhelpcenterwebview.HelpCenterActivity;

import app.factory4.ViewModelFactory;

import context.listener.ContextAvailableListener;

import deeplink.DeepLinkUrlHandler;

import injection.MembersInjector;

import logging.AppLogger;

/**
 * Each static method assigns one dependency to one activity field. Parameter and method names do
 * not match the fields they set, so go by the assignment.
 */
public final class HelpCenterActivity_MembersInjector implements MembersInjector<HelpCenterActivity> {
  public static void injectFactory(HelpCenterActivity instance, ContextAvailableListener factory) {
    instance.appLanguageSynchronizer = factory;
  }

  public static void injectBottomSheet(HelpCenterActivity instance, DeepLinkUrlHandler bottomSheet) {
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
