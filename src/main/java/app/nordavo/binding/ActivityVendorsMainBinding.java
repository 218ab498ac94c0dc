/*
 * Binds the vendors main layout: it inflates the layout or takes an existing root, finds its one
 * required progress bar and holds both views. Both inflate overloads pass the new tree to bind.
 * bind throws if the progress bar is absent, so every instance it returns holds non-null views.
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


public final class ActivityVendorsMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  private ActivityVendorsMainBinding(final ConstraintLayout rootView,
      final ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. No parent layout params are applied and nothing is
   * attached.
   */
  public static ActivityVendorsMainBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVendorsMainBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Passing false and adding the view afterwards makes inflate return the layout's own root
    // rather than the parent. A true flag with a null parent throws at addView.
    final View root = inflater.inflate(R.layout.activity_vendors_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVendorsMainBinding bind(final View rootView) {
    final int id;
    ProgressBar progressBar;
    id = R.id.progressBar;
    progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      final String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityVendorsMainBinding((ConstraintLayout) rootView, progressBar);
  }
}
