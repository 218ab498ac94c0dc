/*
 * Backs the legacy menu item screen. attachView stores the view and fetches the branch menu; on
 * success, showLoadedItem finds the requested item, fills in the title, description, image and
 * either tabs or a single item, then lists that item's lines already in the cart. showMenuItem
 * converts the shown item to the checkout model, renders its options and binds the price and
 * calorie totals. It sets the draft order item, total controller and unit price that
 * onQuantityChanged and addToCart read, so it must run before them. currentItem follows the
 * selected tab and decides which cart lines are listed and which item is added.
 */
package com.velrerex.android.web.v6.screens.menuitem.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.Image;
import com.velrerex.android.web.v6.io.model.Menu;
import com.velrerex.android.web.v6.io.model.MenuGroup;
import com.velrerex.android.web.v6.io.model.MenuItem;
import com.velrerex.android.web.v6.io.model.OrderItem;
import com.velrerex.android.web.v6.io.model.OrderRequest;
import com.velrerex.android.web.v6.io.model.Product;
import com.velrerex.android.web.v6.io.model.ProductSuggestion;
import com.velrerex.android.web.v6.screens.photoviewer.view.PhotoViewerActivity;
import com.velrerex.hs_core.model.VendorGtm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.analytics3.EventTracker;
import app.calories.CaloriesCounter;
import app.calories.CaloriesSummary;
import app.checkout.model.MenuItem2;
import app.checkout.model.ModifierGroup2;
import app.checkout.model.ModifierOption;
import app.config5.CurrencyFormatter;
import app.menu9.MenuItemTotalController;
import app.network.api.ApiException2;
import app.network.api.ResultCallback;
import app.options.OptionsViewBuilder;
import app.order.api.ApiClient;
import app.pricing2.PriceSummary;
import manager.OrderManager;
import preferences.AppPreference;
import presentation.MenuItemPresenter;
import presentation.MenuItemView;

/**
 * Loads the menu of the screen's branch (KEY_BRANCH_ID) and shows the item the screen was opened
 * for (KEY_MENU_ITEM_ID, or the product of KEY_SUGGESTION): alone, or as one tab per menu item of
 * its product. The options are rendered by OptionsViewBuilder, which keeps the selection in a draft
 * order item and the price and calories up to date; adding puts the item into the legacy cart of
 * OrderManager.
 */
public class MenuItemPresenterImpl implements MenuItemPresenter {

    /**
     * Used only for the JSON round trip that converts a MenuItem into a MenuItem2 in showMenuItem.
     */
    private final Gson gson = new Gson();
    private MenuItemView view;
    /**
     * Set from the arguments in attachView; it decides whether the current cart belongs to this
     * screen's branch.
     */
    private Integer branchId;
    private MenuItem currentItem;
    /**
     * Stays null when neither the item nor its product has an image, which keeps the app bar
     * collapsed and makes onImageExpanded do nothing.
     */
    private String imageUrl;
    private app.checkout.model.OrderItem draftOrderItem;
    private MenuItemTotalController totalController;
    /**
     * The last item price reported by the total controller's callback; addToCart stores it as the
     * order item's total cost.
     */
    private double unitPrice;

    @Override
    public void attachView(MenuItemView view) {
        this.view = view;
        view.setupViews();
        Bundle arguments = view.getArguments();
        // Bundle.getInt returns 0 when the key is absent, so a missing branch id is fetched as
        // branch 0.
        branchId = arguments.getInt("KEY_BRANCH_ID");
        ApiClient.getInstance().fetchMenu(branchId, new ResultCallback<Menu>() {
            @Override
            public void onSuccess(Menu menu) {
                // The menu is arranged before the item is searched for, so the item handed to the
                // view already carries arrangeMenu's linking.
                menu.arrangeMenu();
                showLoadedItem(menu, arguments);
            }

            @Override
            public void onError(ApiException2 exception) {
                MenuItemPresenterImpl.this.view.close();
            }
        });
    }

