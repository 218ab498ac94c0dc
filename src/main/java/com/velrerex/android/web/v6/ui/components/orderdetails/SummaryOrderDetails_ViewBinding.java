/*
 * Connects the fields and click handlers of SummaryOrderDetails to the views of an inflated
 * layout, and later disconnects them. The constructor looks up each view ID in source, checks its
 * type and assigns it to the target's package-visible fields. It also attaches debouncing
 * listeners that forward clicks on the copy icon, order number, invoice message and campaign title
 * to the target's handlers. unbind clears those fields and listeners and may run only once.
 */
package com.velrerex.android.web.v6.ui.components.orderdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.ui.views.PriceSummaryView;

public class SummaryOrderDetails_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private SummaryOrderDetails target;

    /**
     * The four clickable views are kept here so unbind can remove their listeners after the
     * target's fields have been cleared.
     */
    private View copyIconView;

    private View orderNumberView;

    private View vatInvoiceView;

    private View campaignTitleView;

    public SummaryOrderDetails_ViewBinding(SummaryOrderDetails target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the quoted field if the ID is missing
        // or the view has another type, so the layout and the fields must match exactly.
        target.subTotal = Utils.findRequiredViewAsType(source, R.id.sub_total, "field 'subTotal'", PriceSummaryView.class);
        target.deliveryFees = Utils.findRequiredViewAsType(source, R.id.delivery_fees, "field 'deliveryFees'", PriceSummaryView.class);
        target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", PriceSummaryView.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", PriceSummaryView.class);
        target.itemList = Utils.findRequiredViewAsType(source, R.id.menu_items_list, "field 'itemList'", RecyclerView.class);
        // Clickable views are first found as plain Views and then cast, so the same reference can
        // get a listener and be stored for unbind.
        view = Utils.findRequiredView(source, R.id.copy_icon, "field 'copyIcon' and method 'onClickCopyIcon'");
        target.copyIcon = Utils.castView(view, R.id.copy_icon, "field 'copyIcon'", ImageView.class);
        copyIconView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one's
        // debounce window ends, so a quick double tap copies and toasts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickCopyIcon();
            }
        });
        target.slidingIcon = Utils.findRequiredViewAsType(source, R.id.campaign_sliding_icon, "field 'slidingIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.order_number, "field 'orderNumber' and method 'onClickOrderNumber'");
        target.orderNumber = Utils.castView(view, R.id.order_number, "field 'orderNumber'", TextView.class);
        orderNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickOrderNumber();
            }
        });
        target.vatMessage = Utils.findRequiredViewAsType(source, R.id.vat_message, "field 'vatMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.vat_invoice_message, "field 'vatInvoiceMessage' and method 'invoiceMessageClicked'");
        target.vatInvoiceMessage = Utils.castView(view, R.id.vat_invoice_message, "field 'vatInvoiceMessage'", TextView.class);
        vatInvoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.invoiceMessageClicked();
            }
        });
        target.campaingnMessage = Utils.findRequiredViewAsType(source, R.id.campaign_message, "field 'campaingnMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.campaign_title, "field 'campaingnTitle' and method 'onPromotionTitleClicked'");
        target.campaingnTitle = Utils.castView(view, R.id.campaign_title, "field 'campaingnTitle'", TextView.class);
        campaignTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPromotionTitleClicked();
            }
        });
        target.campaingnGroup = Utils.findRequiredViewAsType(source, R.id.campaign_group, "field 'campaingnGroup'", Group.class);
        // No cast is needed here because the target field is a plain View.
        target.campaingnBack = Utils.findRequiredView(source, R.id.campaign_background, "field 'campaingnBack'");
    }

    @Override
    public void unbind() {
        SummaryOrderDetails target = this.target;
        // A second unbind throws, which also stops the binding from being cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the field clearing means that if a later step fails, this binding
        // still counts as cleared.
        this.target = null;

        target.subTotal = null;
        target.deliveryFees = null;
        target.discount = null;
        target.total = null;
        target.itemList = null;
        target.copyIcon = null;
        target.slidingIcon = null;
        target.orderNumber = null;
        target.vatMessage = null;
        target.vatInvoiceMessage = null;
        target.campaingnMessage = null;
        target.campaingnTitle = null;
        target.campaingnGroup = null;
        target.campaingnBack = null;

        // Removing the listeners lets the views be released without holding this binding, and
        // through it the target.
        copyIconView.setOnClickListener(null);
        copyIconView = null;
        orderNumberView.setOnClickListener(null);
        orderNumberView = null;
        vatInvoiceView.setOnClickListener(null);
        vatInvoiceView = null;
        campaignTitleView.setOnClickListener(null);
        campaignTitleView = null;
    }
}
