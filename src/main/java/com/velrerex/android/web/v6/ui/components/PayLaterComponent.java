/*
 * Shows the pay-later section of an order: a message, a status icon, the accepted card icons, and
 * one button whose action depends on the charge status. updateForPaymentStatus is the entry point.
 * A PAYABLE charge points the button at express checkout and loads the card icons, while a PAID
 * charge restyles the button for the receipt, hides the icons and shows the paid message. The
 * stored context must be an Activity for the checkout launch.
 */
package com.velrerex.android.web.v6.ui.components;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.android.web.v6.screens.checkoutexpress.view.ExpressCheckoutActivity;
import com.velrerex.android.web.v6.screens.photoviewer.view.PhotoViewerActivity;
import com.velrerex.android.web.v6.ui.components.base.BaseComponent;
import com.velrerex.android.web.v6.utils.DensityUtils;
import com.velrerex.hs_core_ui.views.RoundedButton;

import app.config5.LocaleManager;
import app.config5.OrderExtensionsKt;
import app.config5.StringUtils2;
import app.order.summary.OrderSummaryViewModel;

import app.ui.util.ImageLoader;

public class PayLaterComponent extends BaseComponent {

    @BindView(R.id.pay_button)
    RoundedButton payLaterButton;

    @BindView(R.id.icPaymentStatus)
    ImageView paymentStatusImage;

    @BindView(R.id.pay_later_message)
    TextView payLayerMessageLabel;

    @BindView(R.id.cards_container)
    ViewGroup cardsContainer;

    /**
     * Kept from construction for resources, dp conversion and launching activities.
     */
    private Context context;

    public PayLaterComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout(context, R.layout.view_pay_later);
    }

    /**
     * Adds one image per payment icon URL, but only while the container is empty, so repeated
     * calls never duplicate the icons.
     */
    private void addCardImages(Order order) {
        if (order.getOrderCharge() != null && order.getOrderCharge().getPaymentIcons() != null && order.getOrderCharge().getPaymentIcons().size() > 0 && cardsContainer.getChildCount() == 0) {

            for (int i = 0; i < order.getOrderCharge().getPaymentIcons().size(); i++) {
                cardsContainer.addView(createCardImage(order.getOrderCharge().getPaymentIcons().get(i), i == order.getOrderCharge().getPaymentIcons().size() - 1));
            }
        }
    }

    private ImageView createCardImage(String imageUrl, boolean isLastCard) {

        // Each icon is 40dp wide and as tall as the container.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtils.getInstance().dpToPx(context, 40), LinearLayout.LayoutParams.MATCH_PARENT);

        // Space every card from the next one, but not the last.
        int margin = !isLastCard ? DensityUtils.getInstance().dpToPx(context, 4) : 0;
        // For Arabic the gap goes on the left to follow the right-to-left order; three icons get
        // margins of 4dp, 4dp and 0.
        if (LocaleManager.getInstance().isArabic())
            lp.leftMargin = margin;
        else
            lp.rightMargin = margin;

        ImageView img = new ImageView(context);
        img.setLayoutParams(lp);
        ImageLoader.getInstance().requestFor(context, imageUrl).into(img);
        return img;
    }

    /**
     * The hosting activity receives request code 24 with the checkout result; the cast requires
     * context to be an Activity.
     */
    private void startCheckoutActivity(Intent intent, View view) {
        ((Activity) context).startActivityForResult(intent, 24);
    }

    /**
     * Does nothing when the charge or its invoice URL is missing; otherwise it passes the URL to
     * the photo viewer under PHOTO_URL.
     */
    private void openPhotoViewer(Order order, View view) {
        if (order.getOrderCharge() != null && order.getOrderCharge().getInvoiceUrl() != null) {
            context.startActivity(new Intent(context, PhotoViewerActivity.class)
                    .putExtra("PHOTO_URL", order.getOrderCharge().getInvoiceUrl()));
        }
    }

    private void setupCheckoutButton(Order order) {
        // The intent is built once, at setup, so it reflects the order as it was when this ran.
        Intent intent = ExpressCheckoutActivity.createIntent(context, order, null, order.getBranch().getRestaurant().normalizeStoreType());
        payLaterButton.setOnClickListener(view -> startCheckoutActivity(intent, view));
    }

    private void setupPhotoButton(Order order) {
        // Replaces any earlier listener, such as the checkout one set while the charge was
        // payable.
        payLaterButton.setOnClickListener(view -> openPhotoViewer(order, view));
    }


    /**
     * For orders where isVelrerexDelivery is false, the button becomes white with a 1dp green
     * border and a green receipt label; otherwise it is hidden.
     */
    public void showReceiptButton(Order order) {
        if (!OrderExtensionsKt.isVelrerexDelivery(order)) {

            payLaterButton.setLabelsColor(ContextCompat.getColor(context, R.color.green));
            payLaterButton.setPrimaryLabelValue(getString(R.string.view_receipt));
            payLaterButton.applyBackground(ContextCompat.getColor(context, R.color.white), DensityUtils.getInstance().dpToPx(context, 1), ContextCompat.getColor(context, R.color.green));

        } else {
            payLaterButton.setVisibility(GONE);
        }
    }

    /**
     * Compares the status strings exactly, and any other status leaves the view unchanged. Expects
     * a non-null charge with a non-null status.
     */
    public void updateForPaymentStatus(Order r) {

        if (r.getOrderCharge().getStatus().equals("PAYABLE")) {

            setupCheckoutButton(r);
            addCardImages(r);
            payLayerMessageLabel.setText(!OrderExtensionsKt.isVelrerexDelivery(r) ? getString(R.string.pay_later_message_text) : getString(R.string.pay_later_message_text_for_velrerex_delivery));

        } else if (r.getOrderCharge().getStatus().equals("PAID")) {

            showReceiptButton(r);
            cardsContainer.setVisibility(GONE);
            CharSequence paidText = "";

            if (!OrderExtensionsKt.isVelrerexDelivery(r)) {

                OrderSummaryViewModel summaryOrder = new OrderSummaryViewModel(r);
                // The format string receives the order's total text from the summary view model.
                paidText = String.format(getString(R.string.pay_later_message_text_after_payment), summaryOrder.totalText);

            } else {

                paymentStatusImage.setVisibility(View.VISIBLE);
                // The leading space reserves the first character, which the ImageSpan over range 0
                // to 1 replaces with the success icon.
                paidText = " " + getString(R.string.pay_later_message_text_for_velrerex_delivery_after_payment);
                SpannableString ss = new SpannableString(paidText);
                ss.setSpan(new ImageSpan(getContext(), R.drawable.ic_success), 0, 1, 0);
                paidText = ss;

            }

            payLayerMessageLabel.setText(paidText);

            // show picture button
            if (StringUtils2.getInstance().isNotEmpty(r.getOrderCharge().getInvoiceUrl())) {
                setupPhotoButton(r);
            } else {
                // Clearing the listener stops the checkout action from staying attached after
                // payment.
                payLaterButton.setOnClickListener(null);
            }

        }
    }
}
