/*
 * Binds the four required children of the hplus_success_dialog layout: a confirm MaterialButton,
 * title and description texts, and a bottom spacer. inflate creates the tree and calls bind. bind
 * checks each id in order and throws for the first missing one instead of returning a partial
 * binding.
 */
package subscription.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velrerex.subscription.R;

public final class SuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so whatever element the layout uses under R.id.bottomSpace is accepted.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView successDescription;

  @NonNull
  public final TextView successTitle;

  private SuccessDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomSpace,
      @NonNull MaterialButton confirmButton, @NonNull TextView successDescription,
      @NonNull TextView successTitle) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.confirmButton = confirmButton;
    this.successDescription = successDescription;
    this.successTitle = successTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With four lookups, the reported id follows this order: bottomSpace, btnConfirm,
   * successDescription, successTitle. For example, a layout missing only successTitle passes three
   * checks and reaches the throw with id set to it.
   */
  @NonNull
  public static SuccessDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.successDescription;
      TextView successDescription = ViewBindings.findChildViewById(rootView, id);
      if (successDescription == null) {
        break missingId;
      }

      id = R.id.successTitle;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last check and throws ClassCastException for any other
      // root type.
      return new SuccessDialogBinding((ConstraintLayout) rootView, bottomSpace, confirmButton,
          successDescription, successTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflation never attaches by itself; addView does that when attachToParent is true, which needs
   * a non-null parent.
   */
  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hplus_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
