/*
 * Fills every view field of a CheckoutActivity from the source view and attaches seven click
 * handlers, each routing a debounced click to one activity method. A view that has both a field
 * and a handler is looked up once as a plain View, stored in the field (cast where a type is
 * needed) and also kept in a private field here. Three clickable views, those for changePromo,
 * referralClicked and openTermsUrlCampaign, are kept only in this class and never reach the
 * activity. unbind nulls the activity's fields first, then detaches and drops each kept listener
 * view.
 */
package com.velrerex.android.web.v6.screens.checkout.view;

import com.velrerex.android.web.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrerex.android.web.v6.screens.joker.checkout.CheckoutBottomPanel;
import com.velrerex.android.web.v6.screens.reorder.view.AddMoreOrderItemsView;
import com.velrerex.android.web.v6.ui.components.mycoupon.MyCouponsSwimlaneComponentView;
import com.velrerex.android.web.v6.ui.components.newotp.pickup.OrderTypeToggleView;
import com.velrerex.android.web.v6.ui.components.paymentDetails.PaymentDetailsView;
import com.velrerex.hs_core_ui.reorder.UnavailableOrderItemsView;
import com.velrerex.hs_core_ui.views.DisclaimerView;
import com.velrerex.hs_core_ui.views.HsNestedScrollView;
import com.velrerex.hs_core_ui.views.OrderMessageView;

public class CheckoutActivity_ViewBinding implements Unbinder {
	private CheckoutActivity target;

	private View deletePromoView;

	private View deleteReferralView;

	private View addVoucherView;

	private View removeVoucherView;

	private View changePromoView;

	private View referralView;

	private View termsUrlCampaignView;