    private void showLoadedItem(Menu menu, Bundle arguments) {
        ProductSuggestion suggestion = arguments.getParcelable("KEY_SUGGESTION");
        // getInt gives a primitive, so the id is boxed only when the key exists; otherwise it
        // stays null and the equals test below never matches.
        Integer menuItemId = arguments.containsKey("KEY_MENU_ITEM_ID") ? arguments.getInt("KEY_MENU_ITEM_ID") : null;
        MenuItem item = null;
        for (MenuGroup group : menu.getMenuGroups()) {
            if (group.getMenuItems() == null) continue;
            for (MenuItem candidate : group.getMenuItems()) {
                // The item == null test keeps the first match across all groups. A candidate
                // matches by menu item id or, when there is a suggestion, by product id; with no
                // KEY_MENU_ITEM_ID and a suggestion for product 7, the first item of product 7 is
                // chosen.
                if (item == null && (candidate.getId().equals(menuItemId)
                        || (suggestion != null && candidate.getProductId() != null && candidate.getProductId() == suggestion.getProductId()))) {
                    item = candidate;
                }
            }
        }
        // No match in the loaded menu closes the screen, and the cart list is never shown.
        if (item == null) {
            view.close();
            return;
        }
        currentItem = item;
        Product product = item.getProduct();
        // Tabs are used when the product has more than one menu item; title and description then
        // come from the product. A product with two items shows the product name, and one with a
        // single item shows the item's name.
        boolean tabs = product != null && product.getMenuItems() != null && product.getMenuItems().size() > 1;
        view.showTitle(tabs ? product.getName() : item.getName());
        String description = tabs ? product.getDescription() : item.getDescription();
        if (description != null && !description.isEmpty()) {
            view.showDescription(description);
        }
        // The item's images are used when it has any; otherwise the product's images are used.
        // Only the first URL is kept.
        List<Image> images = item.getImages() != null && !item.getImages().isEmpty() ? item.getImages() : product != null ? product.getImages() : null;
        if (images != null && !images.isEmpty()) {
            imageUrl = images.get(0).getUrl();
            view.loadImage(imageUrl);
        }
        if (tabs) {
            // The loaded item's id is passed along with the product's items so the view can select
            // its tab.
            view.showMenuItemTabs(product.getMenuItems(), item.getId());
        } else {
            view.showSingleMenuItem(item);
        }
        showItemsInCart();
    }

    private void showItemsInCart() {
        OrderManager.Cart cart = OrderManager.getInstance().getCart();
        List<OrderItem> mine = new ArrayList<>();
        // Lines are listed only when a cart exists, has items and is for this branch; they are
        // matched by menu item id, so lines for other tabs of the same product are left out.
        if (cart != null && cart.getOrder().getOrderItems() != null && branchId.equals(cart.getOrder().getBranchId())) {
            for (OrderItem orderItem : cart.getOrder().getOrderItems()) {
                if (orderItem.getMenuItemId().equals(currentItem.getId())) {
                    mine.add(orderItem);
                }
            }
        }
        if (mine.isEmpty()) {
            view.hideMyItems();
        } else {
            view.showMyItems(mine);
        }
    }

    @Override
    public void setupImage(ImageView imageView) {
        imageView.setTransitionName("menu_item_image");
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(v -> view.goBack());
    }

    @Override
    public void trackScreen(VendorGtm vendorGtm) {
        Bundle params = new Bundle();
        params.putString("screenName", "product_details");
        params.putString("screenType", "product_details");
        if (vendorGtm != null) {
            params.putString("vendorPromoted", EventTracker.getInstance().getGtmValue(vendorGtm));
        }
        EventTracker.getInstance().sendEvent(view.getActivity(), "product_details_loaded", params, true);
    }

    @Override
    public String getTabTitle(MenuItem menuItem) {
        // The short name is used unless it is null or empty, in which case the full name is used.
        return menuItem.getShortName() != null && !menuItem.getShortName().isEmpty() ? menuItem.getShortName() : menuItem.getName();
    }

    /** Renders the item's options into container, with a fresh draft order item, price total and calorie count. */
    @Override
    public void showMenuItem(MenuItem menuItem, NestedScrollView scrollView, LinearLayout container) {
        currentItem = menuItem;
        // Gson serialises the io MenuItem and parses the JSON as a MenuItem2, matching by field
        // name; fields that MenuItem2 lacks are dropped.
        MenuItem2 item = gson.fromJson(gson.toJson(menuItem), MenuItem2.class);
        if (item.getModifierGroups() != null) {
            // The item's groups come from its payload and again from Menu.arrangeMenu's linking: each is shown once.
            Map<Long, ModifierGroup2> groups = new LinkedHashMap<>();
            for (ModifierGroup2 group : item.getModifierGroups()) {
                // Keying by group id makes a later group with the same id replace the earlier
                // value; retainAll then drops from the list every group that is not one of the
                // map's values. Groups with ids 1, 2, 1 leave the group with id 2 and the last
                // group with id 1.
                groups.put(group.getGroupId(), group);
            }
            item.getModifierGroups().retainAll(groups.values());
            for (ModifierGroup2 group : groups.values()) {
                // Each kept group and its options get back references to their parents before
                // rendering.
                group.setMenuItem(item);
                if (group.getModifiers() != null) {
                    for (ModifierOption option : group.getModifiers()) {
                        option.setModifierGroup(group);
                        group.addModifier(option);
                    }
                }
            }
        }
        // A new draft is made on every call, so switching tabs discards the previous tab's
        // selections.
        draftOrderItem = new app.checkout.model.OrderItem();
        draftOrderItem.setMenuItemId(menuItem.getId());
        draftOrderItem.setMenuItem(item);
        totalController = new MenuItemTotalController();
        CaloriesCounter caloriesCounter = new CaloriesCounter();
        // The builder writes selections into draftOrderItem and reports price and calorie changes
        // through the controller and the counter passed here.
        new OptionsViewBuilder(view.getActivity()).render(item.getSortedModifierGroups(), scrollView, container,
                menuItem.isAvailable(), draftOrderItem, totalController, caloriesCounter);
        // The calories section is shown only when the io item has a calorie value.
        view.showCalories(menuItem.getCalories() != null);
        caloriesCounter.bind(new CaloriesSummary().populate(item), view::setCaloriesTotal);
        // The callback records the item price for addToCart. The label is that price, a space, and
        // the formatted currency code of the country stored in preferences.
        totalController.bind(new PriceSummary().populate(item), totals -> {
            unitPrice = totals.getItemPrice();
            view.setAddToCartLabels(view.getActivity().getString(R.string.add_to_cart),
                    totals.getItemPrice() + " " + CurrencyFormatter.formatCurrency(AppPreference.getInstance(view.getActivity()).getCountry().getCurrency().getCode()));
        });
    }

