/*
 * Binds the loading-row layout, vendor_loading_item_qc, whose root is a ConstraintLayout with one
 * required ProgressBar. inflate creates the tree, and bind checks for the bar and throws with its
 * resource name if it is absent.
 */
package app.talnebex.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.qc_talnebex.R;


public final class VendorLoadingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets it from the root view itself, so container and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  private VendorLoadingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vendor_loading_item_qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorLoadingItemBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before the ProgressBar is checked.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // With only one required child, a direct null check and throw take the place of the labeled
    // block used by the larger bindings.
    int id = R.id.progressBar;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new VendorLoadingItemBinding((ConstraintLayout) rootView, container, progressBar);
  }
}
