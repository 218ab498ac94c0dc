/*
 * Maps the filter_bottom_sheet_item_v3 layout: a ConstraintLayout root holding an icon inside a
 * FrameLayout and an AppCompatTextView name. bind looks up the three children in order. It then
 * exposes the root twice, as the private root and as filterItemRoot, so both refer to the same
 * view.
 */
package app.ui.binding;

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

import com.velrerex.hs_core_ui.R;

/**
 * Provides access to the views in the {@code filter_bottom_sheet_item_v3.xml} layout file.
 */
public final class FilterBottomSheetItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final FrameLayout filterIconContainer;

  @NonNull
  public final AppCompatTextView filterName;

  @NonNull
  public final ConstraintLayout filterItemRoot;

  private FilterBottomSheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterIcon, @NonNull FrameLayout filterIconContainer,
      @NonNull AppCompatTextView filterName, @NonNull ConstraintLayout filterItemRoot) {
    this.rootView = rootView;
    this.filterIcon = filterIcon;
    this.filterIconContainer = filterIconContainer;
    this.filterName = filterName;
    this.filterItemRoot = filterItemRoot;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below. The parent only shapes the root's layout params, and
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_bottom_sheet_item_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBottomSheetItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a miss reports its name
    int id;
    // The three lookups run in order, and each break carries the current id to the throw. If
    // filter_icon exists but filter_icon_container does not, the error names the container and
    // filter_name is never searched.
    missingId: {
      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_icon_container;
      FrameLayout filterIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterIconContainer == null) {
        break missingId;
      }

      id = R.id.filter_name;
      AppCompatTextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      // The item root is the root view itself, so it is taken by a cast rather than a lookup. A
      // root that is not a ConstraintLayout fails with ClassCastException.
      ConstraintLayout filterItemRoot = (ConstraintLayout) rootView;

      return new FilterBottomSheetItemBinding((ConstraintLayout) rootView, filterIcon,
          filterIconContainer, filterName, filterItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
