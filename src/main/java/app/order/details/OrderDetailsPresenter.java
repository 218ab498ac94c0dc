/*
 * Drives an order-tracking screen: it loads one order by id, keeps it fresh by polling, and pushes
 * the results into an OrderView, the cross-sell banner and the tracking view model. attach has to
 * run first, because it stores the view model, activity and view and builds the broadcast receiver
 * that later calls use. attach also reads the launch extras to choose which order to load. Every
 * load and refresh goes through fetchOrder into the order repository, and its callbacks update the
 * shared order field. onResume restarts the poll and registers the receiver, onPause and onDestroy
 * stop both, and onDestroy also disposes pending requests.
 */
package app.order.details;

import com.velrerex.android.web.R;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.analytics3.EventTracker;
import app.chat4.DriverInfoUiModel;
import app.crosssell.CrossSellBannerManager;
import app.flags.RemoteFlags;
import app.network.api.ApiException2;
import app.network.api.ResultCallback;
import app.notification.NotificationChannelConfig;
import app.torlavio.TorlaVioPrefs;
import app.factory5.OrderTrackingAnalytics;

import address.SelectedAddressComponent;

import analytics.AnalyticsTracker;

import banners.CrossSellRepository;

import chat.ChatEvent;
import chat.ChatSessionApi;

import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.rider.RiderComponentParams;

import contact.options.ContactOption;

import app.mvp.Presenter;
import gt.OrderController;
import gt.OrderView;

import androidx.lifecycle.LifecycleOwner;

import events.AnalyticsEvent;

import kotlin.Pair;
import kotlin.Unit;

import order.OrderRepository;

import payments.JokerPaymentChecker;

import bravador.JalveRaLauncher;

import utils.BadgeManager;
import app.config5.ReviewHelper;
import app.config5.StringUtils2;

import java.util.Objects;

public class OrderDetailsPresenter implements Presenter, OrderController {
  private final JalveRaLauncher replacementNavigator;
  private OrderView view;
  private Activity activity;
  private final CrossSellBannerManager crossSellBannerManager;
  private Order order;
  /**
   * Created once by startAutoRefresh and never reset, so a non-null value marks that polling has
   * been set up.
   */
  private Handler handler;
  /**
   * Repeating poll task that reposts itself, so a single post keeps it running until the handler's
   * callbacks are removed.
   */
  private Runnable runnable;
  private final io.reactivex.disposables.CompositeDisposable disposables;
  /**
   * Poll period in milliseconds, as Handler.postDelayed takes it, so 15000 is 15 s; a loaded
   * order's non-zero refresh rate replaces it.
   */
  private int refreshInterval = 15000;

  /**
   * Built in attach, registered in onResume and unregistered in stopRefresh.
   */
  private BroadcastReceiver receiver;

  private final OrderRepository orderGateway;
  private final RemoteFlags featureFlagManager;
  private final AnalyticsTracker analytics;
  private final ChatSessionApi chatSessionApi;
  private final TorlaVioPrefs torlaVioPrefs;
  private final OrderTrackingAnalytics trackingAnalytics;

  /**
   * Set in attach; it supplies the tracking poll, the rider-message check and the tracking state
   * that openChat reads.
   */
  private OrderTrackingViewModel router;

  public OrderDetailsPresenter(OrderRepository orderGateway, CrossSellRepository crossSellRepository, RemoteFlags featureFlagManager, AnalyticsTracker analyticsTracker, ChatSessionApi chatSessionApi, SelectedAddressComponent selectedAddressComponent, TorlaVioPrefs torlaVioPrefs, OrderTrackingAnalytics trackingAnalytics, JalveRaLauncher replacementNavigator) {
    disposables = new io.reactivex.disposables.CompositeDisposable();
    this.featureFlagManager = featureFlagManager;
    this.orderGateway = orderGateway;
    this.analytics = analyticsTracker;
    // The banner manager is built here rather than injected, and it logs through the shared
    // EventTracker instance.
    this.crossSellBannerManager = new CrossSellBannerManager(crossSellRepository, selectedAddressComponent, featureFlagManager, EventTracker.getInstance());
    this.chatSessionApi = chatSessionApi;
    this.torlaVioPrefs = torlaVioPrefs;
    this.trackingAnalytics = trackingAnalytics;
    this.replacementNavigator = replacementNavigator;
  }

  /**
   * Error handler that attach gives to the chat session; it returns Unit because the handler is
   * taken as a Kotlin function. Null events and unlisted names do nothing.
   */
  private Unit handleChatEvent(ChatEvent event) {
    if (event == null) {
      return Unit.INSTANCE;
    }
    String name = event.getEventName();

    // handle order ui change when certain chat events are fired (when chat screen is opened / closed)
    switch (name) {
      case "customer_chat_open" -> view.hideLoading();
      case "customer_chat_close" -> sendChatEvent();
      case "customer_chat_message_failed" -> view.hideLoading();
      default -> { }
    }

    return Unit.INSTANCE;
  }

