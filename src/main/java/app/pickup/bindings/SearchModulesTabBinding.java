/*
 * Binds the search modules tab strip: a ConstraintLayout root with a divider view and a Material
 * TabLayout. inflate creates the tree and hands it to bind. bind resolves both children by id and
 * returns a binding that holds them, or throws naming the first id that is missing.
 */
package app.pickup.bindings;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.velrerex.pickup_vendor_listing.R;


public final class SearchModulesTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider is typed as a plain View, so a view of any type with that id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout modulesTabs;

  private SearchModulesTabBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TabLayout modulesTabs) {
    this.rootView = rootView;
    this.divider = divider;
    this.modulesTabs = modulesTabs;
  }

  @NonNull
  public static SearchModulesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pickup_search_modules_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * divider is checked before modules_tabs. If both are missing, only divider is reported.
   */
  @NonNull
  public static SearchModulesTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.modules_tabs;
      TabLayout modulesTabs = ViewBindings.findChildViewById(rootView, id);
      if (modulesTabs == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new SearchModulesTabBinding((ConstraintLayout) rootView, divider, modulesTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
