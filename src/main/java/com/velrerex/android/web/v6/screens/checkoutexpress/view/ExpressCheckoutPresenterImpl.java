/*
 * Runs express checkout of an existing order. start parses the order passed as JSON in the "ORDER"
 * extra, reloads it through the order repository and shows it whether or not the reload succeeds.
 * The order field is the shared state: the getters read it, onActivityResult replaces its payment
 * method and pay builds the submit request from it. A successful submit returns the placed order
 * as JSON under "order" with the NOTIFY result code.
 */
package com.velrerex.android.web.v6.screens.checkoutexpress.view;

import android.app.Activity;
import android.content.Intent;

import app.checkout.model.OrderRequest;
import app.checkout.model.PaymentMethod;
import app.config5.CurrencyFormatter;
import app.constants.ErrorCodes;
import app.flags.RemoteFlags;
import app.network.api.ApiException2;
import app.network.api.ResultCallback;
import app.order.api.ApiClient;
import app.order.summary.OrderSummaryViewModel;

import com.velrerex.android.web.v6.io.model.Branch;
import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.hs_core.model.VendorGtm;
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker;

import contract.ExpressCheckoutPresenter;
import contract.ExpressCheckoutView;
import order.CallbackOrderRepository;
import preferences.AppPreference;

/**
 * Express checkout of an order that is paid after it was placed: reloads the order the screen was
 * opened with, shows its amounts, payment method and receipt, takes the method chosen on the payment
 * options screen and submits the order with it.
 */
public class ExpressCheckoutPresenterImpl implements ExpressCheckoutPresenter {

    /**
     * Only results for this request code can change the payment method.
     */
    private static final int PAYMENT_OPTIONS_REQUEST = 24;

    private final ExpressCheckoutView view;
    private final Activity activity;
    private Order order;

    public ExpressCheckoutPresenterImpl(ExpressCheckoutActivity activity) {
        this.view = activity;
        this.activity = activity;
    }

    @Override
    public void start(VendorGtm vendorGtm) {
        try {
            // If parsing fails, the error is shown and the screen ends as cancelled before any
            // loading starts.
            order = (Order) JsonInvoker.fromJson(activity.getIntent().getStringExtra("ORDER"), Order.class);
        } catch (Exception e) {
            view.showError(e.getMessage());
            view.finishCheckout(false, Activity.RESULT_CANCELED, null);
            return;
        }
        view.showLoading(true);
        new CallbackOrderRepository(RemoteFlags.getInstance()).orderDetailsAsync(order.getId(), new ResultCallback<Order>() {
            @Override
            public void onSuccess(Order loaded) {
                view.showLoading(false);
                // A null reply keeps the order parsed from the extra.
                if (loaded != null) order = loaded;
                showOrder();
            }

            @Override
            public void onError(ApiException2 error) {
                view.showLoading(false);
                view.showError(error.getMessage());
                // On a failed reload the order from the extra is still shown and can still be
                // paid.
                showOrder();
            }
        });
    }

    private void showOrder() {
        view.init();
        showPaymentMethod(order.getPaymentMethod());
        String receiptUrl = getReceiptUrl();
        // An empty invoice URL is treated the same as no receipt.
        if (receiptUrl != null && !receiptUrl.isEmpty()) {
            view.showReceipt(receiptUrl);
        } else {
            view.hideReceipt();
        }
    }

    private void showPaymentMethod(PaymentMethod method) {
        // A method without a type counts as none. In that case pay is not enabled here.
        if (method == null || method.getType() == null) {
            view.showNoPaymentMethod();
            return;
        }
        view.showPaymentMethod(method.getIconUrl(), method.getTitle());
        view.setPayEnabled(true);
    }

    @Override
    public void pay() {
        OrderRequest request = new OrderRequest();
        // The top-level branch id is used when present. Otherwise the id comes from the nested
        // branch, which must then be present.
        request.setBranchId(order.getBranchId() != null ? order.getBranchId() : order.getBranch().getId());
        // The address id is sent only when the order has an address.
        if (order.getAddress() != null) request.setAddressId(order.getAddress().getId());
        request.setOrderitems(order.getOrderItems());
        request.setNote(order.getNote());
        request.setCoupon(order.getCoupon());
        request.setDeliveryOption(order.getDeliveryOption());
        request.setPaymentMethod(order.getPaymentMethod());

        // Pay stays off until the reply and is turned back on only when the submit fails.
        view.setPayEnabled(false);
        view.showLoading(true);
        ApiClient.getInstance().submitOrder(request, false, new ResultCallback<Order>() {
            @Override
            public void onSuccess(Order placed) {
                view.showLoading(false);
                Intent data = new Intent();
                if (placed != null) data.putExtra("order", placed.asJson());
                view.finishCheckout(true, ErrorCodes.NOTIFY, data);
            }

            @Override
            public void onError(ApiException2 error) {
                view.showLoading(false);
                view.setPayEnabled(true);
                view.showError(error.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Anything that is not a result for the payment options request, or that lacks a
        // "payment_method" extra, is ignored.
        if (requestCode != PAYMENT_OPTIONS_REQUEST || data == null || data.getStringExtra("payment_method") == null)
            return;
        try {
            PaymentMethod method = (PaymentMethod) JsonInvoker.fromJson(data.getStringExtra("payment_method"), PaymentMethod.class);
            // The chosen method replaces the order's own, so the next pay sends it.
            order.setPaymentMethod(method);
            showPaymentMethod(method);
        } catch (Exception e) {
            // A method that fails to parse leaves the order's payment method unchanged.
            view.showError(e.getMessage());
        }
    }

    @Override
    public Order getOrder() {
        return order;
    }

    @Override
    public Branch getBranch() {
        return order.getBranch();
    }

    @Override
    public String getShopType() {
        // Read from the launching intent on each call.
        return activity.getIntent().getStringExtra("GTM_SHOP_TYPE");
    }

    @Override
    public String getReceiptUrl() {
        return order.getOrderCharge() != null ? order.getOrderCharge().getInvoiceUrl() : null;
    }

    @Override
    public OrderSummaryViewModel getPriceSummary() {
        // A new summary is built from the current order on each call.
        return new OrderSummaryViewModel(order);
    }

    @Override
    public String getCurrency() {
        // The currency code of the country stored in preferences, formatted by CurrencyFormatter.
        return CurrencyFormatter.formatCurrency(AppPreference.getInstance(activity).getCountry().getCurrency().getCode());
    }

    @Override
    public String getVatMessage() {
        // Only the first VAT invoice's message is used, and the result is null when there are
        // none.
        return order.getVatInvoices() != null && !order.getVatInvoices().isEmpty()
                ? order.getVatInvoices().get(0).getVatMessage() : null;
    }
}
