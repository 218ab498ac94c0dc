/*
 * Defines what the express checkout screen can ask of its presenter: starting with a VendorGtm,
 * paying, passing on activity results, and reading the order, branch, prices, receipt and currency
 * to show.
 */
package contract;

import android.content.Intent;

import app.order.summary.OrderSummaryViewModel;

import com.velrerex.android.web.v6.io.model.Branch;
import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.hs_core.model.VendorGtm;

/**
 * The express checkout presenter as the express checkout screen calls it.
 */
public interface ExpressCheckoutPresenter {

    void start(VendorGtm vendorGtm);

    void pay();

    /**
     * Takes the screen's activity results with their request and result codes unchanged.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    Order getOrder();

    Branch getBranch();

    String getShopType();

    String getReceiptUrl();

    OrderSummaryViewModel getPriceSummary();

    String getCurrency();

    String getVatMessage();
}
