/*
 * Gives typed access to the six required child views of the hplus_cancel_dialog layout, among them
 * two MaterialButtons found under btnCancel and btnConfirm. inflate creates the tree and passes it
 * to bind. bind resolves each id in order and either builds the immutable binding or throws for
 * the first id that is absent.
 */
package subscription.binding;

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

import com.google.android.material.button.MaterialButton;
import com.velrerex.subscription.R;

public final class CancelDialogBinding implements ViewBinding {
  /**
   * The same object as the view given to bind, exposed through getRoot as the layout's
   * ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView cancelDescription;

  @NonNull
  public final TextView cancelTitle;

  /**
   * Found under R.id.iv_back, the same id the apply-voucher and terms bindings use for their back
   * buttons.
   */
  @NonNull
  public final ImageView backButton;

  private CancelDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomSpace,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmButton,
      @NonNull TextView cancelDescription, @NonNull TextView cancelTitle,
      @NonNull ImageView backButton) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.cancelDescription = cancelDescription;
    this.cancelTitle = cancelTitle;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups stop at the first missing child. With btnCancel absent, btnConfirm and the rest are
   * never searched, and the message names btnCancel. Only children below rootView are searched, so
   * a root carrying one of these ids does not count.
   */
  @NonNull
  public static CancelDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancelDescription;
      TextView cancelDescription = ViewBindings.findChildViewById(rootView, id);
      if (cancelDescription == null) {
        break missingId;
      }

      id = R.id.cancelTitle;
      TextView cancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup succeeded, so a missing child is
      // reported before a wrong root type would be.
      return new CancelDialogBinding((ConstraintLayout) rootView, bottomSpace, cancelButton,
          confirmButton, cancelDescription, cancelTitle, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent may be null only when attachToParent is false. The inflater is told not to attach, and
   * addView below performs that step instead, before binding.
   */
  @NonNull
  public static CancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hplus_cancel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
