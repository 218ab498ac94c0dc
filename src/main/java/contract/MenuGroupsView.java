/*
 * Lists the calls the legacy menu groups presenter makes on its screen: loading and shimmer
 * states, the menu list with its group tabs, delivery and order-type settings, info, options and
 * order-type sheets, errors and notices, and opening items or other screens.
 */
package contract;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.velrerex.android.web.v6.io.model.Delivery;
import com.velrerex.android.web.v6.io.model.MenuGroup;
import com.velrerex.android.web.v6.screens.menugroups.view.BottomPanelData;
import com.velrerex.android.web.v6.screens.menugroups.view.InfoSheetConfig;
import com.velrerex.android.web.v6.screens.menugroups.view.OptionsSheetData;
import com.velrerex.hs_core.model.VendorGtm;

import java.util.List;

import app.checkout2.DeliveryOption;
import joker3.MenuFeature;

/** The legacy menu groups screen as its presenter drives it. */
public interface MenuGroupsView {

    void showInfoSheet(InfoSheetConfig.Section section);

    void setShimmerVisible(boolean visible);

    void bindDelivery(Delivery delivery);

    /** One row a header (the group's name) or a menu item, group after group. */
    void showMenu(List<Object> menu);

    void showTabs(List<MenuGroup> menuGroups);

    void selectTab(int index);

    /**
     * menuItemId and locationId are boxed Integers, so a caller may pass null for either.
     */
    void openMenuItem(Integer menuItemId, String originSheetTitle, VendorGtm vendorGtm, Integer locationId);

    void setOrderTypeConfig(DeliveryOption config);

    void selectTabSilently(int index);

    /**
     * offerImageResource is boxed as well, so it may be null.
     */
    void showMenuOffer(String uuid, String offerName, Integer offerImageResource);

    void closeScreen();

    void setupMenuList();

    /**
     * Takes a string resource id, while showError takes text that is already built.
     */
    void showErrorResource(int messageResourceId);

    void showError(String msg);

    void refreshAdapter();

    void showOptionsSheet(OptionsSheetData optionsSheetData);

    void setRestaurantBadges(List<MenuFeature> badges);

    void showOrderTypeSheet();

    Bundle getExtras();

    void showNotice(String msg);

    void setProgressVisible(boolean visible);

    void selectDeliveryOption(int selectedDeliveryOption);

    /**
     * Hands the presenter the screen as a ComponentActivity, for calls that need an activity.
     */
    ComponentActivity asComponentActivity();

    void startIntentForResult(Intent intent, int requestCode);

    void bindBottomPanel(BottomPanelData buttonData);
}
