/*
 * Binds the pay-later fragment layout, whose root is a CoordinatorLayout, and exposes six children
 * including a nested ConstraintLayout, a Lottie animation view and a split transaction button.
 * inflate creates the tree from fragment_pay_later, optionally attaches it and then calls bind.
 * bind resolves container, logo, pay_later_button, popup_icon, subtitle and title in that order.
 * It builds the binding only if all six are found.
 */
package app.payment.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.velrerex.coreui.splittedbutton.HsTransactionSplittedButton;
import com.velrerex.payment.R;

public final class PayLaterBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    /**
     * A descendant of the root found by id, not the root itself, which is the CoordinatorLayout
     * kept in rootView.
     */
    public final ConstraintLayout container;

    public final LottieAnimationView logo;

    public final HsTransactionSplittedButton payLaterButton;

    public final ImageView popupIcon;

    public final TextView subtitle;

    public final TextView title;

    private PayLaterBinding(CoordinatorLayout rootView, ConstraintLayout container,
        LottieAnimationView logo, HsTransactionSplittedButton payLaterButton, ImageView popupIcon,
        TextView subtitle, TextView title) {
      this.rootView = rootView;
      this.container = container;
      this.logo = logo;
      this.payLaterButton = payLaterButton;
      this.popupIcon = popupIcon;
      this.subtitle = subtitle;
      this.title = title;
    }

    public CoordinatorLayout getRoot() {
      return rootView;
    }

    public static PayLaterBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
      // Inflating against parent without attaching gives the root layout params matching parent.
      // The view is added to parent only when attachToParent is true, and that step needs parent
      // to be non-null.
      View root = inflater.inflate(R.layout.fragment_pay_later, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static PayLaterBinding bind(View rootView) {
      // A missing child view breaks out with its id to report it.
      int id;
      // The ids are tried in field order, so when several children are missing the exception
      // always names the earliest one in this sequence.
      missingId: {
        id = R.id.container;
        ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
          break missingId;
        }

        id = R.id.logo;
        LottieAnimationView logo = ViewBindings.findChildViewById(rootView, id);
        if (logo == null) {
          break missingId;
        }

        id = R.id.pay_later_button;
        // The generic findChildViewById infers HsTransactionSplittedButton from the assignment, so
        // a view of another type under this id fails with ClassCastException rather than a null
        // result.
        HsTransactionSplittedButton payLaterButton = ViewBindings.findChildViewById(rootView, id);
        if (payLaterButton == null) {
          break missingId;
        }

        id = R.id.popup_icon;
        ImageView popupIcon = ViewBindings.findChildViewById(rootView, id);
        if (popupIcon == null) {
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

        // rootView is cast only here; a root that is not a CoordinatorLayout fails after all
        // lookups have passed.
        return new PayLaterBinding((CoordinatorLayout) rootView, container, logo, payLaterButton,
            popupIcon, subtitle, title);
      }
      // The break leaves id at the failing lookup, e.g. R.id.popup_icon when container, logo and
      // the button were found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
