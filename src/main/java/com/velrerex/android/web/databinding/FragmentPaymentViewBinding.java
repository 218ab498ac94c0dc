/*
 * Wraps a layout whose FrameLayout root holds a single PaymentMethodView. The inflate overloads
 * create the layout, and bind finds the payment method view by id, throwing a NullPointerException
 * with the id's resource name if it is absent.
 */
package com.velrerex.android.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.ui.components.PaymentMethodView;

/**
 * View binding for res/layout/fragment_payment_view.xml.
 */
public final class FragmentPaymentViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PaymentMethodView paymentMethodView;

  private FragmentPaymentViewBinding(@NonNull FrameLayout rootView, @NonNull PaymentMethodView paymentMethodView) {
    this.rootView = rootView;
    this.paymentMethodView = paymentMethodView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is always false here, since attaching would make the inflater return parent rather
    // than the FrameLayout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_payment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.payment_method_view;
      // A null result sends control out of the labeled block to the throw below, with id still set
      // to R.id.payment_method_view.
      PaymentMethodView paymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodView == null) {
        break missingId;
      }

      return new FragmentPaymentViewBinding((FrameLayout) rootView, paymentMethodView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
