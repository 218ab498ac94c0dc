/*
 * Shows an order's price summary, chosen payment method and receipt, and lets the user change the
 * payment method or pay. createIntent packs the order as JSON together with a Parcelable vendor
 * object, and onCreate builds an ExpressCheckoutPresenterImpl and starts it with that vendor
 * object. From then on the presenter holds the checkout state and drives the screen through the
 * ExpressCheckoutView callbacks in this class. Clicks on payment, pay and receipt are wired by the
 * generated view binding and passed to the presenter or to other screens. Results from the
 * payment-options screen come back through onActivityResult and go to the presenter.
 */
package com.velrerex.android.web.v6.screens.checkoutexpress.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.android.web.v6.screens.paymentoptions.view.PaymentOptionsActivity;
import com.velrerex.android.web.v6.screens.photoviewer.view.PhotoViewerActivity;
import com.velrerex.android.web.v6.ui.views.PriceSummaryView;
import com.velrerex.hs_core.model.VendorGtm;
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker;
import com.velrerex.hs_core_ui.views.RoundedButton;

import contract.ExpressCheckoutPresenter;
import contract.ExpressCheckoutView;

import app.config5.AppUtils;
import app.config5.StringUtils2;
import tracking.ScreenType;
import app.ui.util.ImageLoader;


import app.order.summary.OrderSummaryViewModel;



import util.PhotoViewerLauncher;

/**
 * Acts only as a view: it renders whatever the presenter supplies and forwards user actions, and
 * keeps no checkout state of its own beyond the presenter reference.
 */
public class ExpressCheckoutActivity
    extends BaseActivity
    implements ExpressCheckoutView

