package com.velrerex.android.web.v6.screens.orderdetails.view;

import app.factory5.OrderTrackingAnalytics;
import app.analytics8.WcGameEventTracker;
import app.di11.MarkerViewFactory;
import orders.OrderController;
import app.performance.PerformanceTracker;
import subscription.ui2.NewUsersDialogController;
import torlavio.TorlaVioTracker;
import app.factory4.ViewModelFactory;

import com.velrerex.android.web.v6.ui.components.newotp.map.routes.MapRouteAnimator;

import o41.b_2;

/**
 * Each method only assigns one field of the activity, with no null check. The field set is the one
 * named by the parameter, not by the method: injectDetailsPresenter sets supportHelper and
 * injectConfig sets retrofit. The target fields must stay non-private because they are written
 * from this class.
 */
public final class OrderDetailsActivityInjector implements b_2<OrderDetailsActivity> {
  public static void injectDetailsPresenter(OrderDetailsActivity instance, TorlaVioTracker supportHelper) {
    instance.supportHelper = supportHelper;
  }

  public static void injectRouteAnimator(OrderDetailsActivity instance, MapRouteAnimator.Factory routeAnimator) {
    instance.routeAnimator = routeAnimator;
  }

  public static void injectHelper(OrderDetailsActivity instance, OrderTrackingAnalytics navigator) {
    instance.navigator = navigator;
  }

  public static void injectOrderFormatter(OrderDetailsActivity instance, MarkerViewFactory.Factory routeOptions) {
    instance.routeOptions = routeOptions;
  }

  public static void injectTracker(OrderDetailsActivity instance, PerformanceTracker sessionTracker) {
    instance.sessionTracker = sessionTracker;
  }

  public static void injectNavigator(OrderDetailsActivity instance, OrderController orderController) {
    instance.orderController = orderController;
  }

  public static void injectRepository(OrderDetailsActivity instance, NewUsersDialogController newUsersManager) {
    instance.newUsersManager = newUsersManager;
  }

  public static void injectConfig(OrderDetailsActivity instance, ViewModelFactory retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectPresenterFactory(OrderDetailsActivity instance, WcGameEventTracker orderAnalytics) {
    instance.orderAnalytics = orderAnalytics;
  }
}
