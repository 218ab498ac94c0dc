package com.velrerex.android.web.v6.screens.webviewer.view;

import dagger.MembersInjector;
import logging.HsLogger;


import app.rx2.HelpCenterApiFactory;

/**
 * Writes the injected logger and client factory straight into the activity's protected fields.
 */
public final class WebViewerActivityMembersInjector implements MembersInjector<WebViewerActivity> {
  private final javax.inject.Provider<HelpCenterApiFactory> navigatorProvider;
  private final javax.inject.Provider<HsLogger> analyticsProvider;

  public WebViewerActivityMembersInjector(javax.inject.Provider<HelpCenterApiFactory> navigatorProvider, javax.inject.Provider<HsLogger> analyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<WebViewerActivity> create(javax.inject.Provider<HelpCenterApiFactory> navigatorProvider, javax.inject.Provider<HsLogger> analyticsProvider) {
    return new WebViewerActivityMembersInjector(navigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(WebViewerActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectNavigator(WebViewerActivity instance, HelpCenterApiFactory navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalytics(WebViewerActivity instance, HsLogger analytics) {
    instance.analytics = analytics;
  }
}
