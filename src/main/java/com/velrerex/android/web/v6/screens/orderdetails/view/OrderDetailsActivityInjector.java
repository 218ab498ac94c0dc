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
 * named by the parameter, not by the method: injectDetailsPresenter sets torlaVioTracker and
 * injectConfig sets viewModelFactory. The target fields must stay non-private because they are written
 * from this class.
 */
public final class OrderDetailsActivityInjector implements MembersInjector<OrderDetailsActivity> {
  private final javax.inject.Provider<TorlaVioTracker> torlaVioTrackerProvider;
  private final javax.inject.Provider<MapRouteAnimator.Factory> routeAnimatorProvider;
  private final javax.inject.Provider<OrderTrackingAnalytics> orderTrackingAnalyticsProvider;
  private final javax.inject.Provider<MarkerViewFactory.Factory> markerViewFactoryProvider;
  private final javax.inject.Provider<PerformanceTracker> performanceTrackerProvider;
  private final javax.inject.Provider<OrderController> orderControllerProvider;
  private final javax.inject.Provider<NewUsersDialogController> newUsersManagerProvider;
  private final javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider;
  private final javax.inject.Provider<WcGameEventTracker> wcGameEventTrackerProvider;

  public OrderDetailsActivityInjector(javax.inject.Provider<TorlaVioTracker> torlaVioTrackerProvider, javax.inject.Provider<MapRouteAnimator.Factory> routeAnimatorProvider, javax.inject.Provider<OrderTrackingAnalytics> orderTrackingAnalyticsProvider, javax.inject.Provider<MarkerViewFactory.Factory> markerViewFactoryProvider, javax.inject.Provider<PerformanceTracker> performanceTrackerProvider, javax.inject.Provider<OrderController> orderControllerProvider, javax.inject.Provider<NewUsersDialogController> newUsersManagerProvider, javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<WcGameEventTracker> wcGameEventTrackerProvider) {
    this.torlaVioTrackerProvider = torlaVioTrackerProvider;
    this.routeAnimatorProvider = routeAnimatorProvider;
    this.orderTrackingAnalyticsProvider = orderTrackingAnalyticsProvider;
    this.markerViewFactoryProvider = markerViewFactoryProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.orderControllerProvider = orderControllerProvider;
    this.newUsersManagerProvider = newUsersManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.wcGameEventTrackerProvider = wcGameEventTrackerProvider;
  }

  public static MembersInjector<OrderDetailsActivity> create(javax.inject.Provider<TorlaVioTracker> torlaVioTrackerProvider, javax.inject.Provider<MapRouteAnimator.Factory> routeAnimatorProvider, javax.inject.Provider<OrderTrackingAnalytics> orderTrackingAnalyticsProvider, javax.inject.Provider<MarkerViewFactory.Factory> markerViewFactoryProvider, javax.inject.Provider<PerformanceTracker> performanceTrackerProvider, javax.inject.Provider<OrderController> orderControllerProvider, javax.inject.Provider<NewUsersDialogController> newUsersManagerProvider, javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<WcGameEventTracker> wcGameEventTrackerProvider) {
    return new OrderDetailsActivityInjector(torlaVioTrackerProvider, routeAnimatorProvider, orderTrackingAnalyticsProvider, markerViewFactoryProvider, performanceTrackerProvider, orderControllerProvider, newUsersManagerProvider, viewModelFactoryProvider, wcGameEventTrackerProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    injectDetailsPresenter(instance, torlaVioTrackerProvider.get());
    injectRouteAnimator(instance, routeAnimatorProvider.get());
    injectHelper(instance, orderTrackingAnalyticsProvider.get());
    injectOrderFormatter(instance, markerViewFactoryProvider.get());
    injectTracker(instance, performanceTrackerProvider.get());
    injectNavigator(instance, orderControllerProvider.get());
    injectRepository(instance, newUsersManagerProvider.get());
    injectConfig(instance, viewModelFactoryProvider.get());
    injectPresenterFactory(instance, wcGameEventTrackerProvider.get());
  }

  public static void injectDetailsPresenter(OrderDetailsActivity instance, TorlaVioTracker torlaVioTracker) {
    instance.torlaVioTracker = torlaVioTracker;
  }

  public static void injectRouteAnimator(OrderDetailsActivity instance, MapRouteAnimator.Factory routeAnimator) {
    instance.routeAnimator = routeAnimator;
  }

  public static void injectHelper(OrderDetailsActivity instance, OrderTrackingAnalytics orderTrackingAnalytics) {
    instance.orderTrackingAnalytics = orderTrackingAnalytics;
  }

  public static void injectOrderFormatter(OrderDetailsActivity instance, MarkerViewFactory.Factory markerViewFactory) {
    instance.markerViewFactory = markerViewFactory;
  }

  public static void injectTracker(OrderDetailsActivity instance, PerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }

  public static void injectNavigator(OrderDetailsActivity instance, OrderController orderController) {
    instance.orderController = orderController;
  }

  public static void injectRepository(OrderDetailsActivity instance, NewUsersDialogController newUsersManager) {
    instance.newUsersManager = newUsersManager;
  }

  public static void injectConfig(OrderDetailsActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPresenterFactory(OrderDetailsActivity instance, WcGameEventTracker wcGameEventTracker) {
    instance.wcGameEventTracker = wcGameEventTracker;
  }
}
