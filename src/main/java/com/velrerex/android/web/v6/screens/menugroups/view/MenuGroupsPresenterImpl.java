/*
 * attachView must run first. It parses the delivery and, if that fails, shows an error and sets
 * nothing else up. Otherwise it binds the header, badges, offer, order type and bottom panel, then
 * loads the menu. showMenu fills rows and groupStarts, which onListScrolled and onItemClicked read
 * by list position. detachView nulls the view, and the load callbacks check for that. onResume and
 * onActivityResult rebind the bottom panel from the legacy cart.
 */
package com.velrerex.android.web.v6.screens.menugroups.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.Delivery;
import com.velrerex.android.web.v6.io.model.Menu;
import com.velrerex.android.web.v6.io.model.MenuGroup;
import com.velrerex.android.web.v6.io.model.MenuItem;
import com.velrerex.android.web.v6.io.model.OrderItem;
import com.velrerex.android.web.v6.io.model.Product;
import com.velrerex.android.web.v6.screens.checkout.view.CheckoutActivity;
import com.velrerex.hs_core.model.VendorGtm;
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.analytics3.EventTracker;
import app.basket2.BasketController;
import app.basket2.MenuItemResolver;
import app.checkout.model.BasketSummary;
import app.checkout2.DeliveryOption;
import app.checkout2.DeliveryOptionResolver;
import app.checkout2.PickupOrDeliveryOption;
import app.constants.RequestCodes;
import app.flags.RemoteFlags;
import app.network.api.ApiException2;
import app.network.api.ResultCallback;
import app.order.api.ApiClient;
import contract.MenuGroupsView;
import joker3.MenuFeature;
import joker3.MenuFeatureType;
import manager.OrderManager;
import preferences.AppPreference;
import search.SearchDataHolder;

/**
 * Loads the menu of the screen's delivery (KEY_DELIVERY, as JSON; VENDOR_GTM) through
 * ApiClient.fetchMenu and shows it as one tab and one header row per group, followed by the
 * group's products and menu items. The header shows the delivery, the bottom panel the legacy
 * cart's items of this branch (OrderManager), the order type toggle the basket's delivery options.
 */
public class MenuGroupsPresenterImpl implements MenuGroupsPresenter {

    private final BasketController basketController;
    private final RemoteFlags flags;
    private MenuGroupsView view;
    private Delivery delivery;
    private VendorGtm vendorGtm;
    /**
     * The flat list shown by the view, with group names as Strings followed by their Products or
     * MenuItems, so indexes here are list positions.
     */
    private final List<Object> rows = new ArrayList<>();
    /** The list position of each group's header row, in group order. */
    private final List<Integer> groupStarts = new ArrayList<>();
    /**
     * The tab last selected, through setSelectedTab or scrolling, so scrolling reselects only on
     * change.
     */
    private int selectedTab;

    public MenuGroupsPresenterImpl(BasketController basketController, RemoteFlags flags) {
        this.basketController = basketController;
        this.flags = flags;
    }

    @Override
    public void attachView(MenuGroupsView view) {
        this.view = view;
        view.setupMenuList();
        Bundle extras = view.getExtras();
        // Any parse failure counts as no delivery.
        try {
            delivery = extras == null ? null : (Delivery) JsonInvoker.fromJson(extras.getString("KEY_DELIVERY"), Delivery.class);
        } catch (Exception e) {
            delivery = null;
        }
        // Returns before vendorGtm, the panel and the load, so a screen without a delivery stays
        // at the error.
        if (delivery == null) {
            view.showErrorResource(R.string.general_error);
            return;
        }
        // extras are non-null here, since a delivery was parsed from them.
        vendorGtm = extras.getParcelable("VENDOR_GTM");
        view.bindDelivery(delivery);
        view.setRestaurantBadges(features(delivery));
        String offer = delivery.getPromotionLabel();
        view.showMenuOffer(delivery.getPromotionValue(), offer != null ? offer : "", null);
        // The toggle comes from the flags and this branch's basket options. The sheet opens at
        // once only when the result is a PickupOrDeliveryOption.
        DeliveryOption orderTypes = DeliveryOptionResolver.resolve(flags, deliveryOptions());
        view.setOrderTypeConfig(orderTypes);
        if (orderTypes instanceof PickupOrDeliveryOption) {
            view.showOrderTypeSheet();
        }
        bindBottomPanel();
        loadMenu();
    }

