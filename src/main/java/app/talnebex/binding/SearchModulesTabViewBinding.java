/*
 * Binds a tab strip: a ConstraintLayout root with a divider View and a Material TabLayout. inflate
 * builds the tree from its layout, optionally attaches it, and passes it to bind. bind looks up
 * the divider, then the tabs. It returns the holder or throws with the first missing id's resource
 * name.
 */
package app.talnebex.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.velrerex.qc_talnebex.R;

public final class SearchModulesTabViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  public final TabLayout modulesTabs;

  private SearchModulesTabViewBinding(ConstraintLayout rootView, View divider,
      TabLayout modulesTabs) {
    this.rootView = rootView;
    this.divider = divider;
    this.modulesTabs = modulesTabs;
  }

  @NonNull
  public static SearchModulesTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind casts.
    View root = inflater.inflate(R.layout.search_modules_tab_view_qc, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchModulesTabViewBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // If the divider is missing, this lookup is never reached and the message names the divider.
      id = R.id.modules_tabs;
      TabLayout modulesTabs = ViewBindings.findChildViewById(rootView, id);
      if (modulesTabs == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new SearchModulesTabViewBinding((ConstraintLayout) rootView, divider, modulesTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
