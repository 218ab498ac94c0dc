/*
 * Assigns WebViewerActivity's helpCenterApiFactory and logger from providers, resolving each once
 * per injectMembers call. The constructor and create only keep the providers. The two static
 * methods let a caller set one field directly.
 */
package com.velrerex.android.web.v6.screens.webviewer.view;

import dagger.MembersInjector;
import logging.HsLogger;


import app.rx2.HelpCenterApiFactory;

public final class WebViewerActivityMembersInjector implements MembersInjector<WebViewerActivity> {
  private final javax.inject.Provider<HelpCenterApiFactory> helpCenterApiFactoryProvider;
  private final javax.inject.Provider<HsLogger> loggerProvider;

  public WebViewerActivityMembersInjector(javax.inject.Provider<HelpCenterApiFactory> helpCenterApiFactoryProvider, javax.inject.Provider<HsLogger> loggerProvider) {
    this.helpCenterApiFactoryProvider = helpCenterApiFactoryProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<WebViewerActivity> create(javax.inject.Provider<HelpCenterApiFactory> helpCenterApiFactoryProvider, javax.inject.Provider<HsLogger> loggerProvider) {
    return new WebViewerActivityMembersInjector(helpCenterApiFactoryProvider, loggerProvider);
  }

  @Override
  public void injectMembers(WebViewerActivity instance) {
    // The factory is resolved before the logger. Both fields must be set before onCreate builds
    // the presenter from them.
    injectHelpCenterApiFactory(instance, helpCenterApiFactoryProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectHelpCenterApiFactory(WebViewerActivity instance, HelpCenterApiFactory helpCenterApiFactory) {
    instance.helpCenterApiFactory = helpCenterApiFactory;
  }

  public static void injectLogger(WebViewerActivity instance, HsLogger logger) {
    instance.logger = logger;
  }
}
