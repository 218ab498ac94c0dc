package com.velrerex.android.web.v6.screens.orderdetails.view;

import dagger.MembersInjector;
import app.factory5.OrderTrackingAnalytics;
import app.analytics8.WcGameEventTracker;
import app.di11.MarkerViewFactory;
import gt.OrderController;
import app.performance.PerformanceTracker;
import subscription.ui2.NewUsersDialogController;
import torlavio.TorlaVioTracker;
import app.factory4.ViewModelFactory;

import com.velrerex.android.web.v6.ui.components.newotp.map.routes.MapRouteAnimator;


/**
 * Each method only assigns one field of the activity, with no null check. The field set is the one
 * named by the parameter, not by the method: injectDetailsPresenter sets supportHelper and
 * injectConfig sets retrofit. The target fields must stay non-private because they are written
 * from this class.
 */
public final class OrderDetailsActivityInjector implements MembersInjector<OrderDetailsActivity> {
  private final javax.inject.Provider<TorlaVioTracker> supportHelperProvider;
  private final javax.inject.Provider<MapRouteAnimator.Factory> routeAnimatorProvider;
  private final javax.inject.Provider<OrderTrackingAnalytics> navigatorProvider;
  private final javax.inject.Provider<MarkerViewFactory.Factory> routeOptionsProvider;
  private final javax.inject.Provider<PerformanceTracker> sessionTrackerProvider;
  private final javax.inject.Provider<OrderController> orderControllerProvider;
  private final javax.inject.Provider<NewUsersDialogController> newUsersManagerProvider;
  private final javax.inject.Provider<ViewModelFactory> retrofitProvider;
  private final javax.inject.Provider<WcGameEventTracker> orderAnalyticsProvider;

  public OrderDetailsActivityInjector(javax.inject.Provider<TorlaVioTracker> supportHelperProvider, javax.inject.Provider<MapRouteAnimator.Factory> routeAnimatorProvider, javax.inject.Provider<OrderTrackingAnalytics> navigatorProvider, javax.inject.Provider<MarkerViewFactory.Factory> routeOptionsProvider, javax.inject.Provider<PerformanceTracker> sessionTrackerProvider, javax.inject.Provider<OrderController> orderControllerProvider, javax.inject.Provider<NewUsersDialogController> newUsersManagerProvider, javax.inject.Provider<ViewModelFactory> retrofitProvider, javax.inject.Provider<WcGameEventTracker> orderAnalyticsProvider) {
    this.supportHelperProvider = supportHelperProvider;
    this.routeAnimatorProvider = routeAnimatorProvider;
    this.navigatorProvider = navigatorProvider;
    this.routeOptionsProvider = routeOptionsProvider;
    this.sessionTrackerProvider = sessionTrackerProvider;
    this.orderControllerProvider = orderControllerProvider;
    this.newUsersManagerProvider = newUsersManagerProvider;
    this.retrofitProvider = retrofitProvider;
    this.orderAnalyticsProvider = orderAnalyticsProvider;
  }

  public static MembersInjector<OrderDetailsActivity> create(javax.inject.Provider<TorlaVioTracker> supportHelperProvider, javax.inject.Provider<MapRouteAnimator.Factory> routeAnimatorProvider, javax.inject.Provider<OrderTrackingAnalytics> navigatorProvider, javax.inject.Provider<MarkerViewFactory.Factory> routeOptionsProvider, javax.inject.Provider<PerformanceTracker> sessionTrackerProvider, javax.inject.Provider<OrderController> orderControllerProvider, javax.inject.Provider<NewUsersDialogController> newUsersManagerProvider, javax.inject.Provider<ViewModelFactory> retrofitProvider, javax.inject.Provider<WcGameEventTracker> orderAnalyticsProvider) {
    return new OrderDetailsActivityInjector(supportHelperProvider, routeAnimatorProvider, navigatorProvider, routeOptionsProvider, sessionTrackerProvider, orderControllerProvider, newUsersManagerProvider, retrofitProvider, orderAnalyticsProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    injectDetailsPresenter(instance, supportHelperProvider.get());
    injectRouteAnimator(instance, routeAnimatorProvider.get());
    injectHelper(instance, navigatorProvider.get());
    injectOrderFormatter(instance, routeOptionsProvider.get());
    injectTracker(instance, sessionTrackerProvider.get());
    injectNavigator(instance, orderControllerProvider.get());
    injectRepository(instance, newUsersManagerProvider.get());
    injectConfig(instance, retrofitProvider.get());
    injectPresenterFactory(instance, orderAnalyticsProvider.get());
  }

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
