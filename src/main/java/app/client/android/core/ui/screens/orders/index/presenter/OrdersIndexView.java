/*
 * Declares the calls a presenter makes on the orders list screen: setting up its views, the
 * refresh indicator, the order lists, and opening intents handed to it.
 */
package app.client.android.core.ui.screens.orders.index.presenter;

import android.content.Intent;

import com.velrerex.android.web.v6.io.model.Order;

import java.util.List;

/**
 * The orders list screen as its OrdersIndexPresenter drives it.
 */
public interface OrdersIndexView {

    void setupViews();

    void updateLoginPrompt();

    void showRefreshing(boolean show);

    /**
     * Takes all orders and the processing orders as separate lists.
     */
    void showOrders(List<Order> orders, List<Order> processingOrders);

    void refreshAdapters();

    void refreshProcessingOrders(int position);

    void setOrdersVisibility(int visibility);

    void openIntent(Intent intent);
}
