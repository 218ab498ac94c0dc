/*
 * Wraps a layout whose FrameLayout root holds a single LocationAlertView. The inflate overloads
 * inflate the layout and pass its root to bind, which throws a NullPointerException naming the id
 * when the child is absent.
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
import com.velrerex.android.web.v6.screens.checkout.locationAlert.LocationAlertView;

/**
 * View binding for res/layout/fragment_checkout_location_alert.xml.
 */
public final class FragmentCheckoutLocationAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LocationAlertView locationAlert;

  private FragmentCheckoutLocationAlertBinding(@NonNull FrameLayout rootView, @NonNull LocationAlertView locationAlert) {
    this.rootView = rootView;
    this.locationAlert = locationAlert;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutLocationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutLocationAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation, because the inflater would then return parent rather than
    // the layout root; addView below does the attaching instead.
    View root = inflater.inflate(R.layout.fragment_checkout_location_alert, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutLocationAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.location_alert;
      LocationAlertView locationAlert = ViewBindings.findChildViewById(rootView, id);
      if (locationAlert == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type ends in
      // ClassCastException.
      return new FragmentCheckoutLocationAlertBinding((FrameLayout) rootView, locationAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
