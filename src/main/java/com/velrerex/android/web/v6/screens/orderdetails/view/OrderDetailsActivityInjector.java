/*
 * A Dagger members injector for OrderDetailsActivity. It holds nine providers, and each
 * injectMembers call takes one value from every provider and writes it into the matching activity
 * field, in the fixed order listed. The static create method builds an instance from the
 * providers. The static inject methods let a caller set any single field without building an
 * injector.
 */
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
 * Each method only assigns one field of the activity, with no null check. The target fields must
 * stay non-private because they are written from this class.
 */
public final class OrderDetailsActivityInjector implements MembersInjector<OrderDetailsActivity> {
  /**
   * Providers are only stored. A value is requested from each one on every injectMembers call, so
   * whether the same object comes back depends on how each provider is scoped.
   */
  private final javax.inject.Provider<TorlaVioTracker> torlaVioTrackerProvider;
  private final javax.inject.Provider<MapRouteAnimator.Factory> routeAnimatorProvider;
  private final javax.inject.Provider<OrderTrackingAnalytics> orderTrackingAnalyticsProvider;
  private final javax.inject.Provider<MarkerViewFactory.Factory> markerViewFactoryProvider;
  private final javax.inject.Provider<PerformanceTracker> performanceTrackerProvider;
  private final javax.inject.Provider<OrderController> orderControllerProvider;
  private final javax.inject.Provider<NewUsersDialogController> newUsersManagerProvider;
  private final javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider;
  private final javax.inject.Provider<WcGameEventTracker> wcGameEventTrackerProvider;

  /**
   * Nothing is resolved here, because no provider's get() is called until injectMembers runs.
   */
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

  /**
   * Only wraps the constructor and returns the result as the MembersInjector interface type.
   */
  public static MembersInjector<OrderDetailsActivity> create(javax.inject.Provider<TorlaVioTracker> torlaVioTrackerProvider, javax.inject.Provider<MapRouteAnimator.Factory> routeAnimatorProvider, javax.inject.Provider<OrderTrackingAnalytics> orderTrackingAnalyticsProvider, javax.inject.Provider<MarkerViewFactory.Factory> markerViewFactoryProvider, javax.inject.Provider<PerformanceTracker> performanceTrackerProvider, javax.inject.Provider<OrderController> orderControllerProvider, javax.inject.Provider<NewUsersDialogController> newUsersManagerProvider, javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<WcGameEventTracker> wcGameEventTrackerProvider) {
    return new OrderDetailsActivityInjector(torlaVioTrackerProvider, routeAnimatorProvider, orderTrackingAnalyticsProvider, markerViewFactoryProvider, performanceTrackerProvider, orderControllerProvider, newUsersManagerProvider, viewModelFactoryProvider, wcGameEventTrackerProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    injectTorlaVioTracker(instance, torlaVioTrackerProvider.get());
    injectRouteAnimator(instance, routeAnimatorProvider.get());
    injectOrderTrackingAnalytics(instance, orderTrackingAnalyticsProvider.get());
    injectMarkerViewFactory(instance, markerViewFactoryProvider.get());
    injectPerformanceTracker(instance, performanceTrackerProvider.get());
    injectOrderController(instance, orderControllerProvider.get());
    injectNewUsersManager(instance, newUsersManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectWcGameEventTracker(instance, wcGameEventTrackerProvider.get());
  }

  /**
   * Static, so a caller can write one field with a value it already holds, without going through a
   * provider.
   */
  public static void injectTorlaVioTracker(OrderDetailsActivity instance, TorlaVioTracker torlaVioTracker) {
    instance.torlaVioTracker = torlaVioTracker;
  }

  public static void injectRouteAnimator(OrderDetailsActivity instance, MapRouteAnimator.Factory routeAnimator) {
    instance.routeAnimator = routeAnimator;
  }

  public static void injectOrderTrackingAnalytics(OrderDetailsActivity instance, OrderTrackingAnalytics orderTrackingAnalytics) {
    instance.orderTrackingAnalytics = orderTrackingAnalytics;
  }

  public static void injectMarkerViewFactory(OrderDetailsActivity instance, MarkerViewFactory.Factory markerViewFactory) {
    instance.markerViewFactory = markerViewFactory;
  }

  public static void injectPerformanceTracker(OrderDetailsActivity instance, PerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }

  public static void injectOrderController(OrderDetailsActivity instance, OrderController orderController) {
    instance.orderController = orderController;
  }

  /**
   * The field named newUsersManager receives a NewUsersDialogController.
   */
  public static void injectNewUsersManager(OrderDetailsActivity instance, NewUsersDialogController newUsersManager) {
    instance.newUsersManager = newUsersManager;
  }

  /**
   * Like the other inject methods, this one overwrites whatever value the field already had.
   */
  public static void injectViewModelFactory(OrderDetailsActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectWcGameEventTracker(OrderDetailsActivity instance, WcGameEventTracker wcGameEventTracker) {
    instance.wcGameEventTracker = wcGameEventTracker;
  }
}
