/*
 * Binds the activity_pickup_vendors_main layout, whose ConstraintLayout root must contain a
 * progressBar child; inflate builds the tree and bind checks that single child.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;

/**
 * View binding for res/layout/activity_pickup_vendors_main.xml: the pickup listing's navigation
 * host and its progress bar.
 */
public final class ActivityPickupVendorsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityPickupVendorsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickupVendorsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickupVendorsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root itself with the parent's
    // layout params; attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_pickup_vendors_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickupVendorsMainBinding bind(@NonNull View rootView) {
    // With one required child the check is inline instead of a labeled block; a missing
    // progressBar throws NullPointerException naming its resource, e.g. a name ending in
    // id/progressBar.
    int id = R.id.progressBar;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The cast throws ClassCastException if the given root is not a ConstraintLayout.
    return new ActivityPickupVendorsMainBinding((ConstraintLayout) rootView, progressBar);
  }
}
