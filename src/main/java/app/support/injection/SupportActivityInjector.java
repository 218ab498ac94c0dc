package app.support.injection;

import com.velrerex.android.web.v6.screens.support.view.SupportActivity;

import navigation.OrderDetailsNavigator;

import o41.b_2;

/**
 * Members are injected by direct field assignment, so orderDetailsNavigator must stay non-private.
 */
public final class SupportActivityInjector implements b_2<SupportActivity> {
  /**
   * No null check: whatever is passed, including null, replaces the current navigator.
   */
  public static void injectHelper(final SupportActivity instance, final OrderDetailsNavigator helper) {
    instance.orderDetailsNavigator = helper;
  }
}
