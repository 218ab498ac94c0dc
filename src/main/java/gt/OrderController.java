package gt;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import app.order.details.OrderTrackingViewModel;

import com.velrerex.android.web.v6.io.model.Order;

import contact.options.ContactOption;

import kotlin.Pair;

/**
 * The order tracking screen's controller: it loads and refreshes the tracked order, follows the
 * screen's lifecycle and handles its contact, chat and order-details actions.
 */
public interface OrderController {

    void attach(OrderTrackingViewModel viewModel, OrderView view, LifecycleOwner owner);

    Order getOrder();

    void reload();

    void refresh(boolean force);

    void onResume();

    void onPause();

    void onDestroy();

    void release();

    void onMapOpened();

    void onCallClicked();

    void onMessageClicked(String message);

    void openChat();

    void openOrderDetails(Activity activity, int orderId);

    void trackContact(ContactOption option, Pair<String, Object>... params);
}
