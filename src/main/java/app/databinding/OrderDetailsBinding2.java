/*
 * Gathers twenty-six views under a RelativeLayout root into typed public fields so callers need no
 * lookups of their own. bind resolves each ID in a fixed sequence and abandons the whole binding
 * at the first one that is absent, throwing with that resource's name. inflate creates the layout
 * detached, attaches it on request, and passes it to bind. Several fields use ID resources that
 * other bindings in this package also use, and a field's name does not always match its ID.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.android.web.v6.ui.components.paymentDetails.PaymentDetailsView;
import com.velrerex.android.web.v6.ui.views.PriceSummaryView;
import com.velrerex.torlavio.otp.OrderSummaryRefundBannerView;


public final class OrderDetailsBinding2 implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final View dividerTop;

   @NonNull
   public final MaterialCardView summaryCard;

   /**
    * A Group is found like any other view; in a ConstraintLayout it governs the visibility of the
    * views it references, so hiding it can hide several of these fields at once.
    */
   @NonNull
   public final Group groupSection;

   @NonNull
   public final ImageView statusIcon;

   @NonNull
   public final TextView statusText;

   @NonNull
   public final ImageView logoImage;

   @NonNull
   public final PriceSummaryView subtotalSummary;

   @NonNull
   public final PriceSummaryView deliverySummary;

   @NonNull
   public final View separator;

   /**
    * Looked up by R.id.badge, the same ID that OrderCardBinding binds as an ImageView; here the
    * view must be a MaterialCardView, or the assignment fails with ClassCastException.
    */
   @NonNull
   public final MaterialCardView promoCard;

   @NonNull
   public final ImageView promoIcon;

   @NonNull
   public final TextView promoText;

   /**
    * Resolved through R.id.img_logo, so a missing-view error for img_logo refers to this field.
    */
   @NonNull
   public final ImageView arrowIcon;

   @NonNull
   public final ConstraintLayout contentLayout;

   @NonNull
   public final TextView totalLabel;

   @NonNull
   public final RecyclerView itemsList;

   @NonNull
   public final OrderSummaryRefundBannerView refundBanner;

   @NonNull
   public final FragmentContainerView paymentContainer;

   @NonNull
   public final PaymentDetailsView paymentDetails;

   /**
    * paymentIcon and paymentText use restaurantLogo and restaurantName, the IDs that
    * OrderCardBinding maps to thumbnail and subtitle, so errors for those IDs point here.
    */
   @NonNull
   public final ImageView paymentIcon;

   @NonNull
   public final TextView paymentText;

   @NonNull
   public final PriceSummaryView discountSummary;

   @NonNull
   public final PriceSummaryView taxSummary;

   @NonNull
   public final PriceSummaryView tipSummary;

   @NonNull
   public final TextView footerText;

   @NonNull
   public final TextView footerNote;

   private OrderDetailsBinding2(
      @NonNull RelativeLayout rootView,
      @NonNull View dividerTop,
      @NonNull MaterialCardView summaryCard,
      @NonNull Group groupSection,
      @NonNull ImageView statusIcon,
      @NonNull TextView statusText,
      @NonNull ImageView logoImage,
      @NonNull PriceSummaryView subtotalSummary,
      @NonNull PriceSummaryView deliverySummary,
      @NonNull View separator,
      @NonNull MaterialCardView promoCard,
      @NonNull ImageView promoIcon,
      @NonNull TextView promoText,
      @NonNull ImageView arrowIcon,
      @NonNull ConstraintLayout contentLayout,
      @NonNull TextView totalLabel,
      @NonNull RecyclerView itemsList,
      @NonNull OrderSummaryRefundBannerView refundBanner,
      @NonNull FragmentContainerView paymentContainer,
      @NonNull PaymentDetailsView paymentDetails,
      @NonNull ImageView paymentIcon,
      @NonNull TextView paymentText,
      @NonNull PriceSummaryView discountSummary,
      @NonNull PriceSummaryView taxSummary,
      @NonNull PriceSummaryView tipSummary,
      @NonNull TextView footerText,
      @NonNull TextView footerNote
   ) {
      // Fields are assigned once and never changed; the binding keeps every view reachable for as
      // long as the binding itself is referenced.
      this.rootView = rootView;
      this.dividerTop = dividerTop;
      this.summaryCard = summaryCard;
      this.groupSection = groupSection;
      this.statusIcon = statusIcon;
      this.statusText = statusText;
      this.logoImage = logoImage;
      this.subtotalSummary = subtotalSummary;
      this.deliverySummary = deliverySummary;
      this.separator = separator;
      this.promoCard = promoCard;
      this.promoIcon = promoIcon;
      this.promoText = promoText;
      this.arrowIcon = arrowIcon;
      this.contentLayout = contentLayout;
      this.totalLabel = totalLabel;
      this.itemsList = itemsList;
      this.refundBanner = refundBanner;
      this.paymentContainer = paymentContainer;
      this.paymentDetails = paymentDetails;
      this.paymentIcon = paymentIcon;
      this.paymentText = paymentText;
      this.discountSummary = discountSummary;
      this.taxSummary = taxSummary;
      this.tipSummary = tipSummary;
      this.footerText = footerText;
      this.footerNote = footerNote;
   }

   @NonNull
   public static OrderDetailsBinding2 bind(@NonNull View rootView) {
      // id names the lookup in progress and is the only state the error path reads.
      int id = R.id.header_view;

      // Every break jumps past the return to the throw. The order of the lookups decides which ID
      // is reported when several views are missing: if both tax_summary and footer_note are
      // absent, tax_summary is reported.
      missingId:
      {
         View dividerTop = ViewBindings.findChildViewById(rootView, id);
         if (dividerTop == null) {
            break missingId;
         }
         id = R.id.summary_card;

         // Each lookup is generic and takes its type from the variable, so a view of another class
         // under this ID throws ClassCastException at the assignment instead of taking the break.
         MaterialCardView summaryCard = ViewBindings.findChildViewById(rootView, id);
         if (summaryCard == null) {
            break missingId;
         }
         id = R.id.group_section;

         Group groupSection = ViewBindings.findChildViewById(rootView, id);
         if (groupSection == null) {
            break missingId;
         }
         id = R.id.status_icon;

         ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
         if (statusIcon == null) {
            break missingId;
         }
         id = R.id.status_text;

         TextView statusText = ViewBindings.findChildViewById(rootView, id);
         if (statusText == null) {
            break missingId;
         }
         id = R.id.logo_image;

         ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
         if (logoImage == null) {
            break missingId;
         }
         id = R.id.subtotal_summary;

         PriceSummaryView subtotalSummary = ViewBindings.findChildViewById(rootView, id);
         if (subtotalSummary == null) {
            break missingId;
         }
         id = R.id.delivery_summary;

         PriceSummaryView deliverySummary = ViewBindings.findChildViewById(rootView, id);
         if (deliverySummary == null) {
            break missingId;
         }
         id = R.id.separator_03e1;

         View separator = ViewBindings.findChildViewById(rootView, id);
         if (separator == null) {
            break missingId;
         }
         id = R.id.badge;

         MaterialCardView promoCard = ViewBindings.findChildViewById(rootView, id);
         if (promoCard == null) {
            break missingId;
         }
         id = R.id.promo_icon_03ef;

         ImageView promoIcon = ViewBindings.findChildViewById(rootView, id);
         if (promoIcon == null) {
            break missingId;
         }
         id = R.id.promo_text;

         TextView promoText = ViewBindings.findChildViewById(rootView, id);
         if (promoText == null) {
            break missingId;
         }
         id = R.id.img_logo;

         ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
         if (arrowIcon == null) {
            break missingId;
         }
         id = R.id.layout;

         ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
         if (contentLayout == null) {
            break missingId;
         }
         id = R.id.total_label;

         TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
         if (totalLabel == null) {
            break missingId;
         }
         id = R.id.items_list;

         // This binding attaches no adapter, so the list shows nothing until the caller sets one.
         final androidx.recyclerview.widget.RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
         if (itemsList == null) {
            break missingId;
         }
         id = R.id.refund_banner;

         // refundBanner is required like every other view: a layout without refund_banner cannot
         // be bound at all, even if the banner is never shown.
         final com.velrerex.torlavio.otp.OrderSummaryRefundBannerView refundBanner = ViewBindings.findChildViewById(rootView, id);
         if (refundBanner == null) {
            break missingId;
         }
         id = R.id.payment_container;

         // bind only finds the container; fragments placed in it are managed by a FragmentManager,
         // not by this class.
         androidx.fragment.app.FragmentContainerView paymentContainer = ViewBindings.findChildViewById(rootView, id);
         if (paymentContainer == null) {
            break missingId;
         }
         id = R.id.payment_details;

         // Custom views such as this one are built during inflation, so their constructors have
         // already run before bind sees them.
         com.velrerex.android.web.v6.ui.components.paymentDetails.PaymentDetailsView paymentDetails = ViewBindings.findChildViewById(rootView, id);
         if (paymentDetails == null) {
            break missingId;
         }
         id = R.id.restaurantLogo;

         android.widget.ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
         if (paymentIcon == null) {
            break missingId;
         }
         id = R.id.restaurantName;

         android.widget.TextView paymentText = ViewBindings.findChildViewById(rootView, id);
         if (paymentText == null) {
            break missingId;
         }
         id = R.id.fenveLix;

         // Five PriceSummaryView fields are told apart only by ID, so swapping two IDs in the
         // layout swaps which field controls which view, with no error.
         com.velrerex.android.web.v6.ui.views.PriceSummaryView discountSummary = ViewBindings.findChildViewById(rootView, id);
         if (discountSummary == null) {
            break missingId;
         }
         id = R.id.tax_summary;

         com.velrerex.android.web.v6.ui.views.PriceSummaryView taxSummary = ViewBindings.findChildViewById(rootView, id);
         if (taxSummary == null) {
            break missingId;
         }
         id = R.id.tip_summary;

         com.velrerex.android.web.v6.ui.views.PriceSummaryView tipSummary = ViewBindings.findChildViewById(rootView, id);
         if (tipSummary == null) {
            break missingId;
         }
         id = R.id.footer_text_0e7f;

         android.widget.TextView footerText = ViewBindings.findChildViewById(rootView, id);
         if (footerText == null) {
            break missingId;
         }
         id = R.id.footer_note;

         // footer_note is the last check; reaching the return means all twenty-six IDs resolved.
         final android.widget.TextView footerNote = ViewBindings.findChildViewById(rootView, id);
         if (footerNote == null) {
            break missingId;
         }
         // The root is cast only after all lookups succeed, so any missing view is reported before
         // a wrong root type.
         return new OrderDetailsBinding2(
            (RelativeLayout) rootView,
            dividerTop,
            summaryCard,
            groupSection,
            statusIcon,
            statusText,
            logoImage,
            subtotalSummary,
            deliverySummary,
            separator,
            promoCard,
            promoIcon,
            promoText,
            arrowIcon,
            contentLayout,
            totalLabel,
            itemsList,
            refundBanner,
            paymentContainer,
            paymentDetails,
            paymentIcon,
            paymentText,
            discountSummary,
            taxSummary,
            tipSummary,
            footerText,
            footerNote
         );
      }
      // getResourceName turns the numeric ID into its package:type/name form for the message.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static OrderDetailsBinding2 inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
   ) {
      // Inflating with attachToParent false lets parent supply layout parameters without adding
      // the view; adding happens afterwards, so attachToParent true needs a non-null parent.
      final View view = inflater.inflate(R.layout.order_details_2, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      // bind runs on the new view, not on the parent, so the lookups cover only this layout's own
      // tree.
      return bind(view);
   }

    /**
     * Returns the RelativeLayout cast during bind, narrowed so callers need no cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
