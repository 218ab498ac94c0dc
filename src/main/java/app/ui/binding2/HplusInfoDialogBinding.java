/*
 * Binds a dialog layout whose ConstraintLayout root holds a spacer view, a Material button, an
 * icon and a text view. Both entry points end in bind, which looks the four up by id in field
 * order and returns a binding only when all exist; otherwise it throws NullPointerException with
 * the first missing id's resource name.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.velrerex.ixsavia.R;


public final class HplusInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts whatever widget carries this id.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ImageView deliveryFeeIcon;

  @NonNull
  public final TextView dialogText;

  private HplusInfoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomSpace,
      @NonNull MaterialButton confirmButton, @NonNull ImageView deliveryFeeIcon,
      @NonNull TextView dialogText) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.confirmButton = confirmButton;
    this.deliveryFeeIcon = deliveryFeeIcon;
    this.dialogText = dialogText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HplusInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not attached yet, so bind may run on a tree with no parent; the lookups
    // only need the subtree.
    View root = inflater.inflate(R.layout.hplus_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HplusInfoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.deliveryFeeIcon;
      ImageView deliveryFeeIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeIcon == null) {
        break missingId;
      }

      id = R.id.dialogText;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      // Reaching here means every local is non-null, which is what keeps the @NonNull fields true.
      return new HplusInfoDialogBinding((ConstraintLayout) rootView, bottomSpace, confirmButton,
          deliveryFeeIcon, dialogText);
    }
    // The labeled block either returns or breaks, so this line runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
