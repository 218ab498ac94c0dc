/*
 * Connects ExpressCheckoutActivity to its layout in the way ButterKnife's generated binders do.
 * The constructor finds each required view by id in the source view and assigns it to the
 * activity's package-private fields. It also attaches debounced click listeners that call
 * changePayment, payButtonClicked and openInvoiceImage. unbind reverses all of this once, clearing
 * the fields and detaching the listeners.
 */
package com.velrerex.android.web.v6.screens.checkoutexpress.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.ui.views.PriceSummaryView;
import com.velrerex.hs_core_ui.views.RoundedButton;

public class ExpressCheckoutActivity_ViewBinding implements Unbinder {

	/**
	 * Set in the constructor and cleared by unbind; null marks a binding that has already been
	 * undone.
	 */
	private ExpressCheckoutActivity target;

	/**
	 * The clickable views are kept here so that unbind can remove their listeners after the
	 * activity fields have been nulled.
	 */
	private View viewPayBtn;

	private View viewPaymentContainer;

	private View viewInvoiceImageView;

	public ExpressCheckoutActivity_ViewBinding(final ExpressCheckoutActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws when the id is missing or the view has a different type,
		// and its message names the field, so layout mismatches fail here at bind time.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.imageViewPaymentIcon = Utils.findRequiredViewAsType(source, R.id.imageViewPaymentIcon, "field 'imageViewPaymentIcon'", ImageView.class);
		target.textViewPaymentMode = Utils.findRequiredViewAsType(source, R.id.textViewPaymentMode, "field 'textViewPaymentMode'", TextView.class);
		target.textViewChange = Utils.findRequiredViewAsType(source, R.id.textViewChange, "field 'textViewChange'", TextView.class);
		target.progressBarContainer = Utils.findRequiredViewAsType(source, R.id.progressBarContainer, "field 'progressBarContainer'", ViewGroup.class);
		// paymentContainer is stored as a plain View because the activity only needs it as a click
		// target.
		view = Utils.findRequiredView(source, R.id.paymentContainer, "field 'paymentContainer' and method 'changePayment'");
		target.paymentContainer = view;
		viewPaymentContainer = view;
		// DebouncingOnClickListener drops repeated clicks that come in quick succession, so a
		// double tap starts the payment-options screen only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.changePayment();
			}
		});
		view = Utils.findRequiredView(source, R.id.payBtn, "field 'payBtn' and method 'payButtonClicked'");
		// The view is found first as a plain View for the listener, then cast to RoundedButton for
		// the field; a type mismatch throws with the field name.
		target.payBtn = Utils.castView(view, R.id.payBtn, "field 'payBtn'", RoundedButton.class);
		viewPayBtn = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.payButtonClicked();
			}
		});
		target.orderReceiptLabel = Utils.findRequiredViewAsType(source, R.id.orderReceiptLabel, "field 'orderReceiptLabel'", TextView.class);
		view = Utils.findRequiredView(source, R.id.invoiceImageView, "field 'invoiceImageView' and method 'openInvoiceImage'");
		target.invoiceImageView = Utils.castView(view, R.id.invoiceImageView, "field 'invoiceImageView'", ImageView.class);
		viewInvoiceImageView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.openInvoiceImage();
			}
		});
		target.subTotal = Utils.findRequiredViewAsType(source, R.id.item_total, "field 'subTotal'", PriceSummaryView.class);
		target.deliveryFees = Utils.findRequiredViewAsType(source, R.id.delivery_total, "field 'deliveryFees'", PriceSummaryView.class);
		target.total = Utils.findRequiredViewAsType(source, R.id.grand_total, "field 'total'", PriceSummaryView.class);
		target.vatMessage = Utils.findRequiredViewAsType(source, R.id.tax_inclusive_vat_text_view, "field 'vatMessage'", TextView.class);
	}

	@Override
	public void unbind() {
		ExpressCheckoutActivity target = this.target;
		// A second unbind throws instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.imageViewPaymentIcon = null;
		target.textViewPaymentMode = null;
		target.textViewChange = null;
		target.progressBarContainer = null;
		target.paymentContainer = null;
		target.payBtn = null;
		target.orderReceiptLabel = null;
		target.invoiceImageView = null;
		target.subTotal = null;
		target.deliveryFees = null;
		target.total = null;
		target.vatMessage = null;

		// Removing the listeners drops their references to the activity, so the views no longer
		// keep it reachable after unbinding.
		viewPaymentContainer.setOnClickListener(null);
		viewPaymentContainer = null;
		viewPayBtn.setOnClickListener(null);
		viewPayBtn = null;
		viewInvoiceImageView.setOnClickListener(null);
		viewInvoiceImageView = null;
	}
}