	public CheckoutActivity_ViewBinding(CheckoutActivity target, View source) {
		this.target = target;

		// Lookups run in this order. An id that is not found, or a view of the wrong type, throws
		// at that point, leaving the fields above assigned and the rest unset.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.myItemsRecycler = Utils.findRequiredViewAsType(source, R.id.menu_list, "field 'myItemsRecycler'", RecyclerView.class);
		target.orderDetailsTitle = Utils.findRequiredViewAsType(source, 2131365369, "field 'orderDetailsTitle'", TextView.class);
		target.txt_order_amount = Utils.findRequiredViewAsType(source, 2131365436, "field 'txt_order_amount'", TextView.class);
		target.txt_delivery_amount = Utils.findRequiredViewAsType(source, 2131365428, "field 'txt_delivery_amount'", TextView.class);
		target.deliveryFeeContainer = Utils.findRequiredView(source, 2131363704, "field 'deliveryFeeContainer'");
		target.referral_container = Utils.findRequiredViewAsType(source, R.id.referral_copy_code, "field 'referral_container'", RelativeLayout.class);
		target.referralFragmentContainerView = Utils.findRequiredViewAsType(source, 2131364516, "field 'referralFragmentContainerView'", FragmentContainerView.class);
		target.textViewChangePromo = Utils.findRequiredViewAsType(source, 2131365422, "field 'textViewChangePromo'", TextView.class);
		target.textViewChangeReferral = Utils.findRequiredViewAsType(source, 2131365423, "field 'textViewChangeReferral'", TextView.class);
		target.discountLayout = Utils.findRequiredViewAsType(source, 2131362761, "field 'discountLayout'", RelativeLayout.class);
		target.txt_discount_amount = Utils.findRequiredViewAsType(source, 2131365429, "field 'txt_discount_amount'", TextView.class);
		target.bottomPanel = Utils.findRequiredViewAsType(source, 2131362125, "field 'bottomPanel'", CheckoutBottomPanel.class);
		target.disclaimerView = Utils.findRequiredViewAsType(source, 2131362754, "field 'disclaimerView'", DisclaimerView.class);
		target.linearLayoutPromotion = Utils.findRequiredViewAsType(source, 2131363700, "field 'linearLayoutPromotion'", LinearLayout.class);
		target.textViewNoteCampaign = Utils.findRequiredViewAsType(source, 2131365161, "field 'textViewNoteCampaign'", TextView.class);
		target.txt_total_amount_val = Utils.findRequiredViewAsType(source, 2131365451, "field 'txt_total_amount_val'", TextView.class);
		// The same view instance backs the imgDeletePromo field and the kept deletePromoView, so
		// its listener can still be removed after the field is nulled.
		View imgDeletePromoView = Utils.findRequiredView(source, 2131363337, "field 'imgDeletePromo' and method 'deletePromoCode'");
		target.imgDeletePromo = Utils.castView(imgDeletePromoView, 2131363337, "field 'imgDeletePromo'", ImageView.class);
		deletePromoView = imgDeletePromoView;
		// Debounced: clicks that arrive before the current one has been handled are dropped, so a
		// double tap calls deletePromoCode once.
		deletePromoView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.deletePromoCode();
			}
		});
		View imgDeleteReferralView = Utils.findRequiredView(source, 2131363338, "field 'imgDeleteReferral' and method 'deleteReferral'");
		target.imgDeleteReferral = Utils.castView(imgDeleteReferralView, 2131363338, "field 'imgDeleteReferral'", ImageView.class);
		deleteReferralView = imgDeleteReferralView;
		deleteReferralView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.deleteReferral();
			}
		});
		target.progressBarContainer = Utils.findRequiredViewAsType(source, R.id.progress_bar_container, "field 'progressBarContainer'", ViewGroup.class);
		target.checkoutScrollView = Utils.findRequiredViewAsType(source, 2131362372, "field 'checkoutScrollView'", HsNestedScrollView.class);
		target.orderTypeTogglePanel = Utils.findRequiredView(source, 2131364135, "field 'orderTypeTogglePanel'");
		target.orderTypeToggle = Utils.findRequiredViewAsType(source, R.id.order_type_toggle, "field 'orderTypeToggle'", OrderTypeToggleView.class);
		target.promotionsView = Utils.findRequiredView(source, 2131364418, "field 'promotionsView'");
		// addVoucherContainer is typed as a plain View, so no cast is needed; the one lookup feeds
		// both the activity field and addVoucherView.
		View addVoucherContainerView = Utils.findRequiredView(source, 2131365576, "field 'addVoucherContainer' and method 'voucherCodeClicked'");
		target.addVoucherContainer = addVoucherContainerView;
		this.addVoucherView = addVoucherContainerView;
		addVoucherContainerView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.voucherCodeClicked();
			}
		});
		target.myCouponsSwimlaneContainer = Utils.findRequiredView(source, 2131362589, "field 'myCouponsSwimlaneContainer'");
		// The local variable shadows the removeVoucherView field, which is why the following
		// assignment needs an explicit this.; the listener is set on the local, which is the same
		// object.
		View removeVoucherView = Utils.findRequiredView(source, 2131364552, "field 'removeVoucher' and method 'removeVoucherClicked'");
		target.removeVoucher = removeVoucherView;
		this.removeVoucherView = removeVoucherView;
		removeVoucherView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.removeVoucherClicked();
			}
		});
		target.filledVoucherIcon = Utils.findRequiredView(source, 2131363275, "field 'filledVoucherIcon'");
		target.textViewVoucherCode = Utils.findRequiredViewAsType(source, 2131365575, "field 'textViewVoucherCode'", TextView.class);
		target.couponStatusProgress = Utils.findRequiredViewAsType(source, 2131362588, "field 'couponStatusProgress'", ProgressBar.class);
		target.couponSwimlaneProgress = Utils.findRequiredViewAsType(source, 2131362590, "field 'couponSwimlaneProgress'", ProgressBar.class);
		target.myCouponsView = Utils.findRequiredViewAsType(source, 2131364005, "field 'myCouponsView'", MyCouponsSwimlaneComponentView.class);
		target.legacyPaymentDetailsContainer = Utils.findRequiredViewAsType(source, 2131363721, "field 'legacyPaymentDetailsContainer'", ConstraintLayout.class);
		target.paymentDetailsView = Utils.findRequiredViewAsType(source, 2131364222, "field 'paymentDetailsView'", PaymentDetailsView.class);
		target.paymentDetailsContainer = Utils.findRequiredViewAsType(source, 2131364223, "field 'paymentDetailsContainer'", LinearLayout.class);
		target.errorMessageView = Utils.findRequiredViewAsType(source, 2131362919, "field 'errorMessageView'", OrderMessageView.class);
		target.viewSubscriptionInfo = Utils.findRequiredView(source, 2131365566, "field 'viewSubscriptionInfo'");
		target.unavailableOrderItemsView = Utils.findRequiredViewAsType(source, 2131365473, "field 'unavailableOrderItemsView'", UnavailableOrderItemsView.class);
		target.addMoreOrderItemsView = Utils.findRequiredViewAsType(source, 2131361941, "field 'addMoreOrderItemsView'", AddMoreOrderItemsView.class);
		target.subscriptionCheckoutBanner = Utils.findRequiredViewAsType(source, 2131364993, "field 'subscriptionCheckoutBanner'", FragmentContainerView.class);
		target.dynamicContentLayout = Utils.findRequiredViewAsType(source, 2131362843, "field 'dynamicContentLayout'", ViewGroup.class);
		// The three views bound only for a click share one local variable. Each is copied into its
		// own field before the local is reassigned, so every listener can still be detached in
		// unbind.
		View view = Utils.findRequiredView(source, 2131364415, "method 'changePromo'");
		changePromoView = view;
		changePromoView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.changePromo();
			}
		});
		view = Utils.findRequiredView(source, 2131364508, "method 'referralClicked'");
		referralView = view;
		referralView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.referralClicked();
			}
		});
		view = Utils.findRequiredView(source, 2131365164, "method 'openTermsUrlCampaign'");
		termsUrlCampaignView = view;
		termsUrlCampaignView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.openTermsUrlCampaign();
			}
		});
	}

	@Override
	public void unbind() {
		CheckoutActivity target = this.target;
		// A second unbind throws, because target is cleared on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling only drops the activity's references; the views themselves and their listeners
		// are left untouched by these assignments.
		target.toolbar = null;
		target.myItemsRecycler = null;
		target.orderDetailsTitle = null;
		target.txt_order_amount = null;
		target.txt_delivery_amount = null;
		target.deliveryFeeContainer = null;
		target.referral_container = null;
		target.referralFragmentContainerView = null;
		target.textViewChangePromo = null;
		target.textViewChangeReferral = null;
		target.discountLayout = null;
		target.txt_discount_amount = null;
		target.bottomPanel = null;
		target.disclaimerView = null;
		target.linearLayoutPromotion = null;
		target.textViewNoteCampaign = null;
		target.txt_total_amount_val = null;
		target.imgDeletePromo = null;
		target.imgDeleteReferral = null;
		target.progressBarContainer = null;
		target.checkoutScrollView = null;
		target.orderTypeTogglePanel = null;
		target.orderTypeToggle = null;
		target.promotionsView = null;
		target.addVoucherContainer = null;
		target.myCouponsSwimlaneContainer = null;
		target.removeVoucher = null;
		target.filledVoucherIcon = null;
		target.textViewVoucherCode = null;
		target.couponStatusProgress = null;
		target.couponSwimlaneProgress = null;
		target.myCouponsView = null;
		target.legacyPaymentDetailsContainer = null;
		target.paymentDetailsView = null;
		target.paymentDetailsContainer = null;
		target.errorMessageView = null;
		target.viewSubscriptionInfo = null;
		target.unavailableOrderItemsView = null;
		target.addMoreOrderItemsView = null;
		target.subscriptionCheckoutBanner = null;
		target.dynamicContentLayout = null;

		// Listeners are detached through the kept views rather than the activity's fields, which
		// are null by now; the three click-only views are reachable only through these fields.
		deletePromoView.setOnClickListener(null);
		deletePromoView = null;
		deleteReferralView.setOnClickListener(null);
		deleteReferralView = null;
		addVoucherView.setOnClickListener(null);
		addVoucherView = null;
		removeVoucherView.setOnClickListener(null);
		removeVoucherView = null;
		changePromoView.setOnClickListener(null);
		changePromoView = null;
		referralView.setOnClickListener(null);
		referralView = null;
		termsUrlCampaignView.setOnClickListener(null);
		termsUrlCampaignView = null;
	}
}
