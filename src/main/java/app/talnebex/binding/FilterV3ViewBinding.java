/*
 * Wraps the filter_v3_view_qc layout, exposing its ConstraintLayout root and four child views as
 * final fields. inflate creates the view tree with the parent's layout params and passes the root
 * to bind. bind finds each child by id and either returns a binding whose fields are all non-null
 * or throws, naming the first id it could not find.
 */
package app.talnebex.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.qc_talnebex.R;


public final class FilterV3ViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView closeFilter;

  public final ImageView filterIcon;

  public final AppCompatTextView filterName;

  public final FrameLayout parentFilter;

  private FilterV3ViewBinding(ConstraintLayout rootView, ImageView closeFilter,
      ImageView filterIcon, AppCompatTextView filterName, FrameLayout parentFilter) {
    this.rootView = rootView;
    this.closeFilter = closeFilter;
    this.filterIcon = filterIcon;
    this.filterName = filterName;
    this.parentFilter = parentFilter;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FilterV3ViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, and the view is added
    // below only on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_v3_view_qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FilterV3ViewBinding.bind(root);
  }

  public static FilterV3ViewBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical id order and stop at the first miss, so if both filter_icon and
    // parent_filter are absent the error names filter_icon.
    missingId: {
      id = R.id.close_filter;
      ImageView closeFilter = ViewBindings.findChildViewById(rootView, id);
      if (closeFilter == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_name;
      AppCompatTextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.parent_filter;
      FrameLayout parentFilter = ViewBindings.findChildViewById(rootView, id);
      if (parentFilter == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FilterV3ViewBinding((ConstraintLayout) rootView, closeFilter, filterIcon,
          filterName, parentFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