  /**
   * A null order returns early, whether or not the activity is already destroyed.
   */
  private void onOrderLoaded(Order order) {
    if (order == null) {
      return;
    }
    // trackOrderView reads the field rather than the argument, so the order has to be stored
    // before it runs.
    this.order = order;
    trackOrderView();
    this.router.checkForNewRiderRiderMessage(order);
    // a missing refresh flag counts as false
    this.order.getStateInfo().setActiveStatus(order.getStateInfo().getActiveStatus());
    analytics.trackOrderStatus(order, "order_details", "order_details");
    renderOrder(order);

    // An inactive order is fetched once more and not polled. An active one polls: a refresh rate
    // of 30000 makes each poll wait 30 s, and a rate of 0 keeps the previous interval.
    if (!order.getStateInfo().getActiveStatus()) {
      refresh();
    } else {
      if (order.getStateInfo() != null && order.getStateInfo().getRefreshRate() != 0) {
        refreshInterval = order.getStateInfo().getRefreshRate();
      }

      startAutoRefresh();
    }
  }

  private void sendChatEvent() {
    // Without a chat channel there is nothing to post, so the close event is dropped.
    if (order != null && order.getDhChat() != null)
      org.greenrobot.eventbus.EventBus.getDefault().post(new NotificationChannelConfig(order.getDhChat().getChannelId()));
  }

  /**
   * A failed load or refresh ends the screen: loading hides, the message is toasted and tracked,
   * and then the view closes.
   */
  private void handleError(final ApiException2 throwable) {
    if (!view.activityAlive()) {
      return;
    }
    this.view.hideLoading();
    this.view.toast(throwable.getMessage());
    this.analytics.trackErrorMessage(throwable);
    view.close();
  }

  private void trackOrderView() {
    // The store's vertical decides whether a cross-sell banner is offered; an order without store
    // data passes an empty one.
    String vertical = order.getBranch() != null && order.getBranch().getRestaurant() != null
        ? order.getBranch().getRestaurant().getVertical() : null;
    // The order's active status goes along, and the callbacks from createOrderActions decide
    // whether the contact button shows.
    crossSellBannerManager.requestBanner(vertical != null ? vertical : "", order.getStateInfo().getActiveStatus(), createOrderActions());
  }

  private void showNotice(String warning) {
    // Null or empty warnings show nothing.
    if (!(TextUtils.isEmpty(warning))) {
      view.showMessage(warning);
    }
  }

  private void startAutoRefresh() {
    // Keeps polling to one chain: the handler survives stopRefresh, so later calls return here and
    // onResume reposts the same runnable instead.
    if (handler != null) {
      return;
    }

    // The first refresh runs at once. After that the runnable refreshes every refreshInterval,
    // which is read at each post, so a changed interval applies from the next cycle.
    refresh();
    runnable = new Runnable() {

      @Override
      public void run() {
        refresh();
        handler.postDelayed(this, refreshInterval);
      }
    };

    // new Handler() binds to the looper of the calling thread.
    handler = new Handler();
    handler.postDelayed(runnable, refreshInterval);
  }

  private void stopRefresh() {
    if (handler != null) {
      // The null token removes every pending post, which stops the poll but keeps the handler.
      handler.removeCallbacksAndMessages(null);
    }

    // Unregistering a receiver that isn't registered throws, for example when onDestroy follows
    // onPause, and the catch absorbs it.
    try {
      activity.unregisterReceiver(receiver);
    } catch (Exception e) {
      e.printStackTrace();
    }

    router.stopPolling();
  }

  private void fetchOrder(int orderId, ResultCallback<Order> upOrderCallback) {
    // The disposable is kept so that onDestroy can cancel requests still in flight.
    this.disposables.add(orderGateway.orderDetailsAsync(orderId, upOrderCallback));
  }

  public void handleDeepLink(Bundle extras) {
    // Only links marked for order details are handled; any other open mode loads nothing.
    if (extras.containsKey("uri_string") && extras.getString("open_mode").equals("order_details")) {
      String orderId;

      Uri uri = Uri.parse(extras.getString("uri_string"));

      // Order links carry the id as order_id (foodapp://o?order_id=N); older links as id.
      orderId = uri.getQueryParameter("order_id");
      if (orderId == null) orderId = uri.getQueryParameter("id");
      // A missing or non-numeric id, such as order_id=abc, skips the load and also the src and
      // action handling below.
      if (StringUtils2.getInstance().isNumeric(orderId)) {
        loadOrderById(Integer.parseInt(orderId));

        String source = uri.getQueryParameter("src");

        if (Objects.equals(source, "om"))
          torlaVioPrefs.setBottomSheetState(true);

        String action = uri.getQueryParameter("action");
        if (Objects.equals(action, "qc-item-replacement")) {
          // The replacement screen gets the id as the raw string from the link, together with the
          // src value.
          replacementNavigator.launchActivity(activity, orderId, source);
        }
      }
    }
  }

