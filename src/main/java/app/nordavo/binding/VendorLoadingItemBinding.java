/*
 * Binds a loading row whose root ConstraintLayout is also exposed as loadingLayout, plus one
 * required progress bar found by id. inflate passes the new tree to bind. bind throws with the
 * id's resource name if the progress bar is missing.
 */
package app.nordavo.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.nordavo.R;


public final class VendorLoadingItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout loadingLayout;

  public final ProgressBar progressBar;

  private VendorLoadingItemBinding(final ConstraintLayout rootView,
      final ConstraintLayout loadingLayout, final ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VendorLoadingItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.vendor_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VendorLoadingItemBinding bind(final View rootView) {
    final int id;
    // The root itself is the loading layout. The cast throws ClassCastException before any lookup
    // if the root is another class.
    final ConstraintLayout loadingLayout = (ConstraintLayout) rootView;
    ProgressBar progressBar;
    // The vendors main binding uses the same id constant; each lookup is limited to its own root,
    // so the two bindings do not clash.
    id = R.id.progressBar;
    progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      final String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Passed twice because getRoot and loadingLayout return the same object.
    return new VendorLoadingItemBinding(loadingLayout, loadingLayout, progressBar);
  }
}
