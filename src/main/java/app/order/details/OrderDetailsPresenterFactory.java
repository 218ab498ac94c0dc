/*
 * Dagger factory for OrderDetailsPresenter that holds one Provider for each constructor argument.
 * The constructor and create only store the providers, so nothing is resolved until get runs. get
 * pulls a value from every provider and builds the presenter through newInstance, which passes the
 * values to the presenter constructor in the same order. Because the two orders must match,
 * reordering the constructor means reordering newInstance as well.
 */
package app.order.details;

import app.flags.RemoteFlags;
import app.torlavio.TorlaVioPrefs;
import app.factory5.OrderTrackingAnalytics;

import address.SelectedAddressComponent;

import analytics.AnalyticsTracker;

import banners.CrossSellRepository;

import chat.ChatSessionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import order.OrderRepository;

import bravador.JalveRaLauncher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderDetailsPresenterFactory implements Factory<OrderDetailsPresenter> {
  private final Provider<OrderRepository> orderGateway;

  private final Provider<CrossSellRepository> repository;

  private final Provider<RemoteFlags> remoteFlags;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ChatSessionApi> chatSessionApi;

  private final Provider<SelectedAddressComponent> addressComponent;

  private final Provider<TorlaVioPrefs> torlaVioPrefs;

  private final Provider<OrderTrackingAnalytics> trackingAnalytics;

  private final Provider<JalveRaLauncher> replacementNavigator;

  public OrderDetailsPresenterFactory(Provider<OrderRepository> orderGateway,
      Provider<CrossSellRepository> repository, Provider<RemoteFlags> remoteFlags,
      Provider<AnalyticsTracker> analytics, Provider<ChatSessionApi> chatSessionApi,
      Provider<SelectedAddressComponent> addressComponent,
      Provider<TorlaVioPrefs> torlaVioPrefs,
      Provider<OrderTrackingAnalytics> trackingAnalytics,
      Provider<JalveRaLauncher> replacementNavigator) {
    this.orderGateway = orderGateway;
    this.repository = repository;
    this.remoteFlags = remoteFlags;
    this.analytics = analytics;
    this.chatSessionApi = chatSessionApi;
    this.addressComponent = addressComponent;
    this.torlaVioPrefs = torlaVioPrefs;
    this.trackingAnalytics = trackingAnalytics;
    this.replacementNavigator = replacementNavigator;
  }

  @Override
  public OrderDetailsPresenter get() {
    // Each call builds a new presenter; whether the dependencies are shared depends on how the
    // providers are scoped.
    return newInstance(orderGateway.get(), repository.get(), remoteFlags.get(), analytics.get(), chatSessionApi.get(), addressComponent.get(), torlaVioPrefs.get(), trackingAnalytics.get(), replacementNavigator.get());
  }

  public static OrderDetailsPresenterFactory create(
      Provider<OrderRepository> orderGateway, Provider<CrossSellRepository> repository,
      Provider<RemoteFlags> remoteFlags, Provider<AnalyticsTracker> analytics,
      Provider<ChatSessionApi> chatSessionApi, Provider<SelectedAddressComponent> addressComponent,
      Provider<TorlaVioPrefs> torlaVioPrefs,
      Provider<OrderTrackingAnalytics> trackingAnalytics,
      Provider<JalveRaLauncher> replacementNavigator) {
    return new OrderDetailsPresenterFactory(orderGateway, repository, remoteFlags, analytics, chatSessionApi, addressComponent, torlaVioPrefs, trackingAnalytics, replacementNavigator);
  }

  public static OrderDetailsPresenter newInstance(OrderRepository orderGateway,
      CrossSellRepository repository, RemoteFlags remoteFlags, AnalyticsTracker analytics,
      ChatSessionApi chatSessionApi, SelectedAddressComponent addressComponent,
      TorlaVioPrefs torlaVioPrefs, OrderTrackingAnalytics trackingAnalytics,
      JalveRaLauncher replacementNavigator) {
    return new OrderDetailsPresenter(orderGateway, repository, remoteFlags, analytics, chatSessionApi, addressComponent, torlaVioPrefs, trackingAnalytics, replacementNavigator);
  }
}
