/*
 * Gives typed, non-null access to eighteen child views of a ConstraintLayout root: two ImageViews,
 * six TextViews, the order items RecyclerView, a FrameLayout, a refund banner, a constraint Group,
 * five PriceSummaryView rows and a PaymentDetailsView. bind looks them up one by one in field
 * order and builds the binding only when all eighteen are found, so every public field is
 * non-null. Both inflate overloads inflate the layout unattached, optionally add it to a parent,
 * and delegate to bind, so a binding made either way meets the same checks.
 */
package com.velrerex.android.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.velrerex.android.web.v6.ui.components.paymentDetails.PaymentDetailsView;
import com.velrerex.android.web.v6.ui.views.PriceSummaryView;
import com.velrerex.torlavio.otp.OrderSummaryRefundBannerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;

/**
 * View binding for res/layout/view_summary_expanded.xml, the expanded order summary.
 */
public final class ViewSummaryExpandedBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as ConstraintLayout, so callers get the concrete root type
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView restaurantLogo;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RecyclerView orderItemsRecyclerView;

  /**
   * Bound to the view with id container_payment_details, not one named after the field; a layout
   * change must keep that id on a FrameLayout.
   */
  @NonNull
  public final FrameLayout orderModificationsView;

  @NonNull
  public final OrderSummaryRefundBannerView refundBanner;

  @NonNull
  public final TextView statusText;

  /**
   * A ConstraintLayout Group is a helper view, yet it still counts as required here, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Group campaignGroup;

  @NonNull
  public final PriceSummaryView subTotal;

  @NonNull
  public final PriceSummaryView deliveryFees;

  /**
   * One of the five PriceSummaryView rows, found by R.id.fenve_lix between the delivery_fees and
   * discount lookups.
   */
  @NonNull
  public final PriceSummaryView fenveLix;

  @NonNull
  public final PriceSummaryView discount;

  @NonNull
  public final PriceSummaryView total;

  @NonNull
  public final PaymentDetailsView paymentDetailsView;

  @NonNull
  public final TextView vatMessage;

  @NonNull
  public final TextView vatInvoiceMessage;

  @NonNull
  public final TextView downloadOrderSummary;

  /**
   * Parameters follow the lookup order in bind; because the constructor is private, every argument
   * here has passed its null check.
   */
  private ViewSummaryExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView restaurantLogo,
      @NonNull TextView paymentText,
      @NonNull TextView totalLabel,
      @NonNull ImageView logoImage,
      @NonNull RecyclerView orderItemsRecyclerView,
      @NonNull FrameLayout orderModificationsView,
      @NonNull OrderSummaryRefundBannerView refundBanner,
      @NonNull TextView statusText,
      @NonNull Group campaignGroup,
      @NonNull PriceSummaryView subTotal,
      @NonNull PriceSummaryView deliveryFees,
      @NonNull PriceSummaryView fenveLix,
      @NonNull PriceSummaryView discount,
      @NonNull PriceSummaryView total,
      @NonNull PaymentDetailsView paymentDetailsView,
      @NonNull TextView vatMessage,
      @NonNull TextView vatInvoiceMessage,
      @NonNull TextView downloadOrderSummary) {
    this.rootView = rootView;
    this.restaurantLogo = restaurantLogo;
    this.paymentText = paymentText;
    this.totalLabel = totalLabel;
    this.logoImage = logoImage;
    this.orderItemsRecyclerView = orderItemsRecyclerView;
    this.orderModificationsView = orderModificationsView;
    this.refundBanner = refundBanner;
    this.statusText = statusText;
    this.campaignGroup = campaignGroup;
    this.subTotal = subTotal;
    this.deliveryFees = deliveryFees;
    this.fenveLix = fenveLix;
    this.discount = discount;
    this.total = total;
    this.paymentDetailsView = paymentDetailsView;
    this.vatMessage = vatMessage;
    this.vatInvoiceMessage = vatInvoiceMessage;
    this.downloadOrderSummary = downloadOrderSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSummaryExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSummaryExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false even when attaching, because the inflater would then return parent, and
    // bind must receive the ConstraintLayout root.
    View root = inflater.inflate(R.layout.view_summary_expanded, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view of the layout that is missing.
   */
  @NonNull
  public static ViewSummaryExpandedBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left unchanged on a break, which is how the throw below
    // knows which view failed.
    int id;
    missingId: {
      id = R.id.restaurant_logo;
      ImageView restaurantLogo = ViewBindings.findChildViewById(rootView, id);
      if (restaurantLogo == null) {
        break missingId;
      }

      id = R.id.payment_text;
      TextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.total_label;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.order_items_recycler_view;
      RecyclerView orderItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsRecyclerView == null) {
        break missingId;
      }

      // The id read here is container_payment_details, so when this view is missing the message
      // reports that name, not orderModificationsView.
      id = R.id.container_payment_details;
      FrameLayout orderModificationsView = ViewBindings.findChildViewById(rootView, id);
      if (orderModificationsView == null) {
        break missingId;
      }

      id = R.id.refund_banner;
      OrderSummaryRefundBannerView refundBanner = ViewBindings.findChildViewById(rootView, id);
      if (refundBanner == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // campaign_group comes ninth: if restaurant_logo through status_text are found but it is
      // not, the exception names campaign_group and the nine later ids are never looked up.
      id = R.id.campaign_group;
      Group campaignGroup = ViewBindings.findChildViewById(rootView, id);
      if (campaignGroup == null) {
        break missingId;
      }

      id = R.id.sub_total;
      PriceSummaryView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.delivery_fees;
      PriceSummaryView deliveryFees = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFees == null) {
        break missingId;
      }

      id = R.id.fenve_lix;
      PriceSummaryView fenveLix = ViewBindings.findChildViewById(rootView, id);
      if (fenveLix == null) {
        break missingId;
      }

      id = R.id.discount;
      PriceSummaryView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.total;
      PriceSummaryView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // PaymentDetailsView is a different view from the FrameLayout at container_payment_details;
      // each has its own id and its own check.
      id = R.id.payment_details_view;
      PaymentDetailsView paymentDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsView == null) {
        break missingId;
      }

      id = R.id.vat_message;
      TextView vatMessage = ViewBindings.findChildViewById(rootView, id);
      if (vatMessage == null) {
        break missingId;
      }

      id = R.id.vat_invoice_message;
      TextView vatInvoiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (vatInvoiceMessage == null) {
        break missingId;
      }

      id = R.id.download_order_summary;
      TextView downloadOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (downloadOrderSummary == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast requires the layout's root
      // element to stay a ConstraintLayout, and otherwise throws ClassCastException.
      return new ViewSummaryExpandedBinding((ConstraintLayout) rootView, restaurantLogo, paymentText, totalLabel, logoImage, orderItemsRecyclerView, orderModificationsView, refundBanner, statusText, campaignGroup, subTotal, deliveryFees, fenveLix, discount, total, paymentDetailsView, vatMessage, vatInvoiceMessage, downloadOrderSummary);
    }
    // getResourceName yields a name such as package:id/entry, so the message names the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
