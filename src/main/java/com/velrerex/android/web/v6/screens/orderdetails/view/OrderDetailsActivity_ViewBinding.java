/*
 * Connects the order details screen to its layout. The constructor assigns each view it finds by
 * id to a field of the activity. It then attaches debounced click listeners that route five views
 * to the activity's handler methods. unbind reverses this by nulling every field and detaching
 * each listener, and it can run only once per binding.
 */
package com.velrerex.android.web.v6.screens.orderdetails.view;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.ui.components.PayLaterComponent;
import com.velrerex.android.web.v6.ui.components.newotp.deliveryinfo.DeliveryInfoView;
import com.velrerex.android.web.v6.ui.components.newotp.deliverystatus.OrderDeliveryStatusView;
import com.velrerex.android.web.v6.ui.components.newotp.note.NoteView;
import com.velrerex.android.web.v6.ui.components.newotp.ordertracking.OrderTrackingView;
import com.velrerex.android.web.v6.ui.components.newotp.paylater.PayLaterView;
import com.velrerex.android.web.v6.ui.components.newotp.paymentinfo.PaymentInfoView;
import com.velrerex.android.web.v6.ui.components.newotp.paymentsuccess.PaymentSuccessView;
import com.velrerex.android.web.v6.ui.components.newotp.referral.ReferralView;
import com.velrerex.android.web.v6.ui.components.newotp.summary.collapsed.SummaryCellView;
import com.velrerex.android.web.v6.ui.components.newotp.summary.expanded.SummaryExpandedView;
import com.velrerex.android.web.v6.ui.components.orderdetails.CashbackOrderDetails;
import com.velrerex.android.web.v6.ui.components.orderdetails.FindDriverOrderDetail;
import com.velrerex.android.web.v6.ui.components.orderdetails.HeaderOrderDetails;
import com.velrerex.android.web.v6.ui.components.orderdetails.SummaryOrderDetails;
import com.velrerex.android.web.v6.ui.components.orderdetails.TrackingOrderDetails;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * This is set by the constructor and nulled first in unbind. A null value marks the binding as
     * already cleared.
     */
    private OrderDetailsActivity target;

    /**
     * These five fields hold the click sources, so unbind can remove their listeners even after
     * the activity's own fields are cleared. Four of them have no matching field on the activity.
     */
    private View bottomSheetOverlayView;

    private View helpContainerView;

    private View backButtonView;

    private View trackButtonView;

    private View contactButtonView;

    /**
     * target is final because the anonymous listeners capture it. Each listener keeps calling the
     * activity until unbind removes it.
     */
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        // This variable is reused for each click source in turn, and its value is then copied to
        // the matching field of this class.
        View view;
        // findRequiredViewAsType looks up the id and casts the view to the given class. It fails
        // with a message built from the quoted description when the view is missing or has another
        // type. Every view here is required, so the layout must contain all of these ids.
        target.rootConstraintLayout = Utils.findRequiredViewAsType(source, R.id.rootContainer, "field 'rootConstraintLayout'", ConstraintLayout.class);
        target.helpLabel = Utils.findRequiredViewAsType(source, R.id.helpLabel, "field 'helpLabel'", TextView.class);
        // Plain findRequiredView is used where the field is typed as a bare View, so no cast is
        // needed.
        target.footerGradient = Utils.findRequiredView(source, R.id.footerGradient, "field 'footerGradient'");
        // The old group and the iteration-two container are both required, so the layout must
        // contain both of them.
        target.oldUi = Utils.findRequiredViewAsType(source, R.id.oldOtpGroup, "field 'oldUi'", Group.class);
        target.iterationTwoUi = Utils.findRequiredView(source, R.id.otp_iteration_2_ui_container, "field 'iterationTwoUi'");
        target.orderDeliveryStatusView = Utils.findRequiredViewAsType(source, R.id.deliveryStatusView, "field 'orderDeliveryStatusView'", OrderDeliveryStatusView.class);
        target.paymentSuccessView = Utils.findRequiredViewAsType(source, R.id.paymentSuccessView, "field 'paymentSuccessView'", PaymentSuccessView.class);
        target.payLaterView = Utils.findRequiredViewAsType(source, R.id.payLaterView, "field 'payLaterView'", PayLaterView.class);
        // Field names do not always match the ids. summaryCell is found under restaurantInfo, and
        // orderTrackingView under tracking_component_new.
        target.summaryCell = Utils.findRequiredViewAsType(source, R.id.restaurantInfo, "field 'summaryCell'", SummaryCellView.class);
        target.summaryView = Utils.findRequiredViewAsType(source, R.id.summaryExpandedView, "field 'summaryView'", SummaryExpandedView.class);
        target.summaryBottomSheetOverlay = Utils.findRequiredView(source, R.id.summaryBottomSheetOverlay, "field 'summaryBottomSheetOverlay'");
        target.deliveryInfoView = Utils.findRequiredViewAsType(source, R.id.deliveryInfo, "field 'deliveryInfoView'", DeliveryInfoView.class);
        target.paymentInfoView = Utils.findRequiredViewAsType(source, R.id.paymentInfo, "field 'paymentInfoView'", PaymentInfoView.class);
        target.noteView = Utils.findRequiredViewAsType(source, R.id.noteView, "field 'noteView'", NoteView.class);
        target.referralView = Utils.findRequiredViewAsType(source, R.id.referralView, "field 'referralView'", ReferralView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nestedScrollView'", NestedScrollView.class);
        target.headerComponent = Utils.findRequiredViewAsType(source, R.id.header_component, "field 'headerComponent'", HeaderOrderDetails.class);
        target.payLaterComponent = Utils.findRequiredViewAsType(source, R.id.pay_later_component, "field 'payLaterComponent'", PayLaterComponent.class);
        target.trackingComponent = Utils.findRequiredViewAsType(source, R.id.tracking_component, "field 'trackingComponent'", TrackingOrderDetails.class);
        target.orderTrackingView = Utils.findRequiredViewAsType(source, R.id.tracking_component_new, "field 'orderTrackingView'", OrderTrackingView.class);
        target.summaryComponent = Utils.findRequiredViewAsType(source, R.id.summary_component, "field 'summaryComponent'", SummaryOrderDetails.class);
        target.cashbackComponent = Utils.findRequiredViewAsType(source, R.id.cashback_component, "field 'cashbackComponent'", CashbackOrderDetails.class);
        target.findDriverComponent = Utils.findRequiredViewAsType(source, R.id.find_driver_component, "field 'findDriverComponent'", FindDriverOrderDetail.class);
        // This binding attaches no listener to the swipe-refresh layout.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.restaurantName = Utils.findRequiredViewAsType(source, R.id.restaurant_name, "field 'restaurantName'", TextView.class);
        target.actionBarBack = Utils.findRequiredView(source, R.id.action_bar_back, "field 'actionBarBack'");
        target.contactRiderComponent = Utils.findRequiredViewAsType(source, R.id.contact_rider_component, "field 'contactRiderComponent'", ContactRiderComponent.class);
        // This id serves both as a field and as a click source, so the description names both, and
        // the same view is stored twice.
        view = Utils.findRequiredView(source, R.id.bottom_sheet_overlay, "field 'bottomSheetOverlay' and method 'onSheetOverlayCLicked'");
        target.bottomSheetOverlay = view;
        // A separate copy is kept here because unbind nulls the activity's field before it
        // detaches the listener.
        bottomSheetOverlayView = view;
        // The debouncing listener drops further clicks that come in quick succession, so a double
        // tap runs onSheetOverlayCLicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSheetOverlayCLicked();
            }
        });
        // The help container, back, track and contact views are found only so that click handlers
        // can be attached to them. The activity gets no field for them.
        view = Utils.findRequiredView(source, R.id.helpContainer, "method 'helpLabelClicked'");
        helpContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.helpLabelClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_button, "method 'backButtonClicked'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.backButtonClicked();
            }
        });
        // Track and contact are two separate views, and each calls its own handler on the
        // activity.
        view = Utils.findRequiredView(source, R.id.track_button, "method 'onCLickTrackButton'");
        trackButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCLickTrackButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.contact_button, "method 'onCLickContactButton'");
        contactButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCLickContactButton();
            }
        });
    }

    /**
     * Clearing takes three steps: mark the binding as cleared, null the activity's fields, then
     * detach the listeners.
     */
    @Override
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // A second unbind throws here rather than clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views of this layout.
        target.rootConstraintLayout = null;
        target.helpLabel = null;
        target.footerGradient = null;
        target.oldUi = null;
        target.iterationTwoUi = null;
        target.orderDeliveryStatusView = null;
        target.paymentSuccessView = null;
        target.payLaterView = null;
        target.summaryCell = null;
        target.summaryView = null;
        target.summaryBottomSheetOverlay = null;
        target.deliveryInfoView = null;
        target.paymentInfoView = null;
        target.noteView = null;
        target.referralView = null;
        target.nestedScrollView = null;
        target.headerComponent = null;
        target.payLaterComponent = null;
        target.trackingComponent = null;
        target.orderTrackingView = null;
        target.summaryComponent = null;
        target.cashbackComponent = null;
        target.findDriverComponent = null;
        target.refreshLayout = null;
        target.restaurantName = null;
        target.actionBarBack = null;
        target.contactRiderComponent = null;
        target.bottomSheetOverlay = null;

        // Removing each listener breaks the link from the view back to the activity that the
        // anonymous listener held. The binding then drops its own reference to the view.
        bottomSheetOverlayView.setOnClickListener(null);
        bottomSheetOverlayView = null;
        helpContainerView.setOnClickListener(null);
        helpContainerView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        trackButtonView.setOnClickListener(null);
        trackButtonView = null;
        contactButtonView.setOnClickListener(null);
        contactButtonView = null;
    }
}
