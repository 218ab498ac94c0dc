/*
 * Drives the menu search screen through the DeliveryView callbacks. showDelivery lists the rows
 * held by SearchDataHolder, and showError passes the trimmed text to the view. showList, showItem,
 * showItemWithAction and removeItem turn row actions into BasketController calls. When the basket
 * confirms a change, a MenuTracker event tagged with the menu_search origin is sent. Items with
 * modifier groups, and repeat adds, go to the view as an entry and position pair for the modify
 * dialog instead of being added directly.
 */
package com.velrerex.android.web.v6.screens.menusearch.view;

import android.util.Pair;

import java.util.ArrayList;

import search.SearchDataHolder;
import java.util.List;

import app.basket2.BasketController;
import app.basket2.BasketItemsHelper;
import app.basket9.MenuAndCheckoutIntentProvider;
import app.checkout.model.MenuEntry;
import app.checkout.model.MenuItem2;
import app.checkout.model.OrderItem;
import app.tracking.MenuTracker;
import app.view2.DeliveryView;
import app.view2.NavigationView;
import basket.BasketActionListener;
import location3.MenuGroupsHelper;
import menuevents.MenuItemEvent;
import quantity.QuantityChangeType;

import com.velrerex.android.web.v6.io.model.Delivery;

/**
 * Drives the menu search screen: lists the rows the menu handed over, passes the typed text on as
 * the list filter, and adds, changes and removes basket items for the rows the user acts on.
 */
public class DeliveryPresenter implements DeliveryView {

    /**
     * The origin attached to every menu event this presenter sends.
     */
    private static final String ORIGIN = "menu_search";

    private final NavigationView view;
    private final MenuGroupsHelper menuGroupsHelper;
    private final BasketController basketController;
    private final MenuTracker menuTracker;

    private Delivery delivery;
    private boolean jokerItem;
    private String lastQuery = "";

    public DeliveryPresenter(NavigationView view, BasketActionListener basketListener,
                             MenuGroupsHelper menuGroupsHelper, BasketController basketController,
                             BasketItemsHelper basketItemsHelper, MenuTracker menuTracker,
                             MenuAndCheckoutIntentProvider intentProvider) {
        this.view = view;
        this.menuGroupsHelper = menuGroupsHelper;
        this.basketController = basketController;
        this.menuTracker = menuTracker;
    }

    @Override
    public void init() {
        // Clears the delivery, the loading flag and the last query text before the screen is used
        // again.
        delivery = null;
        jokerItem = false;
        lastQuery = "";
    }

    /** Lists the rows the menu handed over (SearchDataHolder). */
    @Override
    public void showDelivery(Delivery delivery) {
        this.delivery = delivery;
        // The rows are copied into a new list, so changes the view makes to it do not reach
        // SearchDataHolder's list.
        List<Object> rows = new ArrayList<>(SearchDataHolder.getInstance().getSearchItems().getItems());
        view.showItems(rows);
    }

    /** The typed text becomes the list filter. */
    @Override
    public void showError(String message) {
        // A null message becomes an empty filter, and surrounding spaces are removed, so "  soup "
        // becomes "soup".
        view.showInfo(message == null ? "" : message.trim());
    }

    /** The filter for update matched rows. */
    @Override
    public void showDeliveryUpdate(String update, Delivery delivery) {
        // A null update is stored as an empty string, as in showMessage.
        lastQuery = update == null ? "" : update;
    }

    /** A row was acted on while message was typed. */
    @Override
    public void showMessage(String message, Delivery delivery) {
        lastQuery = message == null ? "" : message;
    }

    @Override
    public void setLoading(boolean show) {
        jokerItem = show;
    }

    /** Adds the row at action; an item with choices opens the modify dialog instead. */
    @Override
    public void showList(List<?> items, int action, String changingItemGuids) {
        // action is the row index: a null list, an index out of range, or a row that is not a
        // MenuEntry is ignored.
        if (items == null || action < 0 || action >= items.size() || !(items.get(action) instanceof MenuEntry)) {
            return;
        }
        final MenuEntry entry = (MenuEntry) items.get(action);
        // An entry the helper cannot map to a menu item is ignored.
        final MenuItem2 item = menuGroupsHelper.menuItemOf(entry);
        if (item == null) {
            return;
        }
        // Any modifier group sends the entry and its position to the view, and nothing is added
        // here.
        if (item.getModifierGroups() != null && !item.getModifierGroups().isEmpty()) {
            view.showResult(new Pair<>(entry, action));
            return;
        }
        // The add is tracked with quantity 1 at this position, and only when the basket returns a
        // non-null order item.
        final int position = action;
        basketController.addItemToBasket(String.valueOf(item.getId()), item.getName(), null,
                QuantityChangeType.INCREMENT, orderItem -> {
                    if (orderItem != null) {
                        menuTracker.trackMenuAdd(event(item, position, 1));
                    }
                });
    }

    /** Adding more of an item already in the basket goes through the modify dialog. */
    @Override
    public void showItem(Object item, int position) {
        if (item instanceof MenuEntry) {
            view.showResult(new Pair<>((MenuEntry) item, position));
        }
    }

    @Override
    public void showItemWithAction(Object item, int position, final QuantityChangeType actionOverlays) {
        if (!(item instanceof MenuEntry)) {
            return;
        }
        final MenuItem2 menuItem = menuGroupsHelper.menuItemOf((MenuEntry) item);
        if (menuItem == null) {
            return;
        }
        // Here position holds the new quantity. The event is sent at position 0 with that
        // quantity, only when the basket reports TRUE; DECREMENT counts as a removal and any other
        // change type as an add.
        final int quantity = position;
        basketController.updateItemQuantity(menuItem, quantity, changed -> {
            if (Boolean.TRUE.equals(changed)) {
                MenuItemEvent event = event(menuItem, 0, quantity);
                if (actionOverlays == QuantityChangeType.DECREMENT) {
                    menuTracker.trackRemoveFromCart(event);
                } else {
                    menuTracker.trackMenuAdd(event);
                }
            }
        });
    }

    /** Removes the item's last basket line. */
    @Override
    public void removeItem(Object item, final int position) {
        if (!(item instanceof MenuEntry)) {
            return;
        }
        final MenuEntry entry = (MenuEntry) item;
        basketController.fetchBasketItems(entry, orderItems -> {
            if (orderItems == null || orderItems.isEmpty()) {
                return;
            }
            // The entry's last basket line is removed; nothing happens when the basket returns no
            // lines.
            OrderItem last = orderItems.get(orderItems.size() - 1);
            basketController.removeItem(last, removed -> {
                // The menu item is looked up again inside the callback, and the removal is tracked
                // only when it is confirmed and the entry still maps to an item.
                MenuItem2 menuItem = menuGroupsHelper.menuItemOf(entry);
                if (Boolean.TRUE.equals(removed) && menuItem != null) {
                    menuTracker.trackRemoveFromCart(event(menuItem, position, 1));
                }
            });
        });
    }

    /** Back leaves the search. */
    @Override
    public void showEmpty() {
        // Leaving the search closes the view.
        view.close();
    }

    private MenuItemEvent event(MenuItem2 item, int position, int quantity) {
        // The two null arguments are left empty for every event from this screen.
        return new MenuItemEvent(item, position, null, null, ORIGIN, quantity);
    }
}