  public void onStatusChanged(String status) {
    if ("en_route".equals(status)) {
      ReviewHelper.INSTANCE.maybeRequestReview(activity);
    }
  }

  public void refreshOrder(boolean stopRefresh) {
    // There is nothing to refresh before the first order has loaded, so early reloads and
    // broadcasts are dropped.
    if (order == null) {
      return;
    }

    fetchOrder(order.getId(), new ResultCallback<Order>() {
      @Override
      public void onSuccess(Order output) {
        if (!view.activityAlive()) {
          return;
        }
        // The order is replaced before notifyOrderFailure, which reads the field; the stopRefresh
        // flag goes on to the tracking poll.
        setOrder(output);
        notifyOrderFailure();
        router.startPollingOrderTrackingIfNeeded(output, stopRefresh);
        showNotice(output.getWarning());
        view.hideLoading();
      }

      @Override
      public void onError(ApiException2 httpException) {
        handleError(httpException);
      }
    });
  }

  public void contact(ContactOption option, Pair<String, Object>... extras) {
    // The tracker needs the order: a contact before the order has loaded is not tracked.
    if (order != null) {
      trackingAnalytics.trackContact(order, option, extras);
    }
  }

  @Override
  public void openChat() {
    OtpUiModel otpModel = router.getTrackingStateLive().getValue();
    // All three are needed: the order and its chat config for the session, and the tracking state
    // for the rider's name and number.
    if (order == null || order.getDhChat() == null || otpModel == null) {
      return;
    }

    RiderComponentParams riderComponent = otpModel.getRiderComponent();

    // Other kinds of rider component open no chat.
    if (riderComponent instanceof RiderComponentParams.UiModelParams) {
      DriverInfoUiModel driver = ((RiderComponentParams.UiModelParams) riderComponent).getUiModel();

      chatSessionApi.showNotification(
              activity,
              order.getDhChat(),
              driver == null || driver.getDriverName() == null ? "" : driver.getDriverName(),
              driver == null || driver.getDriverNumber() == null ? "" : driver.getDriverNumber(),
              order.getId(),
              activity.getString(R.string.rider_chat_welcome_message));
    }
  }

  public void openBanner() {
    crossSellBannerManager.openBannerStore(activity);
  }

  public void onMapClicked() {
    Bundle extras = new Bundle();
    extras.putString("screenName", "order_details");
    extras.putString("screenType", "order_details");
    analytics.logAnalyticsEvent(new AnalyticsEvent("map_clicked", extras));
  }

  /**
   * Must run before the lifecycle calls. Extras are tried in order: a deep link, then a numeric
   * KEY_ORDER_ID, then a JSON order. Any exception here, such as malformed JSON, closes the view
   * and also skips setting the chat error handler.
   */
  public void attach(OrderTrackingViewModel router, Activity activity, OrderView view) {
    this.router = router;
    this.view = view;
    this.activity = activity;

    createReceiver();

    Bundle extras = extractBundle(activity);

    try {
      if (extras != null) {
        if (extras.containsKey("open_mode")) {
          handleDeepLink(extras);
        } else if (extras.get("KEY_ORDER_ID") instanceof Number) {
          // Callers put the id as an int or a long.
          loadOrderById(((Number) extras.get("KEY_ORDER_ID")).intValue());
        } else if (extras.getString("selected_order") != null) {
          // The order as JSON (an order link opened through the main screen); its id is loaded.
          Order selected = new com.google.gson.Gson().fromJson(extras.getString("selected_order"), Order.class);
          if (selected != null && selected.getId() != null) {
            loadOrderById(selected.getId());
          }
        }
      }

      chatSessionApi.setErrorHandler(this::handleChatEvent);

    } catch (Exception e) {
      e.printStackTrace();
      view.close();
    }
  }

  @Override
  public void onResume() {
    // Clearing before reposting leaves exactly one pending poll after resume, and the first one is
    // a full interval away.
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
      handler.postDelayed(runnable, refreshInterval);
    }


