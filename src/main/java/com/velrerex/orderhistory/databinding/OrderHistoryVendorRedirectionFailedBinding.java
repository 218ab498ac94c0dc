/*
 * Binds the layout shown when redirecting to a vendor fails: a close icon, a title, and retry and
 * cancel buttons. inflate inflates the layout without attaching it, attaches it only when asked,
 * and hands the root to bind. bind finds the four views by id in order and stops at the first one
 * missing.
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
 * View binding of layout/order_history_vendor_redirection_failed.xml.
 */
public final class OrderHistoryVendorRedirectionFailedBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout. bind casts to it after all four views are found.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.ImageView closeButton;
  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final com.google.android.material.button.MaterialButton retryButton;
  @NonNull
  public final com.google.android.material.button.MaterialButton cancelButton;

  private OrderHistoryVendorRedirectionFailedBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView closeButton, @NonNull android.widget.TextView title, @NonNull com.google.android.material.button.MaterialButton retryButton, @NonNull com.google.android.material.button.MaterialButton cancelButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.title = title;
    this.retryButton = retryButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryVendorRedirectionFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryVendorRedirectionFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params here. Passing true for attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.order_history_vendor_redirection_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id the layout lacks.
   */
  @NonNull
  public static OrderHistoryVendorRedirectionFailedBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return with id set to the view that was not found.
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
      id = R.id.retry_button;
      com.google.android.material.button.MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }
      id = R.id.cancel_button;
      com.google.android.material.button.MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      // Reached only when all four views were found.
      return new OrderHistoryVendorRedirectionFailedBinding((android.widget.LinearLayout) rootView, closeButton, title, retryButton, cancelButton);
    }
    // The message names the missing id in full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
