package com.velrerex.postorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.postorder.R;

/**
 * View binding for res/layout/rider_pin_widget.xml.
 */
public final class TelveRenWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout pinView;

  @NonNull
  public final TextView riderNameView;

  @NonNull
  public final TextView riderAddressView;

  private TelveRenWidgetBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout pinView, @NonNull TextView riderNameView, @NonNull TextView riderAddressView) {
    this.rootView = rootView;
    this.pinView = pinView;
    this.riderNameView = riderNameView;
    this.riderAddressView = riderAddressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelveRenWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelveRenWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rider_pin_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelveRenWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pin_view;
      ConstraintLayout pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.rider_name_view;
      TextView riderNameView = ViewBindings.findChildViewById(rootView, id);
      if (riderNameView == null) {
        break missingId;
      }

      id = R.id.rider_address_view;
      TextView riderAddressView = ViewBindings.findChildViewById(rootView, id);
      if (riderAddressView == null) {
        break missingId;
      }

      return new TelveRenWidgetBinding((FrameLayout) rootView, pinView, riderNameView, riderAddressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
