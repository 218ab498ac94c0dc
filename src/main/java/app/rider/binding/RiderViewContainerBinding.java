/*
 * Binds a container layout holding a fragment container, a RiderView and a divider view. bind
 * resolves the three children by id in that order and returns a binding only if all exist;
 * otherwise it throws a NullPointerException naming the first missing id. There is no inflate
 * method, so callers pass a root they inflated themselves.
 */
package app.rider.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.rider.R;
import com.velrerex.rider.v2.RiderView;

public final class RiderViewContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FragmentContainerView telveRenContainer;

  /**
   * Declared as RiderView, so the view with R.id.riderView must be of that type. Any other view
   * class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RiderView riderView;

  /**
   * Held as a plain View, so any view class with this id is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View topDivider;

  private RiderViewContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView telveRenContainer, @NonNull RiderView riderView,
      @NonNull View topDivider) {
    this.root = rootView;
    this.telveRenContainer = telveRenContainer;
    this.riderView = riderView;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RiderViewContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.telveRenContainer;
      FragmentContainerView telveRenContainer = ViewBindings.findChildViewById(rootView, id);
      if (telveRenContainer == null) {
        break missingId;
      }

      id = R.id.riderView;
      RiderView riderView = ViewBindings.findChildViewById(rootView, id);
      if (riderView == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast. If telveRenContainer is absent,
      // riderView and topDivider are never searched.
      return new RiderViewContainerBinding((ConstraintLayout) rootView, telveRenContainer,
          riderView, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
