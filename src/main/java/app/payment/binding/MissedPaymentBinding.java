package app.payment.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.coreui.infocards.HsInfoCard;
import com.velrerex.payment.R;
import w3.a_2;
import w3.b_2;

/**
 * Binds the missed payment layout, which has one required child. There is no inflate method, so
 * callers pass an already inflated root.
 */
public final class MissedPaymentBinding implements a_2 {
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
        HsInfoCard missedPaymentCard = b_2.a(rootView, id);
        if (missedPaymentCard == null) {
          break missingId;
        }

        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new MissedPaymentBinding((ConstraintLayout) rootView, missedPaymentCard);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
