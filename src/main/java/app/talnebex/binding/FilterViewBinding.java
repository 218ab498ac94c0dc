/*
 * Wraps the filter_view_qc layout, whose LinearLayout root also fills the parentFilter field.
 * inflate builds the view tree and passes its root to bind. bind finds the close icon, filter icon
 * and name by id and either returns a binding whose fields are all non-null or throws, naming the
 * first missing id.
 */
package app.talnebex.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.velrerex.qc_talnebex.R;


public final class FilterViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView closeFilter;

  public final ImageView filterIcon;

  public final AppCompatTextView filterName;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  public final LinearLayout parentFilter;

  private FilterViewBinding(LinearLayout rootView, ImageView closeFilter, ImageView filterIcon,
      AppCompatTextView filterName, LinearLayout parentFilter) {
    this.rootView = rootView;
    this.closeFilter = closeFilter;
    this.filterIcon = filterIcon;
    this.filterName = filterName;
    this.parentFilter = parentFilter;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FilterViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and the add happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_view_qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FilterViewBinding.bind(root);
  }

  public static FilterViewBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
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

      // parent_filter is not looked up: the root itself fills this field, and a root of any other
      // type fails here with ClassCastException before the constructor runs.
      LinearLayout parentFilter = (LinearLayout) rootView;

      return new FilterViewBinding((LinearLayout) rootView, closeFilter, filterIcon, filterName,
          parentFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
