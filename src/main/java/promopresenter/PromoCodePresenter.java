/*
 * A text watcher enables the submit button only for a non-blank code. setPromoCode sends the code
 * to addVoucher. When an order was read from the launching intent, an applicable voucher is then
 * priced by applyToOrder through submitOrder before success is reported. setBusy switches the
 * button between disabled "loading" and enabled "apply" around each request. The addVoucher
 * disposable is cleared in onDestroyView, and each callback checks view.alive() before touching
 * the view.
 */
package promopresenter;

import android.app.Activity;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.checkout.model.OrderRequest;
import app.network.api.ApiException2;
import app.network.api.ResultCallback;
import app.order.api.ApiClient;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.AddVoucherResponse;
import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import promo.ui.PromoCodeView;
import promo.ui.PromoInputView;

/**
 * Drives the promo code dialog: watches the typed code, adds it as a voucher (POST add_voucher)
 * and, when the host screen was opened with the order it checks out ("KEY_ORDER_REQUEST", as the
 * coupon screen is), prices a draft of that order with the code and hands the priced order on.
 */
public class PromoCodePresenter implements PromoInputView {

    private final Activity activity;
    private final PromoCodeView view;
    /**
     * Holds the addVoucher requests so that onDestroyView can drop them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null when the intent has no order extra or the extra fails to parse; in that case an
     * applicable voucher ends at onPromoCodeSuccess.
     */
    private final OrderRequest orderRequest;
    private EditText input;

    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!view.alive()) return;
            // The check trims the text, so a code of only spaces counts as empty and keeps the
            // button disabled.
            boolean empty = s.toString().trim().isEmpty();
            if (empty) {
                view.onPromoCodeEmpty();
            } else {
                // A changed code is no longer the one that failed: its strike-through goes.
                view.onPromoInputFlagsChanged(~Paint.STRIKE_THRU_TEXT_FLAG);
            }
            view.enableSubmitButton(!empty);
        }
    };

    public PromoCodePresenter(Activity activity, PromoCodeView view) {
        this.activity = activity;
        this.view = view;
        this.orderRequest = readOrderRequest(activity);
    }

    private static OrderRequest readOrderRequest(Activity activity) {
        // A null activity also yields no order.
        String json = activity != null ? activity.getIntent().getStringExtra("KEY_ORDER_REQUEST") : null;
        if (json == null) return null;
        try {
            // Any parse failure is swallowed and treated as having no order.
            return (OrderRequest) JsonInvoker.fromJson(json, OrderRequest.class);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void attachInput(EditText input) {
        this.input = input;
        input.addTextChangedListener(watcher);
        view.onReady();
        // The button starts disabled; the watcher enables it once a non-blank code is typed.
        view.enableSubmitButton(false);
        // An order that already carries a non-empty coupon offers that coupon as the code.
        if (orderRequest != null && orderRequest.getCoupon() != null && !orderRequest.getCoupon().isEmpty()) {
            view.onPromoCodeProvided(orderRequest.getCoupon());
        }
        view.openKeyboard();
    }

    @Override
    public void clearInput() {
        if (input != null) input.setText("");
    }

    @Override
    public void onDestroyView() {
        if (input != null) input.removeTextChangedListener(watcher);
        disposables.clear();
    }

    @Override
    public void setPromoCode(String code) {
        // Only an empty string is rejected here; a code of spaces is not trimmed and is sent as
        // typed.
        if (code.isEmpty()) return;
        setBusy(true);
        Disposable request = ApiClient.getInstance().addVoucher(code, new ResultCallback<AddVoucherResponse>() {
            @Override
            public void onSuccess(AddVoucherResponse response) {
                if (!view.alive()) return;
                // Only an explicit FALSE counts as not applicable; a null flag passes. A null
                // response falls back to the generic cart error.
                if (response == null || Boolean.FALSE.equals(response.getApplicable())) {
                    setBusy(false);
                    view.onPromoCodeFailed(true, response != null ? response.getMessage() : activity.getString(R.string.cart_error));
                } else if (orderRequest != null) {
                    applyToOrder(code, response.getMessage());
                } else {
                    setBusy(false);
                    view.onPromoCodeSuccess(response.getMessage());
                }
            }

            @Override
            public void onError(ApiException2 error) {
                if (!view.alive()) return;
                setBusy(false);
                view.onPromoCodeFailed(true, messageOf(error));
            }
        });
        // A null disposable is simply not tracked.
        if (request != null) disposables.add(request);
    }

    /** Prices a draft of the host's order with [code]; the coupon stays on the order only if it is valid. */
    private void applyToOrder(String code, String voucherMessage) {
        // The coupon is set on the shared order before pricing, and the previous one is kept so it
        // can be put back. For example, if the order had "A" and "B" is rejected, the coupon
        // returns to "A".
        String previousCoupon = orderRequest.getCoupon();
        orderRequest.setCoupon(code);
        ApiClient.getInstance().submitOrder(orderRequest, true, new ResultCallback<Order>() {
            @Override
            public void onSuccess(Order order) {
                if (!view.alive()) return;
                setBusy(false);
                if (order != null && order.isCouponValid()) {
                    // The priced order's coupon message is preferred; the voucher's message is
                    // used only when the order has none.
                    view.onPromoCodeSuccess(order.getCouponMessage() != null ? order.getCouponMessage() : voucherMessage);
                    // Hands the priced order on after the success message is shown.
                    view.onPromoCodeApplied(order);
                } else {
                    orderRequest.setCoupon(previousCoupon);
                    view.onPromoCodeFailed(true, order != null ? order.getCouponError() : activity.getString(R.string.cart_error));
                }
            }

            @Override
            public void onError(ApiException2 error) {
                // The coupon is restored before the alive check, so the order is put back even
                // after the view is gone.
                orderRequest.setCoupon(previousCoupon);
                if (!view.alive()) return;
                setBusy(false);
                view.onPromoCodeFailed(true, messageOf(error));
            }
        });
    }

    /** The error's message, or the app's voucher error when the answer carried none. */
    private String messageOf(ApiException2 error) {
        String message = error != null ? error.getMessage() : null;
        // An empty message counts as none and also gets the fallback.
        return message != null && !message.isEmpty() ? message : activity.getString(R.string.cart_voucher_error);
    }

    private void setBusy(boolean busy) {
        // Busy disables the button and shows "loading"; idle enables it and shows "apply".
        view.enableSubmitButton(!busy);
        view.onSubmitButtonTextChanged(activity.getString(busy ? R.string.loading : R.string.apply));
    }
}
