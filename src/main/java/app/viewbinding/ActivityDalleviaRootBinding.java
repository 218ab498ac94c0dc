/*
 * Binds the root activity layout, which has a LinearLayout root, a FragmentContainerView and a
 * nested toolbar binding. bind resolves the container first and then the toolbar, and throws on
 * the first one that is missing. inflate builds the tree and always finishes through bind.
 */
package app.viewbinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.velrerex.dallevia.R;


public final class ActivityDalleviaRootBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FragmentContainerView navHostFragment;

  public final ToolbarBinding toolbarLayout;

  private ActivityDalleviaRootBinding(LinearLayout rootView,
      FragmentContainerView navHostFragment, ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.toolbarLayout = toolbarLayout;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDalleviaRootBinding bind(View rootView) {
    int id;
    missingId: {
      // The resource id is nav_host_fragment while the field is navHostFragment, so a missing
      // container is reported under the underscored resource name.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // ClassCastException instead of the missing-view exception.
      return new ActivityDalleviaRootBinding((LinearLayout) rootView, navHostFragment,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityDalleviaRootBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDalleviaRootBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so bind runs the same way whether or not the caller attaches.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_dallevia_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