    private void loadMenu() {
        ApiClient.getInstance().fetchMenu(branchId(), new ResultCallback<Menu>() {
            @Override
            public void onSuccess(Menu menu) {
                // A response arriving after detachView is dropped.
                if (view != null) {
                    showMenu(menu);
                }
            }

            @Override
            public void onError(ApiException2 exception) {
                if (view != null) {
                    view.showError(exception.getMessage());
                }
            }
        });
    }

    private void showMenu(Menu menu) {
        // The menu is arranged before its groups are read.
        menu.arrangeMenu();
        rows.clear();
        groupStarts.clear();
        for (MenuGroup group : menu.getMenuGroups()) {
            // Groups A (2 items) and B (3 items) give rows ["A", a1, a2, "B", b1, b2, b3] and
            // groupStarts [0, 3]. A group with a null name gets "- - -".
            groupStarts.add(rows.size());
            rows.add(group.getName() != null ? group.getName() : "- - -");
            rows.addAll(group.getAllItems());
        }
        view.showTabs(menu.getMenuGroups());
        view.showMenu(rows);
    }

    private int branchId() {
        // Falls back to the branch's id. A delivery must be set.
        return delivery.getBranchId() != null ? delivery.getBranchId() : delivery.getBranch().getId();
    }

    private List<app.checkout.model.DeliveryOption> deliveryOptions() {
        BasketSummary basket = basketController.getBasketForVendor(branchId());
        // A missing basket, shipment or option list yields no options.
        if (basket == null || basket.getShipment() == null || basket.getShipment().getDeliveryOptions() == null) {
            return Collections.emptyList();
        }
        return basket.getShipment().getDeliveryOptions();
    }

    /**
     * A badge is added only for each value present. The time reads "value unit".
     */
    private List<MenuFeature> features(Delivery delivery) {
        List<MenuFeature> features = new ArrayList<>();
        if (delivery.getMinimumOrder() != null) {
            features.add(new MenuFeature(String.valueOf(delivery.getMinimumOrder()), MenuFeatureType.MINIMUM_PRICE, null, null));
        }
        if (delivery.getDeliveryFee() != null) {
            features.add(new MenuFeature(String.valueOf(delivery.getDeliveryFee()), MenuFeatureType.DELIVERY_PRICE, null, null));
        }
        if (delivery.getDeliveryEstimationTimeFormatted() != null) {
            features.add(new MenuFeature(delivery.getDeliveryEstimationTimeFormatted().getValue() + " "
                    + delivery.getDeliveryEstimationTimeFormatted().getUnit(), MenuFeatureType.DELIVERY_TIME, null, null));
        }
        return features;
    }

