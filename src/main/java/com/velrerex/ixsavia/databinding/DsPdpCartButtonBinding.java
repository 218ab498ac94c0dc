/*
 * Holds direct references to the minus button, count text and plus button of the product page cart
 * button layout. inflate inflates the layout, optionally adds it to a parent and hands the root to
 * bind, which looks the three views up by id in that order.
 */
package com.velrerex.ixsavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.ixsavia.R;

/** View binding of ds_pdp_cart_button.xml: the product page cart button: minus, the count (or "Add to cart") and plus */
public final class DsPdpCartButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ImageView btnPlus;

  private DsPdpCartButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnMinus, @NonNull TextView tvCount, @NonNull ImageView btnPlus) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.tvCount = tvCount;
    this.btnPlus = btnPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsPdpCartButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsPdpCartButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and, when asked, added below, so bind always receives the
    // inflated layout root itself.
    View root = inflater.inflate(R.layout.ds_pdp_cart_button, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static DsPdpCartButtonBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup leaves id holding the id of the view that was not found and skips
    // the return.
    missingId: {
      id = R.id.btnMinus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new DsPdpCartButtonBinding((ConstraintLayout) rootView, btnMinus, tvCount, btnPlus);
    }
    // The resource name, in package:type/entry form, lets the message name the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
