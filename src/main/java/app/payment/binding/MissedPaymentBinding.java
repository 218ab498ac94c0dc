/*
 * Wraps a ConstraintLayout root that contains a single HsInfoCard found under missed_payment. bind
 * looks that card up and either returns the binding or throws naming the missing id. There is no
 * inflate method, so the view tree must already exist when bind is called.
 */
package app.payment.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.coreui.infocards.HsInfoCard;
import com.velrerex.payment.R;

public final class MissedPaymentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final HsInfoCard missedPaymentCard;

    private MissedPaymentBinding(ConstraintLayout rootView, HsInfoCard missedPaymentCard) {
      this.rootView = rootView;
      this.missedPaymentCard = missedPaymentCard;
    }

    public static MissedPaymentBinding bind(View rootView) {
      // A missing child view breaks out with its id to report it.
      int id;
      missingId: {
        id = R.id.missed_payment;
        // Returns null when no descendant has this id, and that null is the only trigger for the
        // exception below.
        HsInfoCard missedPaymentCard = ViewBindings.findChildViewById(rootView, id);
        if (missedPaymentCard == null) {
          break missingId;
        }

        // A root of another type throws ClassCastException here, after the card was found.
        return new MissedPaymentBinding((ConstraintLayout) rootView, missedPaymentCard);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
