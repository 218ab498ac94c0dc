/*
 * Binds the pay-later popup layout and exposes its close and primary buttons, Lottie logo, title
 * and description as typed fields under a ConstraintLayout root. inflate builds the tree from
 * fragment_pay_later_popup, attaches it to parent only on request, then delegates to bind. bind
 * does the lookups and the root cast, throwing on the first missing child. The binding keeps final
 * references only.
 */
package app.payment.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.velrerex.payment.R;

public final class PayLaterPopupBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton closeButton;

    public final LottieAnimationView logo;

    public final TextView popupDescription;

    public final TextView popupTitle;

    public final MaterialButton primaryButton;

    private PayLaterPopupBinding(ConstraintLayout rootView, MaterialButton closeButton,
        LottieAnimationView logo, TextView popupDescription, TextView popupTitle,
        MaterialButton primaryButton) {
      this.rootView = rootView;
      this.closeButton = closeButton;
      this.logo = logo;
      this.popupDescription = popupDescription;
      this.popupTitle = popupTitle;
      this.primaryButton = primaryButton;
    }

    public ConstraintLayout getRoot() {
      return rootView;
    }

    public static PayLaterPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
      // parent is passed for layout params while the attach flag given to the inflater stays
      // false; the separate addView below performs the attach, which requires a non-null parent.
      View root = inflater.inflate(R.layout.fragment_pay_later_popup, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static PayLaterPopupBinding bind(View rootView) {
      // A missing child view breaks out with its id to report it.
      int id;
      // Each failed lookup breaks out with id set, so a single exception path reports whichever
      // child was absent.
      missingId: {
        // closeButton is stored from close_icon and primaryButton from primary_bt, so renaming
        // either field does not change the ids searched.
        id = R.id.close_icon;
        MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
          break missingId;
        }

        id = R.id.logo;
        LottieAnimationView logo = ViewBindings.findChildViewById(rootView, id);
        if (logo == null) {
          break missingId;
        }

        // popupDescription and popupTitle use camel-case ids, unlike the snake-case ones around
        // them; the ids must match the layout exactly or the lookup returns null.
        id = R.id.popupDescription;
        TextView popupDescription = ViewBindings.findChildViewById(rootView, id);
        if (popupDescription == null) {
          break missingId;
        }

        id = R.id.popupTitle;
        TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
        if (popupTitle == null) {
          break missingId;
        }

        id = R.id.primary_bt;
        MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
        if (primaryButton == null) {
          break missingId;
        }

        // Reached only when all five children were found; the unchecked cast requires the root to
        // be a ConstraintLayout.
        return new PayLaterPopupBinding((ConstraintLayout) rootView, closeButton, logo,
            popupDescription, popupTitle, primaryButton);
      }
      // For example, if popupDescription and popupTitle are both missing, id is
      // R.id.popupDescription and only that name appears in the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
