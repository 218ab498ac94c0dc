/*
 * Binds the branches error layout, a ConstraintLayout root holding an error image, a close icon
 * and a retry button. inflate creates the layout and hands it to bind, which resolves each child
 * by id and throws, naming the first one missing.
 */
package app.nordavo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.hs_core_ui.views.RoundedButton;
import com.velrerex.nordavo.R;

public final class BranchesViewErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView branchesErrorImage;

  @NonNull
  public final ImageView closeErrorIcon;

  /**
   * Same object as rootView; bind fills both from the one cast of the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundedButton tryButton;

  private BranchesViewErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView branchesErrorImage, @NonNull ImageView closeErrorIcon,
      @NonNull ConstraintLayout container, @NonNull RoundedButton tryButton) {
    this.rootView = rootView;
    this.branchesErrorImage = branchesErrorImage;
    this.closeErrorIcon = closeErrorIcon;
    this.container = container;
    this.tryButton = tryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchesViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the new root, not the parent, reaches bind; attaching when asked
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.branches_view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchesViewErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is not found.
    int id;
    missingId: {
      id = R.id.branches_error_img;
      ImageView branchesErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (branchesErrorImage == null) {
        break missingId;
      }

      id = R.id.close_error;
      ImageView closeErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeErrorIcon == null) {
        break missingId;
      }

      // container is the root itself, cast and not looked up; a root of another type fails here
      // with ClassCastException before try_button is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.try_button;
      RoundedButton tryButton = ViewBindings.findChildViewById(rootView, id);
      if (tryButton == null) {
        break missingId;
      }

      return new BranchesViewErrorBinding((ConstraintLayout) rootView, branchesErrorImage,
          closeErrorIcon, container, tryButton);
    }
    // id still holds the id of the lookup that failed, so its resource name identifies the missing
    // child in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
