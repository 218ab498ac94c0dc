/*
 * Binds a filter item with a ConstraintLayout root, two ImageViews, an AppCompatTextView and a
 * FrameLayout. inflate inflates the layout, optionally adds it to parent, and passes the root to
 * bind. bind finds the children in a fixed order and returns a holder only when every one exists.
 * Otherwise it throws with the resource name of the first missing id.
 */
package app.talnebex.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.qc_talnebex.R;

public final class FilterBottomSheetItemV3Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView closeFilter;

  public final ImageView filterIcon;

  public final AppCompatTextView filterName;

  /**
   * A FrameLayout child found by id; the layout root is the separate ConstraintLayout held in
   * rootView.
   */
  public final FrameLayout parentFilter;

  private FilterBottomSheetItemV3Binding(ConstraintLayout rootView, ImageView closeFilter,
      ImageView filterIcon, AppCompatTextView filterName, FrameLayout parentFilter) {
    this.rootView = rootView;
    this.closeFilter = closeFilter;
    this.filterIcon = filterIcon;
    this.filterName = filterName;
    this.parentFilter = parentFilter;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBottomSheetItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the ConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.filter_bottom_sheet_item_v3_qc, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBottomSheetItemV3Binding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The close icon is checked first, then the icon, the name and the frame; only the first
      // failure is reported.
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
      // The generic lookup casts to the declared type, so a view of another class under this id
      // throws ClassCastException.
      AppCompatTextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.parent_filter;
      FrameLayout parentFilter = ViewBindings.findChildViewById(rootView, id);
      if (parentFilter == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new FilterBottomSheetItemV3Binding((ConstraintLayout) rootView, closeFilter, filterIcon,
          filterName, parentFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
