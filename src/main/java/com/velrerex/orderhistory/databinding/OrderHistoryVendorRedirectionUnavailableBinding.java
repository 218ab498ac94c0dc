/*
 * Binds the layout shown when the vendor cannot be redirected to: a close icon, a title, a message
 * and one confirm button. The inflate overloads feed the inflated root to bind, attaching it to
 * the parent only on request. bind checks the four views in order and reports the first missing
 * one by resource name.
 */
package com.velrerex.orderhistory.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.orderhistory.R;
/**
 * View binding of layout/order_history_vendor_redirection_unavailable.xml.
 */
public final class OrderHistoryVendorRedirectionUnavailableBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.ImageView closeButton;
  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final android.widget.TextView message;
  @NonNull
  public final com.google.android.material.button.MaterialButton confirmButton;

  private OrderHistoryVendorRedirectionUnavailableBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView closeButton, @NonNull android.widget.TextView title, @NonNull android.widget.TextView message, @NonNull com.google.android.material.button.MaterialButton confirmButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.title = title;
    this.message = message;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryVendorRedirectionUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryVendorRedirectionUnavailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only provides layout params. If attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.order_history_vendor_redirection_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id the layout lacks.
   */
  @NonNull
  public static OrderHistoryVendorRedirectionUnavailableBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means one of the four lookups failed, and id names that view.
    missingId: {
      id = R.id.close_button;
      android.widget.ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.message;
      android.widget.TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      id = R.id.confirm_button;
      com.google.android.material.button.MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      // Only built once all four views are present.
      return new OrderHistoryVendorRedirectionUnavailableBinding((android.widget.LinearLayout) rootView, closeButton, title, message, confirmButton);
    }
    // Only the first missing id is reported, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
