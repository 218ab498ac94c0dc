/*
 * Builds the Intent that opens a vendor's menu screen from a delivery. createDefaultIntent fixes
 * the order flow to NORMAL and passes everything else to createIntent. createIntent packs the
 * delivery and tracking data into a Bundle, logs featured vendors, and lets the supplied
 * MenuNavigationFactory build the actual Intent.
 */
package app.intent;

import app.analytics.ListenerBroadcaster;
import app.menu.OrderFlow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velrerex.android.web.v6.io.model.Branch;
import com.velrerex.android.web.v6.io.model.Delivery;
import com.velrerex.android.web.v6.screens.preorder.MenuAndCheckoutActivity;
import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory;
import com.velrerex.android.web.v6.screens.preorder.dto.MenuVendorTrackingDto;
import com.velrerex.hs_core.model.VendorGtm;
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker;

/**
 * Singleton; it holds no state, so every caller shares the one instance (Kotlin callers read it
 * as MenuIntentFactory.instance).
 */
public class MenuIntentFactory {

    public static final MenuIntentFactory instance = new MenuIntentFactory();

    public static MenuIntentFactory getInstance(){
        return instance;
    }

    private MenuIntentFactory(){}

    /**
     * Same as createIntent with OrderFlow.NORMAL, so it returns null in the same cases.
     */
    public Intent createDefaultIntent(Context context, int shopPos, Delivery delivery, String manualCategory,
                                      final String shopType, VendorGtm vendorGtm, String preSelecteditemId,
                                      boolean fromPickup, MenuNavigationFactory menuNavigationFactory) {
        return createIntent(context, shopPos, delivery, manualCategory, shopType, vendorGtm,
                preSelecteditemId, fromPickup, OrderFlow.NORMAL, menuNavigationFactory);
    }

    public Intent createIntent(Context context, int shopPos, Delivery delivery, String manualCategory,
                               final String shopType, VendorGtm vendorGtm, String preSelecteditemId,
                               boolean fromPickup, OrderFlow orderFlow, MenuNavigationFactory menuNavigationFactory) {
        Branch branch = delivery.getBranch();
        // A branch without a restaurant id yields null, so callers must check the result before
        // starting it.
        if (branch.getRestaurantId() == null) {
            return null;
        }

        Intent intent = null;
        try {
            Bundle extras = new Bundle();
            // The delivery is serialized to JSON text so the whole object fits in a String extra.
            extras.putString("delivary", JsonInvoker.toJson(delivery));
            extras.putString("KEY_SHOP_TYPE", shopType);
            extras.putParcelable("VENDOR_GTM", vendorGtm);
            extras.putInt("shopPosition", shopPos);
            extras.putString("PRODUCT_ID", preSelecteditemId);
            extras.putBoolean("pickup", fromPickup);
            // The slug key is left out entirely when manualCategory is null.
            if (manualCategory != null) {
                extras.putString("slug", manualCategory);
            }

            // Featured restaurants log an indexed impression under TOP_LIST, using the branch id
            // turned into a string and the list position.
            if (delivery.getBranch().getRestaurant().isFeatured()) {
                ListenerBroadcaster.getInstance().trackIndexed("" + delivery.getBranchId(), shopPos, "TOP_LIST");
            }

            intent = menuNavigationFactory.createMenuIntent(
                    context,
                    branch.getId(),
                    preSelecteditemId,
                    delivery,
                    MenuAndCheckoutActivity.StartScreen.MENU,
                    extras,
                    new MenuVendorTrackingDto(vendorGtm, manualCategory, fromPickup, orderFlow)
            );
        } catch (Exception ignored) {
            // Any failure while building the extras or the Intent is printed and swallowed, which
            // leaves intent null, so the method returns null instead of throwing.
            ignored.printStackTrace();
        }

        return intent;
    }
}