    try {
      // The receiver listens for ACTION_MAIN broadcasts and is registered as not exported, so
      // other apps can't send to it.
      IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
      ContextCompat.registerReceiver(activity, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Only an order that is already loaded restarts tracking here; the first load starts tracking
    // in loadOrderById.
    if (order != null) {
      router.startOrderTracking(order);
    }
  }

  private void createReceiver() {
    receiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        if (!view.activityAlive()) {
          return;
        }

        // A broadcast refetches the order and cancels every notification this app has posted.
        refresh();
        NotificationManager manager = (NotificationManager) context
            .getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
      }
    };
  }

  private void renderOrder(Order order) {
    // The extra info is shown only when the payment check passes for this order under the current
    // flags.
    view.setExtraInfoVisible(JokerPaymentChecker.isJokerPaymentActive(order, featureFlagManager));
  }

  private CrossSellBannerManager.CrossSellCallback createOrderActions() {
    return new CrossSellBannerManager.CrossSellCallback() {
      @Override
      public void onBannerReady(String url) {
        // The banner result can arrive after the activity has finished, so the view is touched
        // only while it is alive.
        if (!view.activityAlive()) {
          return;
        }

        view.showContactButton(url);
        crossSellBannerManager.trackBannerShown(activity);
      }

      @Override
      public void onNoBanner() {
        if (!view.activityAlive()) {
          return;
        }

        view.hideContactButton();
      }
    };
  }

  private Bundle extractBundle(Activity activity) {
    // Returns null when there is no intent or no extras, and attach then loads nothing.
    return activity.getIntent() != null && activity.getIntent().getExtras() != null ? activity.getIntent().getExtras() : null;
  }

  private void loadOrderById(int orderId) {
    fetchOrder(orderId, new ResultCallback<Order>() {
      @Override
      public void onSuccess(Order order) {
        onOrderLoaded(order);
        // onOrderLoaded ignores null, and tracking starts only for a real order, after polling and
        // rendering are set up.
        if (order != null) {
          OrderDetailsPresenter.this.router.startOrderTracking(order);
        }
      }

      @Override
      public void onError(ApiException2 httpException) {
        handleError(httpException);
      }
    });
  }

  /** The owner is the tracking activity, which is the view as well. */
  @Override
  public void attach(OrderTrackingViewModel viewModel, OrderView view, LifecycleOwner owner) {
    attach(viewModel, (Activity) owner, view);
  }

  @Override
  public void reload() {
    refresh();
  }

  /** force restarts the order tracking poll as well. */
  @Override
  public void refresh(boolean force) {
    refreshOrder(force);
  }

  @Override
  public void release() {
    clearErrorHandler();
  }

  @Override
  public void onMapOpened() {
    onMapClicked();
  }

  /** The contact button shows the cross-sell banner, so a tap opens the banner's store. */
  @Override
  public void onCallClicked() {
    openBanner();
  }

  /** The status header reports the shown state key. */
  @Override
  public void onMessageClicked(String message) {
    onStatusChanged(message);
  }

  /**
   * The order on screen is reloaded in place; another order opens in a new tracking screen.
   */
  @Override
  public void openOrderDetails(Activity activity, int orderId) {
    // With order 42 shown, asking for 42 reloads in place, while asking for 43 starts the same
    // activity class with KEY_ORDER_ID 43, which attach reads as a Number.
    if (order != null && order.getId() != null && order.getId() == orderId) {
      refresh();
      return;
    }
    activity.startActivity(new Intent(activity, activity.getClass()).putExtra("KEY_ORDER_ID", orderId));
  }

  @Override
  public void trackContact(ContactOption option, Pair<String, Object>... params) {
    contact(option, params);
  }

  /**
   * Protected so that a subclass can supply another BadgeManager.
   */
  protected BadgeManager provideNotifier(Context context) {
    return BadgeManager.get(context);
  }

  public void setOrder(Order order) {
    this.order = order;
  }

  public void updateBadge(Context context, int unreadCount) {
    // The count is sent as text, so 3 becomes "3".
    provideNotifier(context).setBadgeCount(Integer.toString(unreadCount));
  }

  public void clearErrorHandler() {
    chatSessionApi.setErrorHandler(null);
  }

  public void refresh() {
    refreshOrder(false);
  }

  @Override
  public void onDestroy() {
    stopRefresh();
    // clear disposes the pending requests and leaves the container usable.
    disposables.clear();
  }

  @Override
  public void onPause() {
    stopRefresh();
  }

  @Override
  public Order getOrder() {
    return order;
  }

  private void notifyOrderFailure() {
    // Order has been failed
    if (order.getStateInfo().getStatus().equals("failed")) {
      String errorMsg = order.getFailureCauseDescription() != null ? order.getFailureCauseDescription() : this.activity.getString(R.string.order_failed_message);
      this.view.toast(errorMsg);
    }

    this.renderOrder(this.order);
  }

}
