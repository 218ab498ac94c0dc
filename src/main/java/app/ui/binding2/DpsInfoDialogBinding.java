/*
 * Wraps the dps_info_dialog layout: inflate builds the view tree from the layout resource, and
 * bind finds seven required child views by id and keeps them in final fields beside the
 * ConstraintLayout root. Callers either use inflate, which ends in bind, or call bind on a view
 * already inflated from that layout. A missing child stops binding with a NullPointerException
 * that names that view's resource.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.velrerex.ixsavia.R;


public final class DpsInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpaceView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ImageView deliveryFeeIconView;

  @NonNull
  public final TextView dialogDescView;

  @NonNull
  public final TextView dialogTitleView;

  @NonNull
  public final LinearLayout tiersHolderView;

  @NonNull
  public final ImageView topSeparatorView;

  /**
   * Private, so every instance comes from bind, and bind has already checked each argument for
   * null.
   */
  private DpsInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpaceView, @NonNull MaterialButton confirmButton,
      @NonNull ImageView deliveryFeeIconView, @NonNull TextView dialogDescView,
      @NonNull TextView dialogTitleView, @NonNull LinearLayout tiersHolderView,
      @NonNull ImageView topSeparatorView) {
    this.rootView = rootView;
    this.bottomSpaceView = bottomSpaceView;
    this.confirmButton = confirmButton;
    this.deliveryFeeIconView = deliveryFeeIconView;
    this.dialogDescView = dialogDescView;
    this.dialogTitleView = dialogTitleView;
    this.tiersHolderView = tiersHolderView;
    this.topSeparatorView = topSeparatorView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DpsInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply the root's layout params, but
    // leaves the adding to this method. The next lines add the view only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dps_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new root, not parent, so the lookups search only the freshly inflated
    // tree.
    return bind(root);
  }

  @NonNull
  public static DpsInfoDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Lookups run in alphabetical order of the ids, and the first null breaks out to the error
    // below. For example, if both confirmButton and dialogTitle are absent, only confirmButton is
    // reported.
    missingId: {
      id = R.id.bottomSpace;
      View bottomSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpaceView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.deliveryFeeIcon;
      ImageView deliveryFeeIconView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeIconView == null) {
        break missingId;
      }

      id = R.id.dialogDesc;
      TextView dialogDescView = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescView == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitleView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleView == null) {
        break missingId;
      }

      id = R.id.tiersHolder;
      LinearLayout tiersHolderView = ViewBindings.findChildViewById(rootView, id);
      if (tiersHolderView == null) {
        break missingId;
      }

      id = R.id.topSeparator;
      ImageView topSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (topSeparatorView == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed. A root that is not a ConstraintLayout
      // therefore surfaces as a ClassCastException, not as the missing-view error.
      return new DpsInfoDialogBinding((ConstraintLayout) rootView, bottomSpaceView, confirmButton,
          deliveryFeeIconView, dialogDescView, dialogTitleView, tiersHolderView, topSeparatorView);
    }
    // getResourceName gives the full package:type/entry form, so the message shows the id's name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