    @Override
    public void onMenuItemSelected(MenuItem menuItem) {
        // Only the cart lines are refreshed here; the options for the newly selected item are
        // rendered through showMenuItem.
        currentItem = menuItem;
        showItemsInCart();
    }

    @Override
    public void updateStock(boolean outOfStock) {
        View content = view.getActivity().findViewById(R.id.nested_scroll);
        // An out-of-stock item is dimmed to alpha 0.25, and an item in stock is shown at full
        // alpha.
        view.updateStockState(outOfStock ? 0.25f : 1f, outOfStock, content.getHeight(), 0, content.getScrollY());
    }

    @Override
    public void onQuantityChanged(Integer quantity) {
        // The quantity acts as the multiplier of the controller that showMenuItem created, so
        // showMenuItem must have run first.
        totalController.setMultiplier(quantity);
    }

    @Override
    public void onOrderItemClicked(int position, List<OrderItem> items) {
        // The line is removed from the view's list and from the cart by its item key; removing the
        // last line hides the section.
        OrderItem removed = items.remove(position);
        OrderManager.getInstance().getCart().removeItem(removed.getItemKey());
        view.removeOrderItem(position);
        if (items.isEmpty()) {
            view.hideMyItems();
        }
    }

    @Override
    public void onImageExpanded() {
        if (imageUrl != null) {
            view.startImageActivity(new Intent(view.getActivity(), PhotoViewerActivity.class).putExtra("PHOTO_URL", imageUrl));
        }
    }

    @Override
    public void adjustAppBar(AppBarLayout appBarLayout) {
        // Without an image the header has nothing to show, so it stays collapsed.
        if (imageUrl == null) {
            appBarLayout.setExpanded(false, false);
        }
    }

    @Override
    public void addToCart(VendorGtm vendorGtm, String quantity, int selectedTabPosition, LinearLayout container) {
        // While any selection is incomplete, nothing is added. The value of the first uncompleted
        // entry is used as a view tag to find the missing group in container.
        if (!draftOrderItem.getUncompletedTags().isEmpty()) {
            Map.Entry<Long, Long> first = draftOrderItem.getUncompletedTags().entrySet().iterator().next();
            View missing = container.findViewWithTag(first.getValue());
            if (missing != null) {
                view.onMissingSelection(missing);
            }
            return;
        }
        // The quantity text is trimmed and parsed; text that is not a number throws
        // NumberFormatException.
        int count = Integer.parseInt(quantity.trim());
        OrderItem orderItem = new OrderItem();
        orderItem.setMenuItemId(currentItem.getId());
        orderItem.setMenuItem(currentItem);
        orderItem.setCount(count);
        if (draftOrderItem.getOrderItemLinkModifiers() != null) {
            // Every link modifier of the draft is cast to Long before it is added.
            for (Object modifierId : draftOrderItem.getOrderItemLinkModifiers()) {
                orderItem.addModifier((Long) modifierId);
            }
        }
        if (draftOrderItem.getOptions() != null) {
            for (String option : draftOrderItem.getOptions()) {
                orderItem.addOption(option);
            }
        }
        // The total cost is the item price from the last callback and is not multiplied by count
        // here.
        orderItem.setTotalCost(unitPrice);
        OrderManager.Cart cart = OrderManager.getInstance().getCart();
        // A cart that is missing or belongs to another branch is replaced with a new order for
        // this branch, which drops the previous cart.
        if (cart == null || !branchId.equals(cart.getOrder().getBranchId())) {
            OrderRequest order = new OrderRequest();
            order.setBranchId(branchId);
            cart = new OrderManager.Cart(order);
            OrderManager.getInstance().setCart(cart);
        }
        cart.getOrder().addOrderItem(orderItem);
        view.goBack();
    }
}
