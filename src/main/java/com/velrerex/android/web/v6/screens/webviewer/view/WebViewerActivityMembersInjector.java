package com.velrerex.android.web.v6.screens.webviewer.view;

import logger.HsLogger;

import o41.b_2;

import app.rx2.ApiClientFactory;

/**
 * Writes the injected logger and client factory straight into the activity's protected fields.
 */
public final class WebViewerActivityMembersInjector implements b_2<WebViewerActivity> {
  public static void injectNavigator(WebViewerActivity instance, ApiClientFactory navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalytics(WebViewerActivity instance, HsLogger analytics) {
    instance.analytics = analytics;
  }
}
