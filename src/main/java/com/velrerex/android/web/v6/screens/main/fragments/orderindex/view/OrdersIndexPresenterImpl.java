package com.velrerex.android.web.v6.screens.main.fragments.orderindex.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.android.web.v6.screens.orderdetails.view.OrderDetailsActivity;
import com.velrerex.android.web.v6.utils.DensityUtils;

import app.client.android.core.ui.screens.orders.index.presenter.OrdersIndexPresenter;
import app.client.android.core.ui.screens.orders.index.presenter.OrdersIndexView;
import app.network.api.ApiException2;
import app.network.api.ResultCallback;
import app.order.api.ApiClient;

import preferences.AppPreference;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the signed-in user's orders through ApiClient and hands them to the view split in two:
 * the orders still on their way (their state is active) and the rest.
 */
public class OrdersIndexPresenterImpl implements OrdersIndexPresenter {

    private final Activity activity;
    private final OrdersIndexView view;
    private boolean ordersShown = false;

    public OrdersIndexPresenterImpl(Activity activity, OrdersIndexView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void init() {
        view.setupViews();
    }

    /** The login prompt follows the session, and the orders are loaded again. */
    @Override
    public void onResume() {
        view.updateLoginPrompt();
        refreshOrders();
    }

    @Override
    public void refreshOrders() {
        if (!AppPreference.getInstance(activity).isLoggedIn()) {
            view.setOrdersVisibility(View.GONE);
            view.showRefreshing(false);
            return;
        }
        view.showRefreshing(true);
        ApiClient.getInstance().fetchOrders(new ResultCallback<List<Order>>() {
            @Override
            public void onSuccess(List<Order> response) {
                if (DensityUtils.getInstance().isActivityFinished(activity)) {
                    return;
                }
                List<Order> orders = new ArrayList<>();
                List<Order> processingOrders = new ArrayList<>();
                for (Order order : response) {
                    if (order.getStateInfo() != null && Boolean.TRUE.equals(order.getStateInfo().getActiveStatus())) {
                        processingOrders.add(order);
                    } else {
                        orders.add(order);
                    }
                }
                view.showOrders(orders, processingOrders);
                ordersShown = true;
                view.setOrdersVisibility(response.isEmpty() ? View.GONE : View.VISIBLE);
                view.showRefreshing(false);
            }

            @Override
            public void onError(ApiException2 exception) {
                if (DensityUtils.getInstance().isActivityFinished(activity)) {
                    return;
                }
                view.showRefreshing(false);
            }
        });
    }

    /** Opens the order's details with the order as its "selected_order". */
    @Override
    public void onOrderClicked(Order order) {
        view.openIntent(new Intent(activity, OrderDetailsActivity.class)
                .putExtra("selected_order", new Gson().toJson(order)));
    }

    /** Redraws the lists once they are shown, so the processing orders show their chat badges. */
    @Override
    public void onUnreadMessagesChanged() {
        if (ordersShown) {
            view.refreshAdapters();
        }
    }
}
