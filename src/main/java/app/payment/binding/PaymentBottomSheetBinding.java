/*
 * Binds the payment bottom sheet layout, a CoordinatorLayout root, and exposes thirteen children
 * as typed fields. One of them, paymentMethod, is itself a CardDetailsBinding for an included
 * sub-layout. inflate creates the tree from fragment_payment_bottom_sheet, optionally attaches it,
 * then calls bind. bind resolves the children in a fixed order, binds the nested layout as soon as
 * its root is found, and either returns the full binding or throws naming the first missing id.
 * All fields are final and set once by the private constructor.
 */
package app.payment.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.velrerex.coreui.buttons.HsTransactionButton;
import com.velrerex.coreui.infocards.HsInfoCard;
import com.velrerex.hs_core_ui.views.DisclaimerView;
import com.velrerex.payment.R;

public final class PaymentBottomSheetBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final MaterialButton addPaymentButton;

    public final MaterialButton choosePaymentButton;

    public final ConstraintLayout container;

    public final TextView description;

    public final TextView disclaimerMessage;

    public final DisclaimerView disclaimerView;

    public final HsInfoCard infoBanner;

    public final HsTransactionButton payButton;

    /**
     * A nested binding rather than a view: its own typed children come from CardDetailsBinding,
     * and its root is the view found under R.id.payment_method.
     */
    public final CardDetailsBinding paymentMethod;

    public final ShimmerFrameLayout shimmerAddPaymentButton;

    public final ShimmerFrameLayout shimmerPayButton;

    public final TextView subtitle;

    public final TextView title;

    /**
     * The parameters follow field order, which is also the order in which bind resolves the
     * children.
     */
    private PaymentBottomSheetBinding(CoordinatorLayout rootView, MaterialButton addPaymentButton,
        MaterialButton choosePaymentButton, ConstraintLayout container, TextView description,
        TextView disclaimerMessage, DisclaimerView disclaimerView, HsInfoCard infoBanner,
        HsTransactionButton payButton, CardDetailsBinding paymentMethod,
        ShimmerFrameLayout shimmerAddPaymentButton, ShimmerFrameLayout shimmerPayButton,
        TextView subtitle, TextView title) {
      this.rootView = rootView;
      this.addPaymentButton = addPaymentButton;
      this.choosePaymentButton = choosePaymentButton;
      this.container = container;
      this.description = description;
      this.disclaimerMessage = disclaimerMessage;
      this.disclaimerView = disclaimerView;
      this.infoBanner = infoBanner;
      this.payButton = payButton;
      this.paymentMethod = paymentMethod;
      this.shimmerAddPaymentButton = shimmerAddPaymentButton;
      this.shimmerPayButton = shimmerPayButton;
      this.subtitle = subtitle;
      this.title = title;
    }

    public CoordinatorLayout getRoot() {
      return rootView;
    }

    public static PaymentBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
      // The inflater receives parent for layout params but never attaches; the explicit addView
      // performs that step only when requested, and a null parent then fails there.
      View root = inflater.inflate(R.layout.fragment_payment_bottom_sheet, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // bind runs after attaching, so a missing child throws with the sheet already in parent.
      return bind(root);
    }

    public static PaymentBottomSheetBinding bind(View rootView) {
      // A missing child view breaks out with its id to report it.
      int id;
      // Thirteen lookups run in sequence; the first null stops the block, so when several children
      // are missing the exception names the earliest in this order, e.g. choose_payment_button
      // ahead of title.
      missingId: {
        id = R.id.add_payment_button;
        MaterialButton addPaymentButton = ViewBindings.findChildViewById(rootView, id);
        if (addPaymentButton == null) {
          break missingId;
        }

        id = R.id.choose_payment_button;
        MaterialButton choosePaymentButton = ViewBindings.findChildViewById(rootView, id);
        if (choosePaymentButton == null) {
          break missingId;
        }

        id = R.id.container;
        ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
          break missingId;
        }

        id = R.id.description;
        TextView description = ViewBindings.findChildViewById(rootView, id);
        if (description == null) {
          break missingId;
        }

        id = R.id.disclaimer_message;
        TextView disclaimerMessage = ViewBindings.findChildViewById(rootView, id);
        if (disclaimerMessage == null) {
          break missingId;
        }

        id = R.id.disclaimer_view;
        DisclaimerView disclaimerView = ViewBindings.findChildViewById(rootView, id);
        if (disclaimerView == null) {
          break missingId;
        }

        id = R.id.info_banner;
        HsInfoCard infoBanner = ViewBindings.findChildViewById(rootView, id);
        if (infoBanner == null) {
          break missingId;
        }

        id = R.id.pay_button;
        HsTransactionButton payButton = ViewBindings.findChildViewById(rootView, id);
        if (payButton == null) {
          break missingId;
        }

        id = R.id.payment_method;
        // Looked up as a plain View because the included layout's root is handed to its own
        // binding below rather than stored directly.
        View paymentMethod = ViewBindings.findChildViewById(rootView, id);
        if (paymentMethod == null) {
          break missingId;
        }
        // The nested bind runs before the remaining lookups, so anything it throws for its own
        // children surfaces before shimmer_add_payment_button, shimmer_pay_button, subtitle or
        // title are checked.
        CardDetailsBinding binding_paymentMethod = CardDetailsBinding.bind(paymentMethod);

        id = R.id.shimmer_add_payment_button;
        // Both shimmer layouts are separate descendants found by id, unlike a layout whose root is
        // the shimmer itself.
        ShimmerFrameLayout shimmerAddPaymentButton = ViewBindings.findChildViewById(rootView, id);
        if (shimmerAddPaymentButton == null) {
          break missingId;
        }

        id = R.id.shimmer_pay_button;
        ShimmerFrameLayout shimmerPayButton = ViewBindings.findChildViewById(rootView, id);
        if (shimmerPayButton == null) {
          break missingId;
        }

        id = R.id.subtitle;
        TextView subtitle = ViewBindings.findChildViewById(rootView, id);
        if (subtitle == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // The root cast is unchecked until this point; a root that is not a CoordinatorLayout
        // throws ClassCastException after all lookups and the nested bind succeeded.
        return new PaymentBottomSheetBinding((CoordinatorLayout) rootView, addPaymentButton,
            choosePaymentButton, container, description, disclaimerMessage, disclaimerView,
            infoBanner, payButton, binding_paymentMethod, shimmerAddPaymentButton, shimmerPayButton,
            subtitle, title);
      }
      // id keeps the value from the lookup that broke out, e.g. R.id.pay_button if every child
      // before it was found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
