/*
 * Exposes the five required children of the hplus_terms_dialog layout: a confirm button, a back
 * image, title and description texts, and a bottom spacer. inflate builds and optionally attaches
 * the view tree before calling bind. bind either returns a binding holding all five references or
 * throws, naming the first id it failed to find.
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

public final class TermsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * Looked up under R.id.iv_back rather than an id matching the field name.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView termsDescription;

  @NonNull
  public final TextView termsTitle;

  private TermsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomSpace,
      @NonNull MaterialButton confirmButton, @NonNull ImageView backButton,
      @NonNull TextView termsDescription, @NonNull TextView termsTitle) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.confirmButton = confirmButton;
    this.backButton = backButton;
    this.termsDescription = termsDescription;
    this.termsTitle = termsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order is bottomSpace, btnConfirm, iv_back, termsDescription, termsTitle. A null at
   * any step skips the remaining lookups and the return, landing on the throw after the block.
   */
  @NonNull
  public static TermsDialogBinding bind(@NonNull View rootView) {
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

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.termsDescription;
      TextView termsDescription = ViewBindings.findChildViewById(rootView, id);
      if (termsDescription == null) {
        break missingId;
      }

      id = R.id.termsTitle;
      TextView termsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsTitle == null) {
        break missingId;
      }

      // Reached only with every view non-null. The root must also be a ConstraintLayout, or this
      // cast throws.
      return new TermsDialogBinding((ConstraintLayout) rootView, bottomSpace, confirmButton,
          backButton, termsDescription, termsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TermsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching while still using parent for layout
    // parameters. The manual addView below happens before bind, so if a child is missing, the root
    // is already added to parent when the exception is thrown.
    View root = inflater.inflate(R.layout.hplus_terms_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
