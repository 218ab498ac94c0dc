/*
 * Binds the branches error layout, whose root is a ConstraintLayout, to its error image, close
 * icon and retry button. inflate builds the tree and calls bind. bind finds the two images and the
 * button by id and throws a NullPointerException naming the first one absent.
 */
package app.pickup.bindings;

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
import com.velrerex.pickup_vendor_listing.R;

public final class PickupBranchesViewErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView branchesErrorImg;

  @NonNull
  public final ImageView closeError;

  /**
   * The same object as the root, since bind passes the cast rootView for both arguments.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundedButton tryButton;

  private PickupBranchesViewErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView branchesErrorImg, @NonNull ImageView closeError,
      @NonNull ConstraintLayout container, @NonNull RoundedButton tryButton) {
    this.rootView = rootView;
    this.branchesErrorImg = branchesErrorImg;
    this.closeError = closeError;
    this.container = container;
    this.tryButton = tryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupBranchesViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the error view's own root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pickup_branches_view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupBranchesViewErrorBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.branches_error_img;
      ImageView branchesErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (branchesErrorImg == null) {
        break missingId;
      }

      id = R.id.close_error;
      ImageView closeError = ViewBindings.findChildViewById(rootView, id);
      if (closeError == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so it can never be reported missing. The cast throws
      // ClassCastException for a root of any other type, but only after both image lookups have
      // succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.try_button;
      RoundedButton tryButton = ViewBindings.findChildViewById(rootView, id);
      if (tryButton == null) {
        break missingId;
      }

      return new PickupBranchesViewErrorBinding((ConstraintLayout) rootView, branchesErrorImg,
          closeError, container, tryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent id, in lookup order: image, close icon, then button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
