/*
 * Assembles OrderTrackingViewModel from five collaborators: remote flags, the chat session API,
 * the tracking UI model mapper, the tracking service poller and the error reporter. The
 * constructor or create() stores their providers. get() resolves all five and passes them to
 * newInstance(), the only place the view model constructor runs. Code that already holds the
 * values can call newInstance() directly.
 */
package app.order.details;

import app.flags.RemoteFlags;
import app.factory5.OrderTrackingUiModelMapper;

import chat.ChatSessionApi;

import dagger.internal.Factory;

import errors.ErrorReporter;

import javax.inject.Provider;

import orderdetails.pollers.OrderTrackingServicePoller;

/**
 * Dagger factory for OrderTrackingViewModel; every get() resolves each provider and returns a new
 * instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OrderTrackingViewModelFactory implements Factory<OrderTrackingViewModel> {
  private final Provider<RemoteFlags> remoteFlags;

  // Holds the ChatSessionApi provider, which is the second argument in every method below.
  private final Provider<ChatSessionApi> chatKit;

  private final Provider<OrderTrackingUiModelMapper> otpUiModelMapper;

  private final Provider<OrderTrackingServicePoller> trackingServicePoller;

  private final Provider<ErrorReporter> errorReporter;

  public OrderTrackingViewModelFactory(Provider<RemoteFlags> remoteFlags,
      Provider<ChatSessionApi> chatKit,
      Provider<OrderTrackingUiModelMapper> otpUiModelMapper,
      Provider<OrderTrackingServicePoller> trackingServicePoller,
      Provider<ErrorReporter> errorReporter) {
    this.remoteFlags = remoteFlags;
    this.chatKit = chatKit;
    this.otpUiModelMapper = otpUiModelMapper;
    this.trackingServicePoller = trackingServicePoller;
    this.errorReporter = errorReporter;
  }

  // All five providers are invoked on every call, so each new view model gets freshly resolved
  // values, and any provider that throws aborts creation.
  @Override
  public OrderTrackingViewModel get() {
    // Provider order must match the OrderTrackingViewModel constructor parameters.
    return newInstance(remoteFlags.get(), chatKit.get(), otpUiModelMapper.get(), trackingServicePoller.get(), errorReporter.get());
  }

  public static OrderTrackingViewModelFactory create(Provider<RemoteFlags> remoteFlags,
      Provider<ChatSessionApi> chatKit,
      Provider<OrderTrackingUiModelMapper> otpUiModelMapper,
      Provider<OrderTrackingServicePoller> trackingServicePoller,
      Provider<ErrorReporter> errorReporter) {
    // This static method has the same effect as calling the constructor with the same five
    // providers.
    return new OrderTrackingViewModelFactory(remoteFlags, chatKit, otpUiModelMapper, trackingServicePoller, errorReporter);
  }

  public static OrderTrackingViewModel newInstance(RemoteFlags remoteFlags,
      ChatSessionApi chatKit, OrderTrackingUiModelMapper otpUiModelMapper,
      OrderTrackingServicePoller trackingServicePoller, ErrorReporter errorReporter) {
    // Builds directly from resolved dependencies, without the providers.
    return new OrderTrackingViewModel(remoteFlags, chatKit, otpUiModelMapper, trackingServicePoller, errorReporter);
  }
}