{

    /**
     * Intent extra keys shared by createIntent and onCreate; a key must match on both sides or the
     * value reads back as null.
     */
    private static final String ORDER = "ORDER";
    private static final String VENDOR_GTM = "VENDOR_GTM";
    private static final String GTM_SHOP_TYPE = "GTM_SHOP_TYPE";

    @BindView(R.id.item_total)
    PriceSummaryView subTotal;
    @BindView(R.id.delivery_total)
    PriceSummaryView deliveryFees;
    @BindView(R.id.grand_total)
    PriceSummaryView total;

    @BindView(R.id.textViewPaymentMode)
    TextView textViewPaymentMode;
    @BindView(R.id.imageViewPaymentIcon)
    ImageView imageViewPaymentIcon;
    @BindView(R.id.textViewChange)
    TextView textViewChange;
    @BindView(R.id.progressBarContainer)
    ViewGroup progressBarContainer;

    @BindView(R.id.tax_inclusive_vat_text_view)
    TextView vatMessage;

    @BindView(R.id.paymentContainer)
    View paymentContainer;
    @BindView(R.id.payBtn)
    RoundedButton payBtn;
    @BindView(R.id.orderReceiptLabel)
    TextView orderReceiptLabel;
    @BindView(R.id.invoiceImageView)
    ImageView invoiceImageView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Created in onCreate, so any callback that uses it before onCreate has run would fail with a
     * null reference.
     */
    private ExpressCheckoutPresenter presenter;

    /**
     * Builds the launch intent; a caller should use this factory so that the extras carry the keys
     * and formats the screen reads.
     */
    public static Intent createIntent(
        Context context,
        Order order,
        VendorGtm vendorGtm,
        String shopType
    ) {
        Intent intent = new Intent(context, ExpressCheckoutActivity.class);

        try {
            // The order travels as a JSON string, while VendorGtm is put in as a Parcelable;
            // onCreate reads the second back with getParcelableExtra.
            intent.putExtra(ORDER, JsonInvoker.toJson(order));
            intent.putExtra(VENDOR_GTM, vendorGtm);
            // A null shop type is stored as an empty string, so readers get "" and never null.
            intent.putExtra(GTM_SHOP_TYPE, shopType != null ? shopType : "");
        } catch (Exception e) {
            // If JSON conversion throws, no extra has been added yet and the intent is returned
            // with none, so the screen starts without an order or vendor object.
            e.printStackTrace();
        }

        return intent;
    }

    @Override
    protected void onActivityResult(int req, int res, Intent data) {
        super.onActivityResult(req, res, data);
        // Every result, whatever its request code, goes to the presenter, which handles the
        // payment-options result started in changePayment.
        presenter.onActivityResult(req, res, data);
    }

    /**
     * Bound to paymentContainer by the generated binding rather than by an id in this annotation.
     */
    @OnClick
    protected void changePayment() {

        String orderProvider;
        // With no order, an empty string is sent as the order extra instead of null.
        if (presenter.getOrder() != null) {
            orderProvider = presenter.getOrder().asJson();
        } else {
            orderProvider = "";
        }
        // Both wallet flags get the same value from isRegularOrder, so a regular order both hides
        // wallet selection and shows the wallet toggle.
        Intent intent = new Intent(this, PaymentOptionsActivity.class)
            .putExtra("action", 3)
            .putExtra("payment_scenario", "late_payment")
            .putExtra("branch_id", presenter.getBranch().getId().toString())
            .putExtra("GTM_SCREEN_TYPE", ScreenType.CHECKOUT.getValue())
            .putExtra("GTM_SHOP_TYPE", presenter.getShopType())
            .putExtra("order", orderProvider)
            .putExtra("KEY_HIDE_WALLET_SELECTION_OPTION", AppUtils.getInstance().isRegularOrder(presenter.getOrder()))
            .putExtra("KEY_SHOW_WALLET_TOGGLE_OPTION", AppUtils.getInstance().isRegularOrder(presenter.getOrder()));

        // The chosen method returns through onActivityResult under request code 24.
        startActivityForResult(
            intent.putExtra("order", orderProvider),
            24
        );
    }

    @OnClick
    protected void payButtonClicked() {
        this.presenter.pay();
    }

    @OnClick
    protected void openInvoiceImage() {
        // The receipt URL goes out as the PHOTO_URL extra, and the thumbnail view is handed to the
        // launcher with the intent.
        PhotoViewerLauncher
            .getInstance(this)
            .show(
                new Intent(this, PhotoViewerActivity.class).putExtra(
                    "PHOTO_URL",
                    presenter.getReceiptUrl()
                ),
                invoiceImageView
            );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views by id and
        // fails on any required view that is missing.
        setContentView(R.layout.activity_express_checkout);
        logScreenView("checkout_anything");
        ButterKnife.bind(this);

        // Binding comes before the presenter starts, so any view callback made during start finds
        // the fields set.
        this.presenter = new ExpressCheckoutPresenterImpl(this);
        presenter.start((VendorGtm) getIntent().getParcelableExtra(VENDOR_GTM));
    }

    @Override
    public void init() {
        setupToolbarWithIcon(
            toolbar,
            getString(R.string.express_checkout_title),
            R.drawable.ic_close,
            ContextCompat.getColor(this, R.color.my_orders_selection_toggle_normal)
        );

        // The three price rows take their text straight from fields of the summary model; all
        // three share one currency string.
        OrderSummaryViewModel c = presenter.getPriceSummary();

        subTotal.setPrice(c.orderId);
        deliveryFees.setPrice(c.amountText);
        total.setPrice(c.totalText);

        String currency = presenter.getCurrency();

        subTotal.setCurrency(currency);
        deliveryFees.setCurrency(currency);
        total.setCurrency(currency);

        String vatMessageText = presenter.getVatMessage();
        vatMessage.setText(vatMessageText);

        // The VAT line is GONE rather than INVISIBLE when the text is empty, so it takes up no
        // layout space.
        vatMessage.setVisibility(
            StringUtils2.getInstance().isNotEmpty(vatMessageText) ? View.VISIBLE : View.GONE
        );
    }

    @Override
    public void showPaymentMethod(String iconUrl, String name) {

        if (iconUrl != null) {
            CenterCrop bitmapTransform = new CenterCrop();
            // The float pixel value from dpToPx is cast to int, which drops any fractional part.
            int borderDP = (int) AppUtils.getInstance().dpToPx(this, 8.0F);

            RequestOptions options = new RequestOptions()
                .transform(bitmapTransform, new RoundedCorners(borderDP));

            ImageLoader
                .getInstance()
                .requestFor(this, iconUrl)
                .apply(options)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(imageViewPaymentIcon);

            imageViewPaymentIcon.setVisibility(View.VISIBLE);
        } else {
            imageViewPaymentIcon.setVisibility(View.GONE);
        }

        textViewPaymentMode.setText(name);
        // Switches the link text back from the "select payment method" prompt set by
        // showNoPaymentMethod; enabling the pay button is left to setPayEnabled.
        textViewChange.setText(R.string.action_change);

    }

    @Override
    public void showNoPaymentMethod() {

        textViewPaymentMode.setText(null);
        imageViewPaymentIcon.setVisibility(View.GONE);
        textViewChange.setText(R.string.select_payment_method);
        payBtn.setButtonEnabled(false);
    }

    @Override
    public void showError(String message) {
        getNotifier().showError(message);
    }

    @Override
    public void finishCheckout(boolean success, int resID, Intent data) {
        // resID is used as the result code; on failure no result is set, so the caller gets
        // Android's default RESULT_CANCELED.
        if (success) {
            setResult(resID, data);
        }
        finish();
    }

    @Override
    public void setPayEnabled(boolean enabled) {
        this.payBtn.setButtonEnabled(enabled);
    }

    @Override
    public void showLoading(boolean show) {
        this.progressBarContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showReceipt(String receiptImageUrl) {
        RequestOptions options = new RequestOptions()
            .transform(new CenterCrop(), new RoundedCorners((int) AppUtils.getInstance().dpToPx(this, 8.0F)));

        ImageLoader
            .getInstance()
            .requestFor(this, receiptImageUrl)
            .apply(options)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .into(invoiceImageView);
    }

    @Override
    public void hideReceipt() {

        orderReceiptLabel.setVisibility(View.GONE);
        invoiceImageView.setVisibility(View.GONE);
    }
}
