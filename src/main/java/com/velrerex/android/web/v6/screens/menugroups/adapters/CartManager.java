package com.velrerex.android.web.v6.screens.menugroups.adapters;

import com.velrerex.android.web.v6.io.model.OrderItem;

import manager.OrderManager;

/** What the menu rows read of the legacy cart ({@link OrderManager}): how many of a menu item it holds. */
final class CartManager {

    private static final CartManager INSTANCE = new CartManager();

    private CartManager() {
    }

    static CartManager getInstance() {
        return INSTANCE;
    }

    /** The cart's lines of menuItemId taken together; none when there is no cart. */
    CartItem getItem(int menuItemId) {
        int quantity = 0;
        OrderManager.Cart cart = OrderManager.getInstance().getCart();
        if (cart != null && cart.getOrder().getOrderItems() != null) {
            for (OrderItem line : cart.getOrder().getOrderItems()) {
                if (line.getMenuItemId() != null && line.getMenuItemId() == menuItemId && line.getCount() != null) {
                    quantity += line.getCount();
                }
            }
        }
        return new CartItem(quantity);
    }

    static final class CartItem {

        private final int quantity;

        CartItem(int quantity) {
            this.quantity = quantity;
        }

        int getQuantity() {
            return quantity;
        }
    }
}
