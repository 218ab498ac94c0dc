/*
 * Holds a typed reference to the single HsInfoCard of the missed payment card layout, whose root
 * is a FrameLayout. inflate creates the tree and binds it, and bind either returns a binding with
 * the card or throws naming its id.
 */
package com.velrerex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.coreui.infocards.HsInfoCard;
import com.velrerex.payment.R;

/**
 * View binding for res/layout/fragment_missed_payment_card.xml.
 */
public final class FragmentMissedPaymentCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HsInfoCard missedPaymentCard;

  private FragmentMissedPaymentCardBinding(@NonNull FrameLayout rootView, @NonNull HsInfoCard missedPaymentCard) {
    this.rootView = rootView;
    this.missedPaymentCard = missedPaymentCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissedPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissedPaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent for its layout params but attached only when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_missed_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissedPaymentCardBinding bind(@NonNull View rootView) {
    int id;
    // With one required view the block has a single exit: a null card breaks to the throw below,
    // where id is R.id.missed_payment_card.
    missingId: {
      id = R.id.missed_payment_card;
      HsInfoCard missedPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (missedPaymentCard == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentMissedPaymentCardBinding((FrameLayout) rootView, missedPaymentCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
