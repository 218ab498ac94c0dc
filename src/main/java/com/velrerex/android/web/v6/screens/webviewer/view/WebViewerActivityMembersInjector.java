package com.velrerex.android.web.v6.screens.webviewer.view;

import dagger.MembersInjector;
import logging.HsLogger;


import app.rx2.ApiClientFactory;

/**
 * Writes the injected logger and client factory straight into the activity's protected fields.
 */
public final class WebViewerActivityMembersInjector implements MembersInjector<WebViewerActivity> {
  private final javax.inject.Provider<ApiClientFactory> apiClientFactoryProvider;
  private final javax.inject.Provider<HsLogger> loggerProvider;

  public WebViewerActivityMembersInjector(javax.inject.Provider<ApiClientFactory> apiClientFactoryProvider, javax.inject.Provider<HsLogger> loggerProvider) {
    this.apiClientFactoryProvider = apiClientFactoryProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<WebViewerActivity> create(javax.inject.Provider<ApiClientFactory> apiClientFactoryProvider, javax.inject.Provider<HsLogger> loggerProvider) {
    return new WebViewerActivityMembersInjector(apiClientFactoryProvider, loggerProvider);
  }

  @Override
  public void injectMembers(WebViewerActivity instance) {
    injectApiClientFactory(instance, apiClientFactoryProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectApiClientFactory(WebViewerActivity instance, ApiClientFactory apiClientFactory) {
    instance.apiClientFactory = apiClientFactory;
  }

  public static void injectLogger(WebViewerActivity instance, HsLogger logger) {
    instance.logger = logger;
  }
}
