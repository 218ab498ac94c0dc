/*
 * Binds the seven required children of the hplus_price_change_dialog layout, including the
 * detailsHolder LinearLayout and a logo image, to final fields. inflate builds and optionally
 * attaches the tree, then defers to bind. bind checks each id in a fixed order and throws, naming
 * the first one not found.
 */
package subscription.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velrerex.subscription.R;

public final class PriceChangeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpace;

  /**
   * Unlike CancelDialogBinding, the view under btnCancel is typed as a plain TextView here, so the
   * layout may use any TextView subclass for it.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * buttonSpace and bottomSpace are plain Views, so any element type satisfies these lookups.
   */
  @NonNull
  public final View buttonSpace;

  @NonNull
  public final LinearLayout detailsHolder;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  private PriceChangeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomSpace,
      @NonNull TextView cancelButton, @NonNull MaterialButton confirmButton,
      @NonNull View buttonSpace, @NonNull LinearLayout detailsHolder, @NonNull ImageView logo,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.buttonSpace = buttonSpace;
    this.detailsHolder = detailsHolder;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null from any lookup breaks to the single throw after the block. Every view found so far
   * stays in scope for the one return at the end of the block.
   */
  @NonNull
  public static PriceChangeDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      // Declared as TextView, so a btnCancel view that is not a TextView throws ClassCastException
      // at this assignment rather than being reported as missing.
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.buttonSpace;
      View buttonSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpace == null) {
        break missingId;
      }

      id = R.id.detailsHolder;
      LinearLayout detailsHolder = ViewBindings.findChildViewById(rootView, id);
      if (detailsHolder == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PriceChangeDialogBinding((ConstraintLayout) rootView, bottomSpace, cancelButton,
          confirmButton, buttonSpace, detailsHolder, logo, title);
    }
    // For example, a layout lacking R.id.logo gets past the first five lookups and reaches here
    // with id still set to that id, so the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without attaching, so the parent only shapes the layout parameters, then attaches
   * manually if asked. A null parent with attachToParent true fails on addView.
   */
  @NonNull
  public static PriceChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hplus_price_change_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
