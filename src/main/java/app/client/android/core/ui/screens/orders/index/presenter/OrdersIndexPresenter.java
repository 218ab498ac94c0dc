package app.client.android.core.ui.screens.orders.index.presenter;

import com.velrerex.android.web.v6.io.model.Order;

/**
 * The orders list presenter as the orders screen and its list adapter call it.
 */
public interface OrdersIndexPresenter {

    void init();

    void onResume();

    void refreshOrders();

    void onOrderClicked(Order order);

    void onUnreadMessagesChanged();
}