    /** The legacy cart's lines of this branch: their count and total. */
    private void bindBottomPanel() {
        int count = 0;
        BigDecimal total = BigDecimal.ZERO;
        OrderManager.Cart cart = OrderManager.getInstance().getCart();
        // Only a cart of this same branch counts. Integer.equals never matches a null cart branch
        // id.
        if (cart != null && cart.getOrder().getOrderItems() != null && Integer.valueOf(branchId()).equals(cart.getOrder().getBranchId())) {
            for (OrderItem line : cart.getOrder().getOrderItems()) {
                // A null count counts as 0. A line without a menu item adds to the count but not
                // the total.
                int quantity = line.getCount() != null ? line.getCount() : 0;
                count += quantity;
                if (line.getMenuItem() != null) {
                    // Negative prices count as 0. For example, 2 × 12.5 and 1 × 3 give count 3 and
                    // total 28.0, shown as "28".
                    total = total.add(BigDecimal.valueOf(Math.max(0, MenuItemResolver.getInstance().getPrice(line.getMenuItem())))
                            .multiply(BigDecimal.valueOf(quantity)));
                }
            }
        }
        // Needs an attached view, for the strings and the currency.
        android.content.Context context = view.asComponentActivity();
        // The panel shows only while the count is above zero.
        view.bindBottomPanel(new BottomPanelData(count > 0,
                context.getString(R.string.menu_view_basket, count),
                String.format("%s %s", total.stripTrailingZeros().toPlainString(), AppPreference.getInstance(context).getConfig().getCurrency().getName())));
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void onResume() {
        // Skipped when attachView found no delivery.
        if (delivery != null) {
            bindBottomPanel();
        }
    }

    @Override
    public void onDeliveryOptionSelected(int type) {
        view.selectDeliveryOption(type);
    }

    @Override
    public void onSearchClicked() {
        Bundle params = new Bundle();
        // The vendor's GTM value goes out as vendorPromoted.
        params.putString("vendorPromoted", EventTracker.getInstance().getGtmValue(vendorGtm));
        EventTracker.getInstance().sendEvent(view.asComponentActivity(), "menu_search_clicked", params, true);
    }

    @Override
    public Bundle getSearchArguments() {
        Bundle arguments = new Bundle();
        try {
            // Uses the same JSON key that attachView reads.
            arguments.putString("KEY_DELIVERY", JsonInvoker.toJson(delivery));
        } catch (Exception e) {
            // The search then lists the rows handed over without the delivery.
            e.printStackTrace();
        }
        arguments.putParcelable("VENDOR_GTM", vendorGtm);
        arguments.putBoolean("IS_JOKER", false);
        return arguments;
    }

    @Override
    public void setSelectedTab(int index) {
        selectedTab = index;
    }

    @Override
    public void onListScrolled(RecyclerView recyclerView, View listTopShadow, LinearLayoutManager layoutManager, boolean hasTabs, int dx, int dy) {
        listTopShadow.setVisibility(recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
        // The shadow is updated even without tabs. Tab tracking needs a loaded menu.
        if (!hasTabs || groupStarts.isEmpty()) {
            return;
        }
        // Finds the last group whose header is at or above the first visible row. With groupStarts
        // [0, 3, 7] and first 5, that is group 1. A first of -1 keeps group 0.
        int first = layoutManager.findFirstVisibleItemPosition();
        int group = 0;
        while (group + 1 < groupStarts.size() && groupStarts.get(group + 1) <= first) {
            group++;
        }
        // The view is called only when the group changes.
        if (group != selectedTab) {
            selectedTab = group;
            view.selectTabSilently(group);
        }
    }

    @Override
    public void onItemClicked(int position, String originSheetTitle, Integer locationId) {
        // A position outside the rows, such as a stale click, is ignored.
        if (position < 0 || position >= rows.size()) {
            return;
        }
        Object row = rows.get(position);
        MenuItem item = null;
        // A Product is resolved to its menu item. Header rows open nothing.
        if (row instanceof Product) {
            item = MenuItemResolver.getInstance().getMenuItem((Product) row);
        } else if (row instanceof MenuItem) {
            item = (MenuItem) row;
        }
        if (item != null) {
            // A given locationId wins over this branch.
            view.openMenuItem(item.getId(), originSheetTitle, vendorGtm, locationId != null ? locationId : branchId());
        }
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        // Whatever the result, the list and the bottom panel are refreshed, since the cart may
        // have changed.
        view.refreshAdapter();
        onResume();
    }

    @Override
    public void onBottomPanelClicked() {
        Intent checkout = new Intent(view.asComponentActivity(), CheckoutActivity.class);
        // Checkout receives this branch's id and is started with RequestCodes.NOTIFY.
        checkout.putExtra("KEY_BRANCH_ID", branchId());
        view.startIntentForResult(checkout, RequestCodes.NOTIFY);
    }

    @Override
    public void onMenuGroupSelected(int index) {
        view.selectTab(index);
    }

    @Override
    public void onCloseClicked() {
        view.closeScreen();
    }

    /** The rows handed to the menu search belong to this menu: they go with it. */
    @Override
    public void onScreenClosed() {
        SearchDataHolder.getInstance().getSearchItems().clear();
    }
}
